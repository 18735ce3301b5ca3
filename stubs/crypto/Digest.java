// Stands in for a crypto library's message digest; BouncyCastle does the work.
package crypto;

public final class Digest {
    public final org.bouncycastle.crypto.Digest digest;

    public Digest(org.bouncycastle.crypto.Digest digest) {
        this.digest = digest;
    }

    public void updateByte(byte b) {
        digest.update(b);
    }

    public void updateBytes(int offset, int length, byte[] bytes) {
        digest.update(bytes, offset, length);
    }

    public void reset() {
        digest.reset();
    }

    public int getDigestSize() {
        return digest.getDigestSize();
    }

    /** Writes the digest into out at offset and resets. */
    public int doFinal(int offset, byte[] out) {
        return digest.doFinal(out, offset);
    }
}

// Stands in for a crypto library's public key info (SubjectPublicKeyInfo): the algorithm and the
// key bytes.
package cf;

public final class SubjectKeyInfo {
    public final AlgorithmInfo algorithm;
    public final byte[] keyData;

    public SubjectKeyInfo(AlgorithmInfo algorithm, byte[] keyData) {
        this.algorithm = algorithm;
        this.keyData = keyData;
    }
}

/*
 * Hashes strings with any MessageDigest algorithm and formats the digest bytes as hex.
 */
package app.misc;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Digests of text, as lowercase hex.
 */
public final class HashUtil {
    private HashUtil() {
    }

    /**
     * The algorithm's digest of text's UTF-8 bytes, or null when the algorithm is unknown.
     */
    public static String hash(String text, String algorithm) {
        try {
            byte[] digest = MessageDigest.getInstance(algorithm).digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // %02x keeps leading zeros, so each byte gives exactly two digits and a 32-byte
                // digest gives 64 characters.
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            // Callers must handle null for an algorithm name the platform does not provide.
            return null;
        }
    }
}

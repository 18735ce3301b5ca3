/*
 * Measurement helpers for randomness, a one-key result bundle and MD5 digests. The SecureRandom is
 * created on first use and then reused, while a digest is made fresh on each call.
 */
package app.measurement;

import android.os.Bundle;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

/**
 * Hashing helpers of the measurement service.
 */
public final class CryptoUtils extends AbstractInitializer {
    public SecureRandom random;

    public CryptoUtils(MeasurementApp app) {
        super(app);
    }

    @Override
    public boolean canInitialize() {
        return false;
    }

    /** The random source, made on first use. */
    public final SecureRandom getRandom() {
        // Created once, then reused for every caller.
        if (random == null) {
            random = new SecureRandom();
        }
        return random;
    }

    /** Sends receiver a bundle holding value under "r". */
    public final void upload(com.google.android.gms.internal.measurement.j0_2 receiver, boolean value) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("r", value);
        receiver.zzd(bundle);
    }

    /** An MD5 digest, or null when the platform has none. */
    public static MessageDigest getMessageDigest() {
        try {
            // getInstance returns a new MessageDigest on each call, so each caller owns its digest
            // and need not share or reset it between threads.
            return MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            return null;
        }
    }
}

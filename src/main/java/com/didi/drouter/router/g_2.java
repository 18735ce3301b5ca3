/*
 * Groups stateless static helpers that share no data and do not call one another. Each forwards
 * its arguments to one library call or object field, so a caller can use any of them alone.
 */
package com.didi.drouter.router;

import android.text.format.Formatter;
import android.widget.TextView;

import java.io.IOException;
import java.util.Objects;

import org.bouncycastle.pqc.crypto.util.PrivateKeyInfoFactory;
import org.bouncycastle.pqc.legacy.crypto.qtesla.QTESLASecurityCategory;

import asn1.EncodableSet;
import keyparams.PrivateKeyParameters;
import pkcs.EncodedPrivateKey;

/**
 * Static helpers shared by unrelated callers.
 */
public final class g_2 {
    private g_2() {
    }

    /**
     * The algorithm name of a qTESLA security category, e.g. "qTESLA-p-I".
     */
    public static String s(int securityCategory) {
        // The category number goes straight to the library; no range check is made here.
        return QTESLASecurityCategory.getName(securityCategory);
    }

    /**
     * Encodes a private key and its attributes (null for none) as PKCS#8.
     */
    public static EncodedPrivateKey l(PrivateKeyParameters keyInfo, EncodableSet attributes) throws IOException {
        // keyInfo is passed through toLibrary before the factory builds the structure; a null
        // attributes passes null, otherwise only its set field is used.
        return new EncodedPrivateKey(PrivateKeyInfoFactory.createPrivateKeyInfo(keyInfo.toLibrary(),
                attributes == null ? null : attributes.set));
    }

    /**
     * True when both are null or a equals b.
     */
    public static boolean o(Object a, Object b) {
        // Objects.equals tests for null before calling a.equals(b), so a null a never throws.
        return Objects.equals(a, b);
    }

    /**
     * Binding adapter: shows a byte count as a file size, e.g. "1.5 MB".
     */
    public static void p(TextView view, long size) {
        // The view's own context supplies the locale for the number and unit, so callers need not
        // pass one.
        view.setText(Formatter.formatFileSize(view.getContext(), size));
    }

    /**
     * The value a statement of a measurement script evaluates to.
     */
    public static com.google.android.gms.internal.measurement.n_2 M(com.google.android.gms.internal.measurement.w2 statement) {
        // The field is read with no null test, so a null statement throws NullPointerException.
        return statement.a;
    }
}

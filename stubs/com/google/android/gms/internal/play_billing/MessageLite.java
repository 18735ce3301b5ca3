// Stand-in for the protocol buffer message base inside Google Play Billing (protobuf-lite, built
// in under the build's names): a message that a builder may change until it is built.
package com.google.android.gms.internal.play_billing;

public abstract class MessageLite {
    boolean mutable;

    /** True while a builder may still change it. */
    public final boolean l() {
        return mutable;
    }

    /** Method 5 gives a new builder of this type; others give null. */
    public abstract Object m(int method);

    /** A new, changeable message of this type, with no values set. */
    abstract MessageLite newMutable();

    /** Copies the values of from into this. */
    abstract void mergeFrom(MessageLite from);
}

// Stand-in for the protocol buffer builder inside Google Play Billing (protobuf-lite, built in
// under the build's names). b is the type's default message, c the message being built.
package com.google.android.gms.internal.play_billing;

public class l0 {
    public final MessageLite b;
    public MessageLite c;

    public l0(MessageLite defaultInstance) {
        this.b = defaultInstance;
        this.c = defaultInstance.newMutable();
    }

    /** Makes c changeable before a change, copying it when it was built already. */
    public final void c() {
        if (!c.l()) {
            e();
        }
    }

    /** Replaces c with a changeable copy of it. */
    public final void e() {
        MessageLite copy = b.newMutable();
        f(copy, c);
        c = copy;
    }

    /** Copies the values of from into to. */
    public static void f(MessageLite to, MessageLite from) {
        to.mergeFrom(from);
    }

    /** Builds: c can no longer change. */
    public final MessageLite a() {
        c.mutable = false;
        return c;
    }
}

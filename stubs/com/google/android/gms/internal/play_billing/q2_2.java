// Stand-in for a protocol buffer message inside Google Play Billing (built in under the build's
// names): the context sent with each billing log entry.
package com.google.android.gms.internal.play_billing;

public class q2_2 extends MessageLite {
    static final q2_2 DEFAULT = new q2_2();
    /** The last response code of the billing service. */
    public int responseCode;

    /** Sets the response code of message. */
    public static void p(q2_2 message, int responseCode) {
        message.responseCode = responseCode;
    }

    @Override
    public Object m(int method) {
        return method == 5 ? new p2_2() : null;
    }

    @Override
    MessageLite newMutable() {
        q2_2 message = new q2_2();
        message.mutable = true;
        return message;
    }

    @Override
    void mergeFrom(MessageLite from) {
        responseCode = ((q2_2) from).responseCode;
    }
}

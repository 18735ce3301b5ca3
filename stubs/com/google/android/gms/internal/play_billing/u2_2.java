// Stand-in for the build's com.google.android.gms.internal.play_billing.u2_2: a billing log
// entry (a protocol buffer message) with its context and an event or a request; b() gives its
// bytes.
package com.google.android.gms.internal.play_billing;

import java.nio.charset.StandardCharsets;

public class u2_2 extends MessageLite {
    static final u2_2 DEFAULT = new u2_2();
    public q2_2 context;
    public j2 event;
    public g2_2 request;

    /** A new builder of entries. */
    public static l0 r() {
        return new l0(DEFAULT);
    }

    public static void o(u2_2 entry, q2_2 context) {
        entry.context = context;
    }

    public static void p(u2_2 entry, g2_2 request) {
        entry.request = request;
    }

    public static void q(u2_2 entry, j2 event) {
        entry.event = event;
    }

    /** The entry as bytes: the response code of its context and whether it holds an event or a request. */
    public Object b() {
        // A context code of 6 with an event and no request gives "6;true;false": plain text, not
        // the protocol buffer wire format that protobuf-lite writes.
        String text = (context == null ? 0 : context.responseCode) + ";" + (event != null) + ";" + (request != null);
        return text.getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public Object m(int method) {
        return method == 5 ? new l0(DEFAULT) : null;
    }

    @Override
    MessageLite newMutable() {
        u2_2 entry = new u2_2();
        entry.mutable = true;
        return entry;
    }

    @Override
    void mergeFrom(MessageLite from) {
        u2_2 other = (u2_2) from;
        context = other.context;
        event = other.event;
        request = other.request;
    }
}

// Stands in for Play Core's review service client under its short name. No Play Store is here, so
// it has no connection (a is null) and review requests fail at once.
package com.google.android.play.core.review;

import android.content.Context;

import connection.ServiceConnector;

import logging.PlayCoreLogger;

public final class e {
    public static final PlayCoreLogger c = new PlayCoreLogger("ReviewService");

    /** The connection to the Play Store's review service; null when there is none. */
    public final ServiceConnector a;
    /** The package asking for reviews. */
    public final String b;

    public e(Context context) {
        this.b = context.getPackageName();
        // Always null here; Play Core connects when Play Store is installed.
        this.a = null;
    }
}

// Stands in for Google Play Billing's helper for logs and Play's response bundles (named here by
// the build).
package com.google.android.gms.internal.play_billing;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.android.billingclient.api.BillingResult;

/**
 * Logging, and reading the response code and debug message of a Play response.
 */
public final class s_2 {

    private s_2() {
    }

    public static void f(String tag, String message) {
        Log.w(tag, message);
    }

    public static void g(String tag, String message, Throwable throwable) {
        Log.w(tag, message, throwable);
    }

    /**
     * The response code of a bundle; 6 (ERROR) when there is none.
     */
    public static int a(Bundle bundle, String tag) {
        if (bundle == null) {
            f(tag, "Unexpected null bundle received!");
            return 6;
        }
        Object code = bundle.get("RESPONSE_CODE");
        if (code == null) {
            return 0;
        }
        // A non-Integer code gives 6 without any log line here, where Play Billing logs a warning
        // naming the code's type.
        return code instanceof Integer ? (Integer) code : 6;
    }

    public static String d(Bundle bundle, String tag) {
        if (bundle == null) {
            return "";
        }
        Object message = bundle.get("DEBUG_MESSAGE");
        return message instanceof String ? (String) message : "";
    }

    /**
     * The result carried by a result intent; 6 (ERROR) when there is none.
     */
    public static BillingResult c(Intent intent, String tag) {
        if (intent == null) {
            f(tag, "Got null intent!");
            return new BillingResult(6, "An internal error occurred.");
        }
        Bundle extras = intent.getExtras();
        return new BillingResult(a(extras, tag), d(extras, tag));
    }
}

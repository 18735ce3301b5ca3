/*
 * Records, once and at construction, what a Play services API client needs. That is the
 * application context, the API definition, the caller's attribution tag, options, settings and the
 * shared ApiManager. All fields are final, so a client is fixed once built.
 */
package com.google.android.gms.common.api;

import android.content.Context;

import apis.ApiDefinition;

import calls.ApiManager;

/**
 * A client of one Play services API: its context, the API (b), the attribution tag (c), the
 * options and settings, and the ApiManager (i) its calls go through.
 */
public class e {
    public final Context a;
    public final ApiDefinition b;
    public final String c;
    public final b_2 options;
    public final d settings;
    public final ApiManager i;

    public e(Context context, ApiDefinition api, b_2 options, d settings) {
        // Keeping the application context rather than the given one stops the client from holding
        // a short-lived Activity.
        this.a = context.getApplicationContext();
        this.b = api;
        // The tag is read from the given context, not the application context, so the caller's
        // attribution is kept.
        this.c = context.getAttributionTag();
        this.options = options;
        this.settings = settings;
        this.i = ApiManager.get(context);
    }
}

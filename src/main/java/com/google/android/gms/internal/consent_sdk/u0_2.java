/*
 * A single method that returns an object each time it is called.
 */
package com.google.android.gms.internal.consent_sdk;

/**
 * Supplies an object on request.
 */
public interface u0_2 {
    Object zza_3();
}

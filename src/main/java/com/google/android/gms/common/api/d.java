package com.google.android.gms.common.api;

/**
 * The settings an API client is made with.
 */
public class d {
}

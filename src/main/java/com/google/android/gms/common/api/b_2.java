package com.google.android.gms.common.api;

/**
 * The options an API client is made with.
 */
public class b_2 {
}

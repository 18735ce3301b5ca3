// Stand-in for Google Play Billing's billing logger role (com.android.billingclient, named here
// by the build). The logger's calls are made on the logger's own type.
package com.android.billingclient.api;

public interface c0_2 {
}

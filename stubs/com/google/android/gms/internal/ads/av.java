// Stand-in for a Google Mobile Ads internal (named here by the build): the ad's web view.
package com.google.android.gms.internal.ads;

/**
 * The ad's web view; x gives its client.
 */
public interface av {
    void f1();

    ov x();

    android.content.Context getContext();

    /** Shows the ad of config, loaded for the request's common configuration. */
    void z0(vm0 config, xm0 commonConfig);

    /** The configuration of the ad shown, or null. */
    vm0 i();

    /** The common configuration of the ad's request, or null. */
    xm0 H0();
}

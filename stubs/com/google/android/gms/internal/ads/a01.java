// Stand-in for a Google Mobile Ads internal (named here by the build): an executor of the ad SDK.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

public interface a01 extends Executor {
}

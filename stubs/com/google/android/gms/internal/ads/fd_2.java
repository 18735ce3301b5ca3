// Stand-in for a Google Mobile Ads internal (named here by the build): tracks the current activity (b) of the
// application (c) for its listeners.
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;

public class fd_2 implements Application.ActivityLifecycleCallbacks {
    public Activity b;
    public Application c;
    /** Whether it is registered for lifecycle callbacks. */
    public boolean j;
    public Long k;
    public final ArrayList<gd_2> listeners = new ArrayList<>();

    public synchronized void a(gd_2 listener) {
        listeners.add(listener);
    }

    public synchronized void b(gd_2 listener) {
        listeners.remove(listener);
    }

    /** Keeps activity as the current one. */
    public synchronized void c(Activity activity) {
        b = activity;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        c(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        c(activity);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        c(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public synchronized void onActivityDestroyed(Activity activity) {
        if (b == activity) {
            b = null;
        }
    }
}

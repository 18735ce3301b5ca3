// Stands in for the ThinkUp ad SDK: it loads no ad and reports so through the listeners it is given.
package com.thinkup.splashad.api;

/**
 * How a splash ad went away.
 */
public class TUSplashAdExtraInfo {
    public final int dismissType;

    public TUSplashAdExtraInfo(int dismissType) {
        this.dismissType = dismissType;
    }

    public int getDismissType() {
        return dismissType;
    }
}

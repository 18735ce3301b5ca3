// Stands in for the ThinkUp ad SDK: it loads no ad and reports so through the listeners it is given.
package com.thinkup.core.api;

/**
 * Load state of a placement; never ready.
 */
public class TUAdStatusInfo {

    /**
     * The SDK gives true once the placement has an ad loaded to show.
     */
    public boolean isReady() {
        return false;
    }
}

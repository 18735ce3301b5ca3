// Stands in for the ThinkUp ad SDK: it loads no ad and reports so through the listeners it is given.
package com.thinkup.nativead.api;

/**
 * Which views of a rendered native ad take clicks.
 */
public class TUNativePrepareExInfo {
}

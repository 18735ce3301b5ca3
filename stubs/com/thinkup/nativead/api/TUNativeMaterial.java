// Stands in for the ThinkUp ad SDK: it loads no ad and reports so through the listeners it is given.
package com.thinkup.nativead.api;

/**
 * Title, texts and images of a self-rendered native ad.
 */
public class TUNativeMaterial {
}

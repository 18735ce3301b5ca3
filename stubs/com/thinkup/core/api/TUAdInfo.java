// Stands in for the ThinkUp ad SDK: it loads no ad and reports so through the listeners it is given.
package com.thinkup.core.api;

/**
 * Facts about a shown ad; never built, since no ad is shown.
 */
public class TUAdInfo {
}

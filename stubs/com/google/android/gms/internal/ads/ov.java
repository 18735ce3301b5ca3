// Stand-in for a Google Mobile Ads internal (named here by the build): the client of an ad's web
// view.
package com.google.android.gms.internal.ads;

/**
 * The client of the web view b.
 */
public class ov {
    public av b;
    /** Handlers of the web view's messages, by path. */
    public final java.util.HashMap<String, java.util.List> handlers = new java.util.HashMap<>();

    /** Adds handler for the messages of path. */
    public void a(String path, Object handler) {
        handlers.computeIfAbsent(path, key -> new java.util.ArrayList()).add(handler);
    }

    /** Drops the handlers of path. */
    public void g(String path) {
        handlers.remove(path);
    }

    /** Delivers a message of path with params; the stand-in's handlers act on none. */
    public void N(java.util.Map params, java.util.List pathHandlers, String path) {
    }

    /** Registers the click handlers; the stand-in's web view reports no click. */
    public void c(px resolver, fd0 buffer, up0 pinger) {
    }

    /** Registers the view handlers; the stand-in's web view reports no view. */
    public void e(px resolver, fd0 buffer, Object viewHandler) {
    }

    /** Called when the page is loaded; the stand-in has nothing to do. */
    public void U0() {
    }
}

// Stand-in for androidx.webkit's boundary interface JsReplyProxyBoundaryInterface (the WebView support library's
// bridge to the WebView provider); only the members the app's code calls.
package org.chromium.support_lib_boundary;

import java.util.concurrent.Callable;

public interface JsReplyProxyBoundaryInterface {
    /** The peer object kept for this proxy, made by factory on first use. */
    Object getOrCreatePeer(Callable<Object> factory);
}

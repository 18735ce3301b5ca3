// Stand-in for androidx.webkit's JavaScriptReplyProxyImpl: replies to a page through the
// provider's reply proxy.
package webkit;

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;

public class ReplyProxyImpl {
    public final JsReplyProxyBoundaryInterface boundaryProxy;

    public ReplyProxyImpl(JsReplyProxyBoundaryInterface boundaryProxy) {
        this.boundaryProxy = boundaryProxy;
    }
}

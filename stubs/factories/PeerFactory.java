// Stand-in for androidx.webkit's peer factory: makes the support-library object kept beside a
// provider object, here the reply proxy of a JavaScript reply boundary.
package factories;

import java.util.concurrent.Callable;

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;

import webkit.ReplyProxyImpl;

public final class PeerFactory implements Callable<Object> {
    public final JsReplyProxyBoundaryInterface boundary;
    public final int kind;

    public PeerFactory(JsReplyProxyBoundaryInterface boundary, int kind) {
        this.boundary = boundary;
        this.kind = kind;
    }

    @Override
    public Object call() {
        return new ReplyProxyImpl(boundary);
    }
}

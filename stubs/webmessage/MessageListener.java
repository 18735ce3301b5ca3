// Stand-in for androidx.webkit's WebViewCompat.WebMessageListener: told of messages a page posts.
package webmessage;

import android.net.Uri;
import android.webkit.WebView;

import webkit.ReplyProxyImpl;

public interface MessageListener {
    void onPostMessage(WebView view, MessageCompat message, Uri sourceOrigin, boolean isMainFrame,
            ReplyProxyImpl replyProxy);
}

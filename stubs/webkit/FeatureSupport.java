// Stand-in for androidx.webkit's WebViewFeatureInternal: a WebView feature and whether the
// WebView provider supports it.
package webkit;

public final class FeatureSupport {
    public static final FeatureSupport MESSAGE_PAYLOAD = new FeatureSupport("WEB_MESSAGE_ARRAY_BUFFER");

    public final String name;

    private FeatureSupport(String name) {
        this.name = name;
    }

    /** No WebView provider with support-library features is loaded on this host, so none is supported. */
    public boolean isSupportedByWebView() {
        // androidx.webkit checks the provider's reported features instead.
        return false;
    }
}

// Stand-in for androidx.webkit's WebViewProviderFactory: the entry points of the WebView provider.
package webkit;

import android.webkit.WebView;

import org.chromium.support_lib_boundary.DropDataContentProviderBoundaryInterface;
import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;

/**
 * Declares only four entry points; androidx's factory has more, such as getTracingController.
 */
public interface MainViewModel {
    String[] getWebViewFeatures();

    StaticsBoundaryInterface getStatics();

    WebViewProviderBoundaryInterface createWebView(WebView webView);

    DropDataContentProviderBoundaryInterface getDropDataProvider();
}

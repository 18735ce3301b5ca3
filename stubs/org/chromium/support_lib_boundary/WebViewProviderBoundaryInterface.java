// Stand-in for androidx.webkit's boundary interface WebViewProviderBoundaryInterface (the WebView support library's
// bridge to the WebView provider); only the members the app's code calls.
package org.chromium.support_lib_boundary;

public interface WebViewProviderBoundaryInterface {
}

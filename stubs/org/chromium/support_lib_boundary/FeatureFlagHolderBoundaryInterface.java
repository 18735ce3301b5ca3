// Stand-in for androidx.webkit's boundary interface FeatureFlagHolderBoundaryInterface (the WebView support library's
// bridge to the WebView provider); only the members the app's code calls.
package org.chromium.support_lib_boundary;

public interface FeatureFlagHolderBoundaryInterface {
    String[] getSupportedFeatures();
}

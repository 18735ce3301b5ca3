// Stand-in for androidx.webkit's boundary interface WebMessageBoundaryInterface (the WebView support library's
// bridge to the WebView provider); only the members the app's code calls.
package org.chromium.support_lib_boundary;

import java.lang.reflect.InvocationHandler;

public interface WebMessageBoundaryInterface extends FeatureFlagHolderBoundaryInterface {
    String getData();

    InvocationHandler[] getPorts();

    InvocationHandler getMessagePayload();
}

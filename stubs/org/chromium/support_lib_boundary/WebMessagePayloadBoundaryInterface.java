// Stand-in for androidx.webkit's boundary interface WebMessagePayloadBoundaryInterface (the WebView support library's
// bridge to the WebView provider); only the members the app's code calls.
package org.chromium.support_lib_boundary;

public interface WebMessagePayloadBoundaryInterface extends FeatureFlagHolderBoundaryInterface {
    /** 0 a string, 1 an array buffer. */
    int getType();

    String getAsString();

    byte[] getAsArrayBuffer();
}

/*
 * A single method receives every upload outcome, so an implementation tells success from failure
 * by the arguments it gets.
 */
package app.measurement;

import java.io.IOException;
import java.util.Map;

/**
 * Told the outcome of an upload: the app id, the response code, the failure if any, the response
 * body and headers.
 */
public interface UploadCallback {
    void onUploadComplete(String appId, int responseCode, IOException exception, byte[] body, Map headers);
}

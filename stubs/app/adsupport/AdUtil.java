// Stand-in for the utilities of the Google Mobile Ads SDK (a library internal under a readable
// name): sets up the connections of ad requests.
package app.adsupport;

import android.content.Context;

import java.net.HttpURLConnection;

public class AdUtil {

    /**
     * Gives the connection the timeout (ms) for connecting and reading, no caching and no
     * automatic redirects; the caller follows redirects itself.
     */
    public void configureConnection(Context context, String sdkVersion, HttpURLConnection connection, int timeoutMs) {
        connection.setConnectTimeout(timeoutMs);
        connection.setReadTimeout(timeoutMs);
        connection.setUseCaches(false);
        connection.setInstanceFollowRedirects(false);
    }
}

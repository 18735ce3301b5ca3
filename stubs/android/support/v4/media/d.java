// Stands in for the media library's MediaBrowserCompat implementation under the short name d: the
// platform browser, the binder to the service once connected and the messenger the service replies
// to.
package android.support.v4.media;

import android.media.browse.MediaBrowser;
import android.os.Messenger;

import binder.BrowserServiceBinder;

/**
 * The state of one media browser.
 */
public class d {
    /** The platform browser. */
    public MediaBrowser b;
    /** The binder to the service, or null before connecting. */
    public BrowserServiceBinder f;
    /** The messenger the service replies to, or null before connecting. */
    public Messenger g;
}

// Stands in for the media library's MediaBrowserCompat under the short name f_2.
package android.support.v4.media;

/**
 * A media browser; a holds its state.
 */
public class f_2 {
    public d a;
}

// Stands in for the media library's MediaBrowserCompat.ConnectionCallback under the short name c_2.
package android.support.v4.media;

/**
 * Told when a media browser connects to its service.
 */
public class c_2 {
}

/*
 * Receives scan progress as a done count against the total number of images.
 */
package similarmodel;

/**
 * Told how many images the similar-photos scan has looked at so far.
 */
public interface GroupingListener {

    void onProgress(int done, int total);
}

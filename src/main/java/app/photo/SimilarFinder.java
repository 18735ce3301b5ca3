/*
 * Finds near-duplicate photos in two passes. First each image goes through ImageHasher.hash, only
 * those for which it returns true are kept, and progress is reported after every image, kept or
 * not. Then the kept images are grouped greedily, comparing each ungrouped image against every
 * later ungrouped one. find and findSimilar just call findGroups; context is passed along but not
 * used.
 */
package app.photo;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import hasher.ImageHasher;
import similarmodel.GroupingListener;
import similarmodel.PhotoGroup;
import similarmodel.PhotoItem;

/**
 * Groups images whose difference hashes differ in at most MAX_DISTANCE of their 64 bits. Each
 * group holds two or more images; an image joins the first group whose first image it matches.
 */
public final class SimilarFinder {

    public static final int MAX_DISTANCE = 10;

    private SimilarFinder() {}

    /**
     * Hashes the images of ImageHasher.loadImages as needed and returns the groups found. The
     * listener, when given, hears about each image hashed.
     */
    public static ArrayList findGroups(Context context, List images, GroupingListener listener) {
        ArrayList<PhotoItem> hashed = new ArrayList<>();
        // A null list counts as empty: no progress is reported and an empty list comes back.
        int total = images == null ? 0 : images.size();
        for (int i = 0; i < total; i++) {
            PhotoItem item = (PhotoItem) images.get(i);
            try {
                if (ImageHasher.hash(item)) {
                    hashed.add(item);
                }
            } catch (RuntimeException | OutOfMemoryError e) {
                // An image that fails to decode is left out.
            }
            if (listener != null) {
                listener.onProgress(i + 1, total);
            }
        }
        ArrayList<PhotoGroup> groups = new ArrayList<>();
        boolean[] grouped = new boolean[hashed.size()];
        for (int i = 0; i < hashed.size(); i++) {
            if (grouped[i]) {
                continue;
            }
            PhotoItem first = hashed.get(i);
            PhotoGroup group = new PhotoGroup();
            group.items.add(first);
            for (int j = i + 1; j < hashed.size(); j++) {
                // Hamming distance as the bit count of the XOR: hashes 0xF0 and 0x0F differ in 8
                // bits, within MAX_DISTANCE, so they group. Distance is measured only to the
                // group's first image, so two members may differ by up to 20 bits.
                if (!grouped[j] && Long.bitCount(first.hash ^ hashed.get(j).hash) <= MAX_DISTANCE) {
                    grouped[j] = true;
                    group.items.add(hashed.get(j));
                }
            }
            // A lone image is dropped with grouped[i] left false; the outer loop only moves
            // forward, so it is never looked at again.
            if (group.items.size() > 1) {
                grouped[i] = true;
                groups.add(group);
            }
        }
        return groups;
    }

    public static ArrayList find(Context context, List images, GroupingListener listener) {
        return findGroups(context, images, listener);
    }

    public static ArrayList findSimilar(Context context, List images, GroupingListener listener) {
        return findGroups(context, images, listener);
    }
}

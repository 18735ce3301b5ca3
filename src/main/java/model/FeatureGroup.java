/*
 * Keeps one feature's scan result together with the counters its list row shows. The fields are
 * public and mutable, so the rows and the observers that fill them share one instance.
 */
package model;

import c.plus.plan.clean.entity.Feature;
import c.plus.plan.clean.entity.FileElement;

import java.util.List;

/**
 * One group of a clean list: its feature, the files found for it, and the selection and scan state
 * that the rows and the scan observers share.
 */
public class FeatureGroup {

    public final Feature feature;
    public List<FileElement> files;
    public boolean selected;
    public boolean expanded;
    /**
     * A new group is loading until its scan animation ends.
     */
    public boolean loading = true;
    public boolean loaded;
    public long totalSize;
    public long selectedSize;
    public int selectedCount;
    public int cleanedCount;

    /**
     * Only the feature and the starting selection are set here; files stays null until a scan
     * fills it.
     */
    public FeatureGroup(Feature feature, boolean selected) {
        this.feature = feature;
        this.selected = selected;
    }
}

/*
 * Callback type stored by FeatureCardAdapter; it takes a single Feature.
 */
package app.clean.list;

import c.plus.plan.clean.entity.Feature;

public interface OnFeatureClickListener {
    void onFeatureClick(Feature feature);
}

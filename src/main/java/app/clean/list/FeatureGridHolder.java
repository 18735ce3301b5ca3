/*
 * Keeps a grid cell's binding in the view tag for reuse.
 */
package app.clean.list;

import app.clean.databinding.ItemFeatureGridBinding;

public final class FeatureGridHolder {
    public ItemFeatureGridBinding binding;
}

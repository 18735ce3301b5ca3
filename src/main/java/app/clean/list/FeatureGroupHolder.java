/*
 * Keeps a group row's binding in the view tag for reuse.
 */
package app.clean.list;

import app.clean.databinding.FeatureItemBaseBinding;

public final class FeatureGroupHolder {
    public FeatureItemBaseBinding binding;
}

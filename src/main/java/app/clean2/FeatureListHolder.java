/*
 * Holds a public features list; nothing in this class fills it.
 */
package app.clean2;

import androidx.lifecycle.ViewModel;

import java.util.ArrayList;

public final class FeatureListHolder extends ViewModel {

    public ArrayList features;
}

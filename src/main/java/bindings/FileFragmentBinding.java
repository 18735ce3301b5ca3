package bindings;

import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import app.preference.PreferenceStore;

/**
 * Views of a file list tab (fragment_file): the list, its loading bar and the empty view.
 */
public final class FileFragmentBinding {
    public final FrameLayout root;
    public final PreferenceStore emptyView;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;

    public FileFragmentBinding(FrameLayout root, PreferenceStore emptyView, ProgressBar progressBar,
            RecyclerView recyclerView) {
        this.root = root;
        this.emptyView = emptyView;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
    }
}

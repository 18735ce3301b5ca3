/*
 * Base fragment that keeps its host cast to BaseActivity and builds a ViewModelProvider on demand.
 * View models are scoped to the fragment itself, not to the activity.
 */
package c.plus.plan.common.base;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public abstract class BaseFragment extends Fragment {

    public BaseActivity activity;
    public ViewModelProvider viewModelProvider;

    public final <T extends ViewModel> T getViewModel(@NonNull Class<T> modelClass) {
        if (viewModelProvider == null) {
            viewModelProvider = new ViewModelProvider(this);
        }
        return viewModelProvider.get(modelClass);
    }

    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the host activity does not extend BaseActivity.
        activity = (BaseActivity) context;
    }
}

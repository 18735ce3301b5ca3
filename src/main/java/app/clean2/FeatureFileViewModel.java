/*
 * Lists a feature's files in the background. The static loader turns the "all files" label into no
 * folder filter and starts a type-1 FeatureLoadTask on the IO pool. It returns a ResultLiveData
 * that the task fills when it finishes.
 */
package app.clean2;

import android.text.TextUtils;

import androidx.lifecycle.ViewModel;

import util.ResultLiveData;

import c.plus.plan.clean.R;
import c.plus.plan.clean.entity.Feature;

import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.Utils;

import java.util.HashMap;

public final class FeatureFileViewModel
extends ViewModel {
    public final HashMap cache = new HashMap();

    public static ResultLiveData loadFeatureFiles(Feature feature, String string) {
        // When the label equals the localized all-files string, null is passed as the folder, so
        // the listing is not narrowed to one folder.
        String folder = TextUtils.equals(string, Utils.getApp().getString(R.string.all_file)) ? null : string;
        ResultLiveData result = new ResultLiveData();
        ThreadUtils.executeByIo(new FeatureLoadTask(feature, folder, result));
        return result;
    }
}

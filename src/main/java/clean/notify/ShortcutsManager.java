package clean.notify;

import app.clean.list.OnFeatureClickListener;

import c.plus.plan.clean.entity.Feature;
import c.plus.plan.clean.entity.FeatureID;

import com.didi.drouter.router.h_2;

/**
 * Shared handler object; kind tells its role. Kinds 14 (home) and 18 (media) open the screen of
 * a tapped feature card: the similar photos, the large files, or the file list of the feature.
 */
public final class ShortcutsManager implements OnFeatureClickListener {
    public final int kind;

    public ShortcutsManager(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onFeatureClick(Feature feature) {
        if (feature.getId() == FeatureID.Similar) {
            h_2.c("/activity/photo/group").d(null, null);
        } else if (feature.getId() == FeatureID.BIG) {
            h_2.c("/activity/large/file").d(null, null);
        } else {
            h_2.c("/activity/file/list").a("extra.feature", feature).d(null, null);
        }
    }
}

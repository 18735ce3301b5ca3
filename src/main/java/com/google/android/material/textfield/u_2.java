package com.google.android.material.textfield;

import android.view.View;
import android.widget.AdapterView;

import app.misc.CompositeHandler;
import app.util.ObjectWrapper;

import c.plus.plan.clean.entity.Feature;
import c.plus.plan.clean.entity.FeatureID;

import com.blankj.utilcode.util.r_2;
import com.didi.drouter.router.h_2;

/**
 * Grid item click listener of the home screens; the case number picks what a tap on a feature
 * cell of c_4 does. Case 1 is MainActivity's grid, case 2 BatteryFragment's.
 */
public final class u_2 implements AdapterView.OnItemClickListener {

    public final Object c_4;
    public final int b;

    public u_2(Object target, int which) {
        this.c_4 = target;
        this.b = which;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Feature feature = (Feature) parent.getItemAtPosition(position);
        FeatureID featureId = feature.getId();
        switch (b) {
            case 1: {
                // Similar photos and the scanner read storage, so they ask for it first; the
                // callbacks open the screen or show the rejection toast on MainActivity.
                if (featureId == FeatureID.Similar) {
                    r_2 request = r_2.d("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
                    request.c = new CompositeHandler(this, 15);
                    request.e();
                } else if (featureId == FeatureID.Scanner) {
                    r_2 request = r_2.d("android.permission.READ_EXTERNAL_STORAGE");
                    request.c = new ObjectWrapper(this, 17);
                    request.e();
                } else {
                    open(feature);
                }
                return;
            }
            case 2:
                open(feature);
                return;
            default:
                return;
        }
    }

    /** Opens the screen of the feature: apps, media, similar photos, or the feature's files. */
    private static void open(Feature feature) {
        FeatureID featureId = feature.getId();
        if (featureId == FeatureID.APP) {
            h_2.c("/activity/app").d(null, null);
        } else if (featureId == FeatureID.Media) {
            h_2.c("/activity/media").d(null, null);
        } else if (featureId == FeatureID.Similar) {
            h_2.c("/activity/photo/group").d(null, null);
        } else {
            h_2.c("/activity/file/list").a("extra.feature", feature).d(null, null);
        }
    }
}

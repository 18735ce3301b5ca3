/*
 * Handles taps on feature cells. The tapped item is read from the adapter as a Feature, and b
 * picks the case for the screen in c_4. Both cases turn the feature into a router path with route.
 * Case 1 opens that path directly or after a storage permission request, and case 2 hands it to
 * the fragment.
 */
package com.google.android.material.textfield;

import android.view.View;
import android.widget.AdapterView;

import app.misc.CompositeHandler;
import app.util.ObjectWrapper;

import c.plus.plan.clean.entity.Feature;
import c.plus.plan.clean.entity.FeatureID;
import c.plus.plan.clean.ui.fragment.BatteryFragment;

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
        // The adapter must hold Feature items, because the item at the tapped position is cast to
        // one.
        Feature feature = (Feature) parent.getItemAtPosition(position);
        FeatureID featureId = feature.getId();
        switch (b) {
            case 1: {
                // Similar photos and the scanner read storage, so they ask for it first; the
                // callbacks open the screen or show the rejection toast on MainActivity.
                if (featureId == FeatureID.Similar) {
                    r_2 request = r_2.d("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
                    // The handler is built on this listener, so its callback can reach back to it.
                    request.c = new CompositeHandler(this, 15);
                    request.e();
                } else if (featureId == FeatureID.Scanner) {
                    // The scanner asks only to read storage, not to write it.
                    r_2 request = r_2.d("android.permission.READ_EXTERNAL_STORAGE");
                    request.c = new ObjectWrapper(this, 17);
                    request.e();
                } else {
                    open(feature);
                }
                return;
            }
            case 2: {
                // The fragment keeps the feature and asks for storage access first; the
                // permission screen's result opens the route.
                BatteryFragment fragment = (BatteryFragment) c_4;
                fragment.feature = feature;
                // The fragment receives the path already resolved, for example /activity/media for
                // the media feature.
                fragment.openWithPermission(route(featureId));
                return;
            }
            default:
                return;
        }
    }

    /** Opens the screen of the feature with the feature as its extra. */
    private static void open(Feature feature) {
        // The router path is built and the feature is attached under extra.feature, then the
        // request is sent with d(null, null).
        h_2.c(route(feature.getId())).a("extra.feature", feature).d(null, null);
    }

    /** The screen of a feature: apps, media, similar photos, or the feature's files. */
    private static String route(FeatureID featureId) {
        if (featureId == FeatureID.APP) {
            return "/activity/app";
        } else if (featureId == FeatureID.Media) {
            return "/activity/media";
        } else if (featureId == FeatureID.Similar) {
            return "/activity/photo/group";
        }
        // Every other feature, such as old screenshots, falls through to the generic file list
        // path.
        return "/activity/file/list";
    }
}

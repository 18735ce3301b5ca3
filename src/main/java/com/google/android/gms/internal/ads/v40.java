/*
 * Implements two callback interfaces on one object, with kind telling which pair of objects it
 * holds. The dialog methods cast primary to TextDialog and secondary to DeepCleanSettingActivity.
 * The sz0 methods a and E forward a result or error to primary as a ComponentContainer. Only the
 * methods that match the object's kind should be called, since the others cast primary to a
 * different class.
 */
package com.google.android.gms.internal.ads;

import app.components.ComponentContainer;
import app.dialog.DialogCallback;

import c.plus.plan.clean.entity.FeatureID;
import c.plus.plan.clean.ui.activity.DeepCleanSettingActivity;
import c.plus.plan.common.ui.view.TextDialog;

import prefs.PrefsUtil;

/**
 * Dialog callback of the app; kind picks what secondary (the screen) and primary (the dialog) are.
 * Kind 27: the deep clean privacy dialog of DeepCleanSettingActivity.
 * Kind 12: the end of a batch of ad signal steps; primary is the container told the outcome.
 */
public final class v40 implements DialogCallback, sz0 {
    public final int kind;
    public final Object primary;
    public final Object secondary;

    /**
     * The first argument becomes secondary and the third becomes primary, the reverse of how the
     * fields are listed.
     */
    public v40(Object obj, int kind, Object obj2, boolean z) {
        this.kind = kind;
        this.secondary = obj;
        this.primary = obj2;
    }

    /**
     * Left button: only closes the dialog and stores nothing, so the question stays open.
     */
    @Override
    public void dismissDialog() {
        ((TextDialog) primary).dismissQuietly();
    }

    @Override
    public void handleClearClick() {
        ((TextDialog) primary).dismissQuietly();
        // Agreeing is stored, so the dialog is not asked again, and the setting guide opens.
        PrefsUtil.putBoolean("agree.deep.clean.policy", true);
        // The feature travels by its enum name, so the receiving screen must look it up by the
        // same FeatureID name.
        DeepCleanSettingActivity activity = (DeepCleanSettingActivity) secondary;
        ((com.didi.drouter.router.h_2) com.didi.drouter.router.h_2.c("/activity/setting/pip").b("extra.data", FeatureID.DEEP_CLEAN.name())).d(activity, null);
    }

    /**
     * Results and errors are forwarded unchanged to the container; nothing is kept on this object.
     */
    @Override
    public void a(Object result) {
        ((ComponentContainer) primary).a(result);
    }

    @Override
    public void E(Throwable error) {
        ((ComponentContainer) primary).E(error);
    }
}

/*
 * Carries what the background delete needs. The task is given this object, so owner, group and
 * position travel with it to the IO thread. The dialog closes before the task is queued.
 */
package com.yandex.mobile.ads.impl;

import c.plus.plan.clean.ui.view.DeleteDialog;

import clean.notify.CleanNotifyTask;

import com.blankj.utilcode.util.ThreadUtils;

import o2.DeleteListener;

/**
 * Delete button of the dialog shown for one group of similar photos: closes the dialog and
 * deletes the group's selected photos in the background (CleanNotifyTask kind 1). owner is the
 * group listener of GroupActivity, group the photo group, position its place in the list.
 */
public final class iq2 implements DeleteListener {
    public final Object owner;
    public final DeleteDialog dialog;
    public final Object group;
    public final int position;

    public iq2(Object owner, DeleteDialog dialog, Object group, int position) {
        this.owner = owner;
        this.dialog = dialog;
        this.group = group;
        this.position = position;
    }

    @Override
    public final void delete() {
        this.dialog.dismissQuietly();
        // executeByIo returns at once, so the delete runs off the main thread.
        ThreadUtils.executeByIo(new CleanNotifyTask(this, 1));
    }
}

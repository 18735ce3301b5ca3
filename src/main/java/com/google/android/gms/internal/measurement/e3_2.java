/*
 * One object serves several callback interfaces. Each method casts d_3 and c_4 to the classes its
 * kind uses, so a method may only be called on an instance built for that kind. q is a standalone
 * helper that reads no field.
 */
package com.google.android.gms.internal.measurement;

import app.photo.LiveDataPoster;

import com.blankj.utilcode.util.ThreadUtils;

import similarmodel.GroupingListener;
import similarmodel.ScanProgress;

import app.clean.FileSortOrder;
import app.dialog.DialogCallback;

import c.plus.plan.clean.ui.activity.FileListActivity;
import c.plus.plan.clean.ui.activity.QuickClearV2Activity;
import c.plus.plan.common.ui.view.TextDialog;

import o2.FileSortListener;

/**
 * A callback of the app that the build merged under this short name; kind picks what d_3 (the
 * owner) and c_4 (the value handed on) are: 24 the sort dialog of the file list screen, 25 the delete
 * confirmation of the quick clear V2 screen, 21 the progress of the similar-photos scan.
 */
public final class e3_2 implements FileSortListener, DialogCallback, GroupingListener {
    public final int kind;
    public final Object d_3;
    public final Object c_4;

    public e3_2(Object owner, int kind, Object value, boolean flag) {
        this.kind = kind;
        this.d_3 = owner;
        this.c_4 = value;
    }

    /**
     * A stack trace cut for a crash report: one longer than 1024 frames keeps its first and last
     * 512.
     */
    public StackTraceElement[] q(StackTraceElement[] trace) {
        if (trace.length <= 1024) {
            return trace;
        }
        StackTraceElement[] trimmed = new StackTraceElement[1024];
        System.arraycopy(trace, 0, trimmed, 0, 512);
        // With 1500 frames, this copy takes frames 988 to 1499 into slots 512 to 1023, so both the
        // top of the stack and its root survive.
        System.arraycopy(trace, trace.length - 512, trimmed, 512, 512);
        return trimmed;
    }

    /** The file list re-sorts in the picked order. */
    @Override
    public void onSort(FileSortOrder sortOrder) {
        FileListActivity activity = (FileListActivity) d_3;
        // The order is stored on the screen before sorting, and then every row is redrawn because
        // any of them may have moved.
        activity.sortOrder = sortOrder;
        activity.sortFiles();
        activity.adapter.notifyDataSetChanged();
    }

    @Override
    public void dismissDialog() {
        ((TextDialog) c_4).dismissQuietly();
    }

    /** The delete is confirmed: the dialog closes and the clear runs. */
    @Override
    public void handleClearClick() {
        ((TextDialog) c_4).dismissQuietly();
        ((QuickClearV2Activity) d_3).showClearResult();
    }

    /**
     * Kind 21: the similar-photos scan of a LoadTask (d_3) reports on its ScanProgress (c_4),
     * stage 1 while images are hashed and 2 once all are, posted to the main thread.
     */
    @Override
    public void onProgress(int done, int total) {
        ScanProgress progress = (ScanProgress) c_4;
        // Done 3 of a total of 10 sets stage 1 and count 3; done 10 of 10 sets stage 2, and so
        // does a done value above the total.
        progress.stage = done < total ? 1 : 2;
        progress.count = done;
        // The fields are set on the scan thread first, and then the poster built on this object
        // runs on the main thread.
        ThreadUtils.runOnUiThread(new LiveDataPoster(this, 0));
    }
}

/*
 * One object serves as the permission, delete and task-completion callback. Each method casts
 * target and extra to the classes its kind uses, so only the methods of an instance's own kind may
 * run on it. Deletes run on an IO thread and report back through a ResultLiveData observed by the
 * screen.
 */
package com.yandex.div.core.expression;

import c.plus.plan.clean.ui.activity.FileActivity;
import c.plus.plan.clean.ui.activity.FileListActivity;
import c.plus.plan.clean.ui.activity.QuickClearActivity;
import c.plus.plan.clean.ui.activity.QuickClearV2Activity;
import c.plus.plan.common.base.BaseDialogFragment;

import c.plus.plan.clean.ui.view.DeleteDialog;

import app.callback.CleanActionObserver;
import app.callback.GroupClickListener;
import app.clean2.DeleteFilesTask;
import app.misc.CompositeHandler;

import com.blankj.utilcode.util.ThreadUtils;

import holder.ActivityHolder;

import java.util.ArrayList;

import o2.DeleteListener;

import support.OnGrantedCallback;

import tasks.CompletionListener;
import tasks.PendingTask;

import util.ResultLiveData;

/**
 * Callback of the app's dialogs and tasks; kind says whose: 9 the in-app review request of the
 * deep clean result screen, 10 and 11 the delete dialogs of the file screens, 12 to 14 the usage
 * access dialog of the quick clear screen, 15 that of the quick clear V2 screen.
 */
public final class b_2 implements OnGrantedCallback, DeleteListener, CompletionListener {
    public final int kind;
    /** The screen or listener that opened the dialog or started the task. */
    public final Object target;
    /** The dialog, or for kind 9 the review manager. */
    public final Object extra;

    public b_2(int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    /**
     * Usage access came back granted or not. Once granted the dialog closes and the app cache is
     * cleared the way it is when access was already there; otherwise the dialog stays.
     */
    @Override
    public void onGranted(boolean granted) {
        if (!granted) {
            return;
        }
        ((BaseDialogFragment) extra).dismissQuietly();
        if (kind == 15) {
            // Kind 15 reaches its activity through the CompositeHandler that wraps it. Kinds 12 to
            // 14 reach it through the GroupClickListener's activity field.
            QuickClearV2Activity.clearAppCache((QuickClearV2Activity) ((CompositeHandler) target).target);
        } else {
            QuickClearActivity.selectAllOrRequestAccessibility(((GroupClickListener) target).activity);
        }
    }

    /**
     * Deletes the selected files in the background; once done, the observer closes the dialog and
     * drops them from the screen.
     */
    @Override
    public void delete() {
        DeleteDialog dialog = (DeleteDialog) extra;
        // The result object carries the task's outcome to the observer registered on the activity
        // below.
        ResultLiveData result = new ResultLiveData();
        if (kind == 10) {
            FileActivity activity = (FileActivity) target;
            // The cache holds the selected files of every folder page, keyed by path.
            ThreadUtils.executeByIo(new DeleteFilesTask(new ArrayList(activity.viewModel.cache.values()), false, result));
            // Observer kind 0 goes with FileActivity here, and kind 1 goes with FileListActivity
            // below.
            result.observe(activity, new CleanActionObserver(0, new ActivityHolder(activity, kind, null, null), dialog));
        } else {
            FileListActivity activity = (FileListActivity) target;
            // The task deletes only the files of the list that are selected.
            ThreadUtils.executeByIo(new DeleteFilesTask(new ArrayList(activity.fileList), false, result));
            result.observe(activity, new CleanActionObserver(1, new ActivityHolder(activity, kind, null, null), dialog));
        }
    }

    /**
     * The review request is done. Its outcome changes nothing on the screen: without the Play
     * Store the request fails, and the screen stays as it is.
     */
    @Override
    public void onComplete(PendingTask task) {
    }
}

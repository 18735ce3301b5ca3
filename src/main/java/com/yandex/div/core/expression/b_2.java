package com.yandex.div.core.expression;

import c.plus.plan.clean.entity.FileElement;
import c.plus.plan.clean.ui.activity.FileActivity;
import c.plus.plan.clean.ui.activity.FileListActivity;
import c.plus.plan.clean.ui.activity.QuickClearActivity;
import c.plus.plan.clean.ui.activity.QuickClearV2Activity;
import c.plus.plan.common.base.BaseDialogFragment;

import android.widget.CheckBox;

import app.callback.GroupClickListener;
import app.misc.CompositeHandler;

import events.CacheClearedEvent;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import o2.DeleteListener;

import org.greenrobot.eventbus.EventBus;

import support.OnGrantedCallback;

import tasks.CompletionListener;
import tasks.PendingTask;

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
            QuickClearV2Activity.clearAppCache((QuickClearV2Activity) ((CompositeHandler) target).target);
        } else {
            QuickClearActivity.selectAllOrRequestAccessibility(((GroupClickListener) target).activity);
        }
    }

    /**
     * Deletes the selected files (the view model's cache, keyed by path) from storage, drops them
     * from the screen and closes the dialog.
     */
    @Override
    public void delete() {
        if (kind == 10) {
            FileActivity activity = (FileActivity) target;
            deleteFiles((Collection<FileElement>) activity.viewModel.cache.values());
            activity.viewModel.cache.clear();
            // The file pages drop their selected files on this event.
            EventBus.getDefault().post(new CacheClearedEvent());
            activity.updateSelectInfo();
            activity.exitSelectMode();
        } else {
            FileListActivity activity = (FileListActivity) target;
            deleteFiles((Collection<FileElement>) activity.viewModel.cache.values());
            if (activity.fileList != null) {
                List kept = new ArrayList();
                for (Object element : activity.fileList) {
                    if (!activity.viewModel.cache.containsKey(((FileElement) element).getPath())) {
                        kept.add(element);
                    }
                }
                activity.fileList = kept;
            }
            activity.viewModel.cache.clear();
            activity.sortFiles();
            activity.adapter.notifyDataSetChanged();
            ((CheckBox) activity.binding.b).setChecked(false);
            activity.updateSelectInfo();
        }
        ((BaseDialogFragment) extra).dismissQuietly();
    }

    private static void deleteFiles(Collection<FileElement> files) {
        for (FileElement file : files) {
            new File(file.getPath()).delete();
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

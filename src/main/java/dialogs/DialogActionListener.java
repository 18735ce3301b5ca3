/*
 * Each callback casts target and extra to the types its screen uses, so an instance built with the
 * wrong pairing fails with ClassCastException only when that callback fires. onSort stores the
 * chosen order on the screen, then either broadcasts it (file screen) or sorts and redraws in
 * place (image selector). The dialog callbacks close the TextDialog held in extra, and onGranted
 * opens the file route.
 */
package dialogs;

import app.clean.FileSortOrder;
import app.dialog.DialogCallback;

import c.plus.plan.clean.entity.Feature;
import c.plus.plan.clean.ui.activity.FileActivity;
import c.plus.plan.clean.ui.activity.ImageSelectorActivity;
import c.plus.plan.clean.ui.activity.QuickClearActivity;
import c.plus.plan.common.ui.view.TextDialog;

import com.blankj.utilcode.util.o_2;
import com.didi.drouter.router.h_2;

import events.FileStateEvent;

import o2.FileSortListener;

import org.greenrobot.eventbus.EventBus;

/**
 * Answers a dialog or a permission request of one screen; kind picks which. target is the screen
 * (the storage screen's handler for kind 5) and extra the dialog or the feature.
 */
public final class DialogActionListener implements FileSortListener, DialogCallback, o_2 {
    public final int kind;
    public final Object target;
    public final Object extra;

    public DialogActionListener(int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void onSort(FileSortOrder sortOrder) {
        // Kind 1 means the file screen; any other kind is treated as the image selector.
        if (kind == 1) {
            // The file lists re-sort from the sticky event, which keeps the select mode.
            FileActivity activity = (FileActivity) target;
            activity.sortOrder = sortOrder;
            EventBus.getDefault().postSticky(new FileStateEvent(activity.selectMode, sortOrder));
        } else {
            ImageSelectorActivity activity = (ImageSelectorActivity) target;
            activity.sortOrder = sortOrder;
            // The sort runs before notifyDataSetChanged so the redraw shows the new order. The
            // whole list is redrawn because every position may have moved.
            activity.sortFiles();
            activity.adapter.notifyDataSetChanged();
        }
    }

    /**
     * extra must be the TextDialog this listener answers.
     */
    @Override
    public final void dismissDialog() {
        ((TextDialog) extra).dismissQuietly();
    }

    @Override
    public final void handleClearClick() {
        // The delete confirmation of the quick clear screen: the clear runs once it is closed.
        ((TextDialog) extra).dismissQuietly();
        ((QuickClearActivity) target).onClearClicked();
    }

    /**
     * File access granted on the storage screen: the file screen of the feature opens.
     */
    @Override
    public final void onGranted() {
        h_2.c("/activity/file").a("extra.feature", (Feature) extra).d(null, null);
    }

    @Override
    public final void b() {
    }
}

/*
 * Removes the selected entries of a list on a background thread, then sets TRUE on the result live
 * data. App entries open the system uninstall screen for their package when uninstallApps is set;
 * otherwise they are left alone. Other entries are deleted through the media store collection
 * chosen by FileTypeClassifier, with a direct path delete when the store removes nothing. Failures
 * are swallowed per element, so a TRUE result does not mean every entry was removed.
 */
package app.clean2;

import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import app.clean.FileTypeClassifier;
import util.ResultLiveData;

import c.plus.plan.clean.entity.FileElement;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.ThreadUtils;

import java.util.Iterator;
import java.util.List;

public final class DeleteFilesTask extends ThreadUtils.SimpleTask {

    public final List elements;
    public final ResultLiveData result;
    /**
     * When false, selected app entries are passed over without any action.
     */
    public final boolean uninstallApps;

    public DeleteFilesTask(List elements, boolean uninstallApps, ResultLiveData result) {
        this.elements = elements;
        this.uninstallApps = uninstallApps;
        this.result = result;
    }

    @Override
    public final Object doInBackground() {
        Iterator iterator = this.elements.iterator();
        while (iterator.hasNext()) {
            FileElement element = (FileElement) iterator.next();
            if (element.isSelected()) {
                try {
                    if (element.isApp()) {
                        // apps are removed through the system uninstall screen
                        if (uninstallApps) {
                            String pkg = element.getPackageName();
                            // A blank package name skips the entry; the continue leaves the try
                            // before any intent is built.
                            if (StringUtils.isSpace(pkg)) {
                                continue;
                            }
                            Context context = Utils.getApp();
                            Intent intent = new Intent("android.intent.action.DELETE");
                            intent.setData(Uri.parse("package:" + pkg));
                            // FLAG_ACTIVITY_NEW_TASK is required because the activity is started
                            // from the application context rather than an Activity; one uninstall
                            // screen is launched per app.
                            context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                        }
                    } else {

                        int deleted;
                        // Unlike the nonzero mode of CleanFilesTask, the id is not checked here,
                        // so a media store delete is attempted first for every selected non-app
                        // entry.
                        if (FileTypeClassifier.getFileType(element.getPath()) == 1) {
                            deleted = Utils.getApp().getContentResolver().delete(ContentUris.withAppendedId(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, element.getId()), null, null);
                        } else {
                            if (FileTypeClassifier.getFileType(element.getPath()) == 14) {
                                deleted = Utils.getApp().getContentResolver().delete(ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, element.getId()), null, null);
                            } else {
                                if (FileTypeClassifier.getFileType(element.getPath()) == 8) {
                                    deleted = Utils.getApp().getContentResolver().delete(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, element.getId()), null, null);
                                } else {
                                    deleted = Utils.getApp().getContentResolver().delete(ContentUris.withAppendedId(MediaStore.Files.getContentUri("external"), element.getId()), null, null);
                                }
                            }
                        }
                        // the media store removed nothing, so delete the file directly
                        if (deleted <= 0) {
                            FileUtils.delete(element.getPath());
                        }
                    }
                } catch (Exception ignored) {

                }

            }
        }
        return null;
    }

    @Override
    public final void onSuccess(Object result) {
        // Runs after the loop no matter how many deletions succeeded.
        this.result.setValue(Boolean.TRUE);
    }
}

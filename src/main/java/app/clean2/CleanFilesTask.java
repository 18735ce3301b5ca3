/*
 * Deletes each selected file in the given feature groups on a background thread, skipping
 * APP_CACHE groups, and reports progress after each file. A deletion first asks the media store to
 * remove the row, in the audio, video, image or general files collection chosen through
 * FileTypeClassifier. It deletes the path directly when nothing was removed. After each file, a
 * ProgressRunnable is posted to the UI thread carrying the running count and byte total, and a
 * pause derived from delayLevel follows.
 */
package app.clean2;

import android.content.ContentUris;
import android.provider.MediaStore;

import app.clean.FileTypeClassifier;
import model.CleanProgress;
import model.FeatureGroup;

import c.plus.plan.clean.entity.FeatureID;
import c.plus.plan.clean.entity.FileElement;

import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.Utils;

import java.util.Iterator;
import java.util.List;
import androidx.lifecycle.MutableLiveData;

public final class CleanFilesTask extends ThreadUtils.SimpleTask {
    /**
     * Picks the branch in doInBackground: 0 sends a media store delete for every id, while any
     * other value does so only for ids above 0. Mode 0 posts progress as kind 0 and any other mode
     * as kind 1.
     */
    public final int mode;
    public final MutableLiveData progress;
    public final int delayLevel;
    public final List categories;

    @Override
    public final Object doInBackground() throws java.lang.InterruptedException {
        switch (this.mode) {
            case 0: {
                long size;
                // Worked values of the formula below, with integer division: level 5 gives
                // (10-5)*150 = 750 ms, level 10 gives 90/10*15 = 135 ms, level 55 gives 45/10 = 4
                // times 15 = 60 ms, levels 91 to 99 give 0 ms, and 100 or more gives 10 ms.
                int delay;
                // pause between deletions: the lower the level, the longer the pause
                delay = this.delayLevel >= 10 ? this.delayLevel >= 100 ? 10 : (100 - this.delayLevel) / 10 * 15 : (10 - this.delayLevel) * 150;
                // One CleanProgress is reused for the whole run. Each posted runnable copies its
                // own count and size into it just before setting it, so observers get this same
                // instance every time.
                CleanProgress progress = new CleanProgress();
                size = 0L;
                int count1 = 0;
                Iterator iter = this.categories.iterator();
                while (iter.hasNext()) {
                    FeatureGroup category = (FeatureGroup) iter.next();
                    // APP_CACHE groups are skipped entirely, so their files are neither deleted
                    // nor counted.
                    if (category.feature.getId() == FeatureID.APP_CACHE) {
                        continue;
                    }
                    Iterator fileIter = category.files.iterator();
                    while (fileIter.hasNext()) {
                        FileElement element = (FileElement) fileIter.next();
                        if (element.isSelected()) {
                            // Any exception from the resolver or FileUtils is swallowed, so one
                            // failing file does not stop the loop.
                            try {
                                int deleted;
                                // Classifier type 1 goes to the audio collection, 14 to video, 8
                                // to images, and any other type to the general external files
                                // collection; the classifier is called again for each test.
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
                            } catch (Exception ignored) {
                            }
                            // Count and size grow for every selected file whether or not it was
                            // actually removed, so the totals describe files attempted.
                            count1++;
                            size += element.getSize();
                            // LiveData setValue must be called on the main thread, so the values
                            // are handed over through a posted runnable instead of being set here.
                            ThreadUtils.runOnUiThread(new ProgressRunnable(this, progress, count1, size, 0));
                            // The sleep sits outside the try, so an interrupt throws
                            // InterruptedException out of doInBackground and ends the run.
                            Thread.sleep(delay);
                        }
                    }
                }
            }
            return null;
            default: {
                long size;
                int delay;
                // pause between deletions: the lower the level, the longer the pause
                delay = this.delayLevel >= 10 ? this.delayLevel >= 100 ? 10 : (100 - this.delayLevel) / 10 * 15 : (10 - this.delayLevel) * 150;
                CleanProgress progress = new CleanProgress();
                size = 0L;
                int count2 = 0;
                Iterator iter = this.categories.iterator();
                while (iter.hasNext()) {
                    FeatureGroup category = (FeatureGroup) iter.next();
                    if (category.feature.getId() == FeatureID.APP_CACHE) {
                        continue;
                    }
                    Iterator fileIter = category.files.iterator();
                    while (fileIter.hasNext()) {
                        FileElement element = (FileElement) fileIter.next();
                        if (element.isSelected()) {
                            try {
                                int deleted = 0;
                                // Unlike mode 0, an id of 0 or less skips the media store; deleted
                                // stays 0, and the path is deleted directly.
                                if (element.getId() > 0L) {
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
                                }
                                // the media store removed nothing, so delete the file directly
                                if (deleted <= 0) {
                                    FileUtils.delete(element.getPath());
                                }
                            } catch (Exception ignored) {
                            }
                            count2++;
                            size += element.getSize();
                            // Kind 1 is posted here, and ProgressRunnable treats it the same way
                            // as kind 0.
                            ThreadUtils.runOnUiThread(new ProgressRunnable(this, progress, count2, size, 1));
                            Thread.sleep(delay);
                        }
                    }
                }
            }
            return null;
        }
    }

    public CleanFilesTask(int delayLevel, List categories, MutableLiveData progress, int mode) {
        super();
        this.mode = mode;
        this.delayLevel = delayLevel;
        this.categories = categories;
        this.progress = progress;
    }

    @Override
    public final void onSuccess(Object obj) {
        int mode = this.mode;
    }

    private final void onCancelRequest(Object result) {
    }

    private final void onProgressTick(Object result) {
    }
}

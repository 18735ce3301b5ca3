/*
 * Runs one of several background jobs, chosen by kind, on a ThreadUtils worker. The jobs are:
 * grouping similar photos, loading a rotated half-width preview bitmap, building widget
 * RemoteViews by reflection, deleting cached files through MediaStore, and summing similar photos
 * into a Feature. doInBackground computes the result off the main thread, and onSuccess then
 * applies it on the main thread to a view or a ResultLiveData, or drops it. What source and target
 * hold depends on the kind.
 */
package app.photo;

import android.content.ContentUris;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.provider.MediaStore;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RemoteViews;

import androidx.recyclerview.widget.RecyclerView;

import c.plus.plan.clean.R;
import c.plus.plan.clean.entity.Feature;
import c.plus.plan.clean.entity.FeatureID;
import c.plus.plan.clean.entity.FileElement;
import c.plus.plan.clean.ui.activity.CompressorActivity;
import c.plus.plan.clean.ui.entity.WidgetBean;

import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.Utils;
import com.google.android.gms.internal.measurement.e3_2;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.clean.list.WidgetHolder;
import app.clean.list.WidgetPagerHolder;
import app.clean.FileTypeClassifier;
import hasher.ImageHasher;
import util.ResultLiveData;
import task.DispatchTask;
import similarmodel.PhotoGroup;
import similarmodel.PhotoItem;
import similarmodel.ScanProgress;
import app.clean2.FeatureFileViewModel;
import app.clean2.SessionCacheViewModel;
import app.clean2.MainFeatureModel;

public final class LoadTask extends ThreadUtils.SimpleTask {
    /**
     * Selects the branch in both doInBackground and onSuccess, so each kind's result must match
     * what its onSuccess casts. Kinds 0, 4 and 5 return null, kind 1 a Bitmap, kinds 2 and 3
     * RemoteViews, and every other value a Feature.
     */
    public final int kind;
    public final Object source;
    public final Object target;

    public LoadTask(int i, Object obj, Object obj2) {
        this.kind = i;
        this.source = obj;
        this.target = obj2;
    }

    @Override // ThreadUtils.SimpleTask
    public final Object doInBackground() {
        Bitmap bitmap;
        Object obj = this.target;
        Object obj2 = this.source;
        // i is the rotation angle in case 1 and the item counter in the default branch. It starts
        // at 0 in both.
        int i = 0;
        switch (this.kind) {
            case 0:
                System.currentTimeMillis();
                PhotoViewModel photoViewModel = (PhotoViewModel) obj2;
                // The image list is loaded once and cached on the view model, so a later scan
                // reuses it instead of querying again.
                if (photoViewModel.images == null) {
                    photoViewModel.images = ImageHasher.loadImages(Utils.getApp());
                }
                ArrayList arrayList = photoViewModel.images;
                ScanProgress progress = new ScanProgress();
                // CollectionUtils.isEmpty is true for both null and empty lists. Either one posts
                // a ScanProgress with stage 3 to the UI thread, and findGroups is still called
                // afterwards.
                if (CollectionUtils.isEmpty(arrayList)) {
                    progress.stage = 3;
                    ThreadUtils.runOnUiThread(new DispatchTask(2, this, progress));
                }
                // The groups are written to the view model from this worker thread. The e3_2 built
                // from this task and the progress object takes the slot where the default branch
                // passes null.
                photoViewModel.groups = SimilarFinder.findGroups(Utils.getApp(), arrayList, new e3_2(this, 21, progress, false));
                return null;
            case 1:
                FileElement fileElement = (FileElement) obj;
                String path = fileElement.getPath();
                // StringUtils.isSpace is true for null, empty and whitespace-only paths, so those
                // skip decoding. decodeFile also returns null for unreadable files, and either
                // null ends the job with no bitmap.
                if (StringUtils.isSpace(path)) {
                    bitmap = null;
                } else {
                    bitmap = BitmapFactory.decodeFile(path);
                }
                if (bitmap == null) {
                    return null;
                }
                try {
                    // Map the EXIF orientation tag to a rotation angle
                    int attributeInt = new ExifInterface(fileElement.getPath()).getAttributeInt("Orientation", 1);
                    if (attributeInt == 3) {
                        i = 180;
                    } else if (attributeInt == 6) {
                        i = 90;
                    } else if (attributeInt == 8) {
                        i = 270;
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // Only quarter turns rebuild the bitmap. For example, a 4000x3000 photo tagged 6
                // becomes 3000x4000 before the crop.
                if (i == 90 || i == 270) {
                    Matrix matrix = new Matrix();
                    matrix.postRotate(i);
                    bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                }
                // Keep only the left half of the image
                int width = bitmap.getWidth() / 2;
                int height = bitmap.getHeight();
                Bitmap createBitmap = null;
                // Continuing the example, 3000x4000 gives a 1500x4000 left half.
                if (bitmap.getWidth() != 0 && bitmap.getHeight() != 0) {
                    createBitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height);
                }
                // The full bitmap is recycled once the half has been copied out, and only the half
                // is returned.
                bitmap.recycle();
                return createBitmap;
            case 2:
                try {
                    // widgetClass must declare a static getViews(Context, boolean) that returns
                    // RemoteViews. It is called with the application context and false. A missing
                    // or failing method yields null, which onSuccess skips.
                    Class cls = ((WidgetBean) obj).widgetClass;
                    Class<?>[] clsArr = {Context.class, Boolean.TYPE};
                    return (RemoteViews) cls.getMethod("getViews", clsArr).invoke(null, new Object[]{Utils.getApp(), Boolean.FALSE});
                } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e2) {
                    e2.printStackTrace();
                    return null;
                }
            case 3:
                try {
                    // Same as case 2. The two kinds differ only in which holder onSuccess fills.
                    Class cls2 = ((WidgetBean) obj).widgetClass;
                    Class<?>[] clsArr2 = {Context.class, Boolean.TYPE};
                    return (RemoteViews) cls2.getMethod("getViews", clsArr2).invoke(null, new Object[]{Utils.getApp(), Boolean.FALSE});
                } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e3) {
                    e3.printStackTrace();
                    return null;
                }
            case 4:
                // Delete through MediaStore; fall back to deleting the file when nothing was removed
                for (FileElement fileElement2 : (Collection<FileElement>) ((FeatureFileViewModel) obj2).cache.values()) {
                    try {
                        // getFileType codes 1, 14 and 8 choose the audio, video and image collections,
                        // and every other code uses the generic external files collection. getId()
                        // must be the MediaStore row id for the delete to match. Exceptions are
                        // caught per file, so one failure does not stop the rest.
                        if (FileTypeClassifier.getFileType(fileElement2.getPath()) == 1) {
                            if (Utils.getApp().getContentResolver().delete(ContentUris.withAppendedId(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, fileElement2.getId()), null, null) <= 0) {
                                FileUtils.delete(fileElement2.getPath());
                            }
                        } else if (FileTypeClassifier.getFileType(fileElement2.getPath()) == 14) {
                            if (Utils.getApp().getContentResolver().delete(ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, fileElement2.getId()), null, null) <= 0) {
                                FileUtils.delete(fileElement2.getPath());
                            }
                        } else if (FileTypeClassifier.getFileType(fileElement2.getPath()) == 8) {
                            if (Utils.getApp().getContentResolver().delete(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, fileElement2.getId()), null, null) <= 0) {
                                FileUtils.delete(fileElement2.getPath());
                            }
                        } else {
                            if (Utils.getApp().getContentResolver().delete(ContentUris.withAppendedId(MediaStore.Files.getContentUri("external"), fileElement2.getId()), null, null) <= 0) {
                                FileUtils.delete(fileElement2.getPath());
                            }
                        }
                    } catch (Exception unused) {
                    }
                }
                return null;
            case 5:
                // Same deletion as case 4, over the SessionCacheViewModel cache.
                for (FileElement fileElement3 : (Collection<FileElement>) ((SessionCacheViewModel) obj2).cache.values()) {
                    try {
                        if (FileTypeClassifier.getFileType(fileElement3.getPath()) == 1) {
                            if (Utils.getApp().getContentResolver().delete(ContentUris.withAppendedId(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, fileElement3.getId()), null, null) <= 0) {
                                FileUtils.delete(fileElement3.getPath());
                            }
                        } else if (FileTypeClassifier.getFileType(fileElement3.getPath()) == 14) {
                            if (Utils.getApp().getContentResolver().delete(ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, fileElement3.getId()), null, null) <= 0) {
                                FileUtils.delete(fileElement3.getPath());
                            }
                        } else if (FileTypeClassifier.getFileType(fileElement3.getPath()) == 8) {
                            if (Utils.getApp().getContentResolver().delete(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, fileElement3.getId()), null, null) <= 0) {
                                FileUtils.delete(fileElement3.getPath());
                            }
                        } else {
                            if (Utils.getApp().getContentResolver().delete(ContentUris.withAppendedId(MediaStore.Files.getContentUri("external"), fileElement3.getId()), null, null) <= 0) {
                                FileUtils.delete(fileElement3.getPath());
                            }
                        }
                    } catch (Exception unused2) {
                    }
                }
                return null;
            default:
                Feature feature = new Feature(FeatureID.Similar, R.drawable.ic_battery_grid_similar, Utils.getApp().getString(R.string.main_feature_similar), 0L);
                MainFeatureModel model = (MainFeatureModel) obj2;
                // Unlike case 0, the images are queried again on every run and grouped with no
                // progress callback.
                ArrayList images = ImageHasher.loadImages(Utils.getApp());
                model.getClass();
                ArrayList groups = SimilarFinder.findGroups(Utils.getApp(), images, null);
                ArrayList<String> arrayList2 = new ArrayList<>();
                long j = 0;
                // Sum size and count of all similar photos; the first of each group is the preview
                for (int i3 = 0; i3 < groups.size(); i3++) {
                    for (int i4 = 0; i4 < ((PhotoGroup) groups.get(i3)).items.size(); i4++) {
                        if (i4 == 0) {
                            arrayList2.add(((PhotoItem) ((PhotoGroup) groups.get(i3)).items.get(i4)).path);
                        }
                        j += ((PhotoItem) ((PhotoGroup) groups.get(i3)).items.get(i4)).size;
                        i++;
                    }
                }
                // For example, groups of [3 MB, 2 MB, 2 MB] and [1 MB, 1 MB] give a size of 9 MB,
                // a count of 5 and two preview paths.
                feature.setSize(j);
                feature.setCount(i);
                feature.setPreviewFilePathList(arrayList2);
                return feature;
        }
    }

    @Override // ThreadUtils.SimpleTask
    public final void onSuccess(Object obj) {
        switch (this.kind) {
            case 0:
                List list = (List) obj;
                return;
            case 1:
                Bitmap bitmap = (Bitmap) obj;
                if (bitmap == null) {
                    return;
                }
                // Compares the width-to-height ratio of the half bitmap with half the ratio of the
                // LinearLayout at binding.j. A relatively wider image uses CENTER_INSIDE, and a
                // narrower one uses CENTER_CROP. For example, 1500x4000 gives 0.375, which is
                // below 540/600 = 0.9 for a 1080x600 layout, so it is cropped.
                float width = (float) bitmap.getWidth() / bitmap.getHeight();
                CompressorActivity compressorActivity = (CompressorActivity) this.source;
                if (width > ((LinearLayout) compressorActivity.binding.j).getWidth() / 2.0f / ((LinearLayout) compressorActivity.binding.j).getHeight()) {
                    ((ImageView) compressorActivity.binding.h).setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                } else {
                    ((ImageView) compressorActivity.binding.h).setScaleType(ImageView.ScaleType.CENTER_CROP);
                }
                ((ImageView) compressorActivity.binding.h).setImageBitmap(bitmap);
                return;
            case 2:
                RemoteViews remoteViews = (RemoteViews) obj;
                if (remoteViews != null) {
                    // apply inflates the RemoteViews against the holder's container, and the
                    // resulting view is added as a child. A null result from failed reflection
                    // leaves the container untouched.
                    View apply = remoteViews.apply(Utils.getApp(), (FrameLayout) ((WidgetHolder) this.source).binding.container);
                    ((FrameLayout) ((WidgetHolder) this.source).binding.container).addView(apply);
                    return;
                }
                return;
            case 3:
                RemoteViews remoteViews2 = (RemoteViews) obj;
                if (remoteViews2 != null) {
                    // Same as case 2, but into the pager holder's fl frame.
                    View apply2 = remoteViews2.apply(Utils.getApp(), (FrameLayout) ((WidgetPagerHolder) this.source).binding.fl);
                    ((FrameLayout) ((WidgetPagerHolder) this.source).binding.fl).addView(apply2);
                    return;
                }
                return;
            case 4:
                ((ResultLiveData) this.target).setValue(null);
                return;
            case 5:
                ((ResultLiveData) this.target).setValue(null);
                return;
            default:
                ((ResultLiveData) this.target).setValue((Feature) obj);
                return;
        }
    }

    /**
     * Used for widget previews. The bean goes into target, which doInBackground reads, and the
     * holder goes into source, which onSuccess fills.
     */
    public LoadTask(WidgetBean bean, RecyclerView.ViewHolder holder, int i) {
        this.kind = i;
        this.target = bean;
        this.source = holder;
    }
}

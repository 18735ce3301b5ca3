/*
 * Handles a row click for one of several RecyclerView adapters, with kind deciding how owner and
 * data are cast. Each branch first finds the row's item. It reads it either from data directly, or
 * from the adapter's list at the ViewHolder's binding position. Most branches then pass the item
 * to the adapter's listener. That listener is cast to a concrete wrapper to reach its activity or
 * fragment, and a null listener makes the click do nothing. Kind 0 acts without a listener.
 * Single-selection lists move their selection and notify both rows before calling out.
 */
package app.photo;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Parcelable;
import android.provider.Settings;
import android.view.View;
import android.widget.CheckBox;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import c.plus.plan.clean.R;
import c.plus.plan.clean.entity.AppElement;
import c.plus.plan.clean.entity.Feature;
import c.plus.plan.clean.entity.FeatureID;
import c.plus.plan.clean.entity.FileElement;
import c.plus.plan.clean.photo.GroupActivity;
import c.plus.plan.clean.ui.activity.CompressorActivity;
import c.plus.plan.clean.ui.activity.DeepCleanActivity;
import c.plus.plan.clean.ui.activity.LockScreenActivity;
import c.plus.plan.clean.ui.activity.StorageActivity;
import c.plus.plan.clean.ui.activity.VipActivity;
import c.plus.plan.clean.ui.entity.WidgetBean;
import c.plus.plan.clean.ui.fragment.AppListFragment;
import c.plus.plan.clean.ui.fragment.WidgetFragment;
import c.plus.plan.clean.ui.view.AppUsagePermissionDialog;
import c.plus.plan.clean.ui.view.DeleteDialog;

import com.blankj.utilcode.util.r_2;
import com.yandex.mobile.ads.impl.iq2;

import java.util.Iterator;

import dialogs.DialogActionListener;

import app.clean.list.AppAdapter;
import app.clean.list.AppElementListener;
import app.clean.list.AppLightAdapter;
import app.clean.list.ConsentViewHolder;
import app.clean.list.ExecutorCallback;
import app.clean.list.FeatureAdapter;
import app.clean.list.FeatureCardAdapter;
import app.clean.list.ImageAdapter;
import app.clean.list.ImageViewHolder;
import app.clean.list.LockTimeAdapter;
import app.clean.list.LockTimeViewHolder;
import app.clean.list.AppItemClickListener;
import app.clean.list.OnFeatureClickListener;
import app.clean.list.ImageClickListener;
import app.clean.list.OnLockTimeClickListener;
import app.clean.list.FeatureItemClickListener;
import app.clean.list.ProductAdapter;
import app.clean.list.ProductItemClickListener;
import app.clean.list.RunningAppAdapter;
import app.clean.list.RunningAppCheckedListener;
import app.clean.list.WidgetAdapter;

import app.callback.AppCallbacks;
import app.callback.CompressorResultCallback;
import app.callback.VipProductDetailsListener;

import group.GroupCallback;

import app.misc.CompositeHandler;

import feature.CacheFeatureConfig;

import similarmodel.PhotoGroup;
import similarmodel.PhotoItem;

import app.util.ObjectWrapper;

public final class ClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick. 0 is a photo, 1 a photo group, 2 app details, 3 a light app
     * list, 4 a feature in StorageActivity, 5 a feature card, 6 an image, 7 a lock time, 8 a
     * product and 9 a running app. Any other value is handled as a widget click.
     */
    public final int kind;
    public final RecyclerView.Adapter owner;
    /**
     * Holds the row's ViewHolder for kinds 0, 1, 6, 7 and 8. For kinds 2, 3, 4, 5, 9 and widgets
     * it holds the row's Parcelable item. The object passed in must match the kind, or onClick
     * throws ClassCastException.
     */
    public final Object data;

    public ClickListener(RecyclerView.Adapter adapter, RecyclerView.ViewHolder data, int kind) {
        this.kind = kind;
        this.owner = adapter;
        this.data = data;
    }

    /**
     * Used for rows whose click needs the item itself rather than the holder. The Parcelable must
     * be the type that the kind's branch casts to.
     */
    public ClickListener(RecyclerView.Adapter adapter, int i, Parcelable parcelable, int kind) {
        this.kind = kind;
        this.owner = adapter;
        this.data = parcelable;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Object obj = this.data;
        RecyclerView.Adapter adapter = this.owner;
        switch (this.kind) {
            case 0:
                PhotoAdapter photoAdapter = (PhotoAdapter) adapter;
                photoAdapter.getClass();
                // The position is read at click time, so it stays correct after rows move. A value
                // of -1 means the row is no longer bound, and the click is ignored.
                int bindingAdapterPosition = ((PhotoViewHolder) obj).getBindingAdapterPosition();
                if (bindingAdapterPosition != -1) {
                    PhotoItem photoItem = (PhotoItem) photoAdapter.items.get(bindingAdapterPosition);
                    // The FileElement copies id, size, name and path from the PhotoItem and passes
                    // null as its third argument. It is attached under extra.file.element to the
                    // /activity/image/preview path.
                    com.didi.drouter.router.h_2 request = (com.didi.drouter.router.h_2) com.didi.drouter.router.h_2.c("/activity/image/preview").a("extra.file.element", new FileElement(photoItem.id, photoItem.size, null, photoItem.name, photoItem.path));
                    request.d(null, null);
                    return;
                }
                return;
            case 1:
                GroupAdapter groupAdapter = (GroupAdapter) adapter;
                groupAdapter.getClass();
                int bindingAdapterPosition2 = ((GroupViewHolder) obj).getBindingAdapterPosition();
                if (bindingAdapterPosition2 != -1) {
                    // The group and its row position are handed to the iq2 listener set on the
                    // dialog, together with the callback and the dialog itself.
                    PhotoGroup photoGroup = (PhotoGroup) groupAdapter.groups.get(bindingAdapterPosition2);
                    OnGroupClickListener groupListener = groupAdapter.listener;
                    if (groupListener != null) {
                        int i = bindingAdapterPosition2;
                        // Assumes the group listener is a GroupCallback whose value is the
                        // GroupActivity that will host the dialog.
                        GroupCallback groupCallback = (GroupCallback) groupListener;
                        DeleteDialog deleteDialog = new DeleteDialog();
                        deleteDialog.setOnClickListener(new iq2(groupCallback, deleteDialog, photoGroup, i));
                        deleteDialog.showSafely((GroupActivity) groupCallback.value);
                        return;
                    }
                    return;
                }
                return;
            case 2:
                AppItemClickListener appClickListener = ((AppAdapter) adapter).itemClickListener;
                if (appClickListener != null) {
                    CompositeHandler compositeHandler = (CompositeHandler) appClickListener;
                    Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                    // The data URI has the form package:<name>, for example
                    // package:org.sample.notes, which is the form the app details settings screen
                    // takes.
                    intent.setData(Uri.parse("package:" + ((AppElement) obj).getPackageName()));
                    AppListFragment appListFragment = (AppListFragment) compositeHandler.target;
                    // resolveActivity returns null when no activity can handle the intent.
                    // Starting it anyway would throw ActivityNotFoundException, so in that case
                    // the click is dropped.
                    if (intent.resolveActivity(appListFragment.activity.getPackageManager()) != null) {
                        appListFragment.startActivity(intent);
                        return;
                    }
                    return;
                }
                return;
            case 3:
                AppElementListener appElementListener = ((AppLightAdapter) adapter).itemClickListener;
                if (appElementListener != null) {
                    // Forwards the AppElement as captured in the constructor, so this branch needs
                    // no position check.
                    appElementListener.onAppSelected((AppElement) obj);
                    return;
                }
                return;
            case 4:
                FeatureItemClickListener featureListener = ((FeatureAdapter) adapter).clickListener;
                if (featureListener != null) {
                    ObjectWrapper objectWrapper = (ObjectWrapper) featureListener;
                    Feature feature = (Feature) obj;
                    // Features other than APP go to /activity/file once storage access is held.
                    // APP goes to /activity/app once usage access is held.
                    if (feature.getId() != FeatureID.APP) {
                        StorageActivity storageActivity = (StorageActivity) objectWrapper.target;
                        // From API 30 the read and write storage permissions no longer give broad
                        // file access, so the all-files-access state is checked instead. Older
                        // versions pass both runtime permission names to r_2, with a
                        // DialogActionListener holding the wrapper and the feature.
                        if (Build.VERSION.SDK_INT >= 30) {
                            if (Environment.isExternalStorageManager()) {
                                com.didi.drouter.router.h_2 request2 = (com.didi.drouter.router.h_2) com.didi.drouter.router.h_2.c("/activity/file").a("extra.feature", feature);
                                request2.d(null, null);
                                return;
                            }
                            // Ask for all-files access, first for this package, then the generic screen
                            try {
                                Intent intent2 = new Intent("android.settings.MANAGE_APP_ALL_FILES_ACCESS_PERMISSION");
                                intent2.setData(Uri.fromParts("package", storageActivity.getPackageName(), null));
                                storageActivity.startActivity(intent2);
                                return;
                            } catch (Exception e) {
                                try {
                                    storageActivity.startActivity(new Intent("android.settings.MANAGE_APP_ALL_FILES_ACCESS_PERMISSION"));
                                    return;
                                } catch (Exception unused) {
                                    return;
                                }
                            }
                        } else {
                            r_2 permissions = r_2.d("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
                            permissions.b = new DialogActionListener(5, objectWrapper, feature);
                            permissions.e();
                            return;
                        }
                    } else if (CacheFeatureConfig.hasUsageAccess()) {
                        com.didi.drouter.router.h_2.c("/activity/app").d(null, null);
                        return;
                    } else {
                        StorageActivity storageActivity2 = (StorageActivity) objectWrapper.target;
                        // The dialog is created once and kept on the activity, so repeated taps
                        // reuse the same instance.
                        if (storageActivity2.permissionDialog == null) {
                            storageActivity2.permissionDialog = new AppUsagePermissionDialog();
                        }
                        // Show the dialog only if it is not already added
                        Fragment fragment = storageActivity2.permissionDialog;
                        // A dialog that was never shown has no activity, so the first tap always
                        // shows it. After that it is shown again only when the manager holds no
                        // fragment tagged AppUsagePermissionDialog.
                        if (fragment.getActivity() == null || fragment.getActivity().getSupportFragmentManager().findFragmentByTag("AppUsagePermissionDialog") == null) {
                            storageActivity2.permissionDialog.showSafely(storageActivity2);
                            return;
                        }
                        return;
                    }
                }
                return;
            case 5:
                OnFeatureClickListener onFeatureClickListener = ((FeatureCardAdapter) adapter).clickListener;
                if (onFeatureClickListener != null) {
                    // Forwards the Feature unchanged to the card adapter's listener.
                    onFeatureClickListener.onFeatureClick((Feature) obj);
                    return;
                }
                return;
            case 6:
                ImageAdapter imageAdapter = (ImageAdapter) adapter;
                imageAdapter.getClass();
                int bindingAdapterPosition3 = ((ImageViewHolder) obj).getBindingAdapterPosition();
                if (bindingAdapterPosition3 != -1) {
                    FileElement fileElement = (FileElement) imageAdapter.images.get(bindingAdapterPosition3);
                    // Single selection: the old and new positions are both rebound, so each row
                    // redraws from selectedPosition. For example, moving from row 2 to row 5
                    // refreshes rows 2 and 5. Tapping the row that is already selected refreshes
                    // it twice.
                    int i2 = imageAdapter.selectedPosition;
                    imageAdapter.selectedPosition = bindingAdapterPosition3;
                    imageAdapter.notifyItemChanged(i2);
                    imageAdapter.notifyItemChanged(imageAdapter.selectedPosition);
                    ImageClickListener imageSelectListener = imageAdapter.clickListener;
                    if (imageSelectListener != null) {
                        CompressorResultCallback compressorResultCallback = (CompressorResultCallback) imageSelectListener;
                        int i3 = CompressorActivity.defaultState;
                        // When a listener is set, each tap sends the image's FileElement to
                        // compressFile on CompressorActivity, including a tap on the row already
                        // selected.
                        compressorResultCallback.activity.compressFile(fileElement);
                        return;
                    }
                    return;
                }
                return;
            case 7:
                LockTimeAdapter lockTimeAdapter = (LockTimeAdapter) adapter;
                lockTimeAdapter.getClass();
                int bindingAdapterPosition4 = ((LockTimeViewHolder) obj).getBindingAdapterPosition();
                if (bindingAdapterPosition4 != -1) {
                    // Each entry in times is in seconds, so a row holding 30 becomes a screen
                    // timeout of 30000 ms.
                    int i4 = lockTimeAdapter.times[bindingAdapterPosition4];
                    int i5 = lockTimeAdapter.selectedPosition;
                    lockTimeAdapter.selectedPosition = bindingAdapterPosition4;
                    lockTimeAdapter.notifyItemChanged(i5);
                    lockTimeAdapter.notifyItemChanged(lockTimeAdapter.selectedPosition);
                    OnLockTimeClickListener onLockTimeClickListener = lockTimeAdapter.clickListener;
                    if (onLockTimeClickListener != null) {
                        AppCallbacks appCallbacks = (AppCallbacks) onLockTimeClickListener;
                        int i6 = LockScreenActivity.DEFAULT_INDEX;
                        LockScreenActivity lockScreenActivity = (LockScreenActivity) appCallbacks.target;
                        // Timeout is stored in milliseconds
                        Settings.System.putInt(lockScreenActivity.getContentResolver(), "screen_off_timeout", i4 * 1000);
                        lockScreenActivity.showToast(R.string.set_lock_time);
                        return;
                    }
                    return;
                }
                return;
            case 8:
                ProductAdapter productAdapter = (ProductAdapter) adapter;
                productAdapter.getClass();
                int bindingAdapterPosition5 = ((ConsentViewHolder) obj).getBindingAdapterPosition();
                if (bindingAdapterPosition5 != -1) {
                    // Same single-selection pattern as kind 6. The chosen product is passed with
                    // the activity to VipActivity.updateOfferUi.
                    com.android.billingclient.api.m_2 product = (com.android.billingclient.api.m_2) productAdapter.items.get(bindingAdapterPosition5);
                    int i7 = productAdapter.selectedPosition;
                    productAdapter.selectedPosition = bindingAdapterPosition5;
                    productAdapter.notifyItemChanged(i7);
                    productAdapter.notifyItemChanged(productAdapter.selectedPosition);
                    ProductItemClickListener productItemClickListener = productAdapter.itemClickListener;
                    if (productItemClickListener != null) {
                        VipActivity.updateOfferUi(((VipProductDetailsListener) productItemClickListener).activity, product);
                        return;
                    }
                    return;
                }
                return;
            case 9:
                RunningAppCheckedListener runningAppCheckedListener = ((RunningAppAdapter) adapter).itemCheckedListener;
                if (runningAppCheckedListener != null) {
                    ObjectWrapper objectWrapper2 = (ObjectWrapper) runningAppCheckedListener;
                    AppElement appElement = (AppElement) obj;
                    // Here the toggle happens in this listener, on the AppElement itself, before
                    // the activity recomputes its select-all state.
                    appElement.setSelect(!appElement.isSelect());
                    DeepCleanActivity deepCleanActivity = (DeepCleanActivity) objectWrapper2.target;
                    // "Select all" stays checked only while every app is selected
                    deepCleanActivity.allSelected = true;
                    // The loop stops at the first unselected app. An empty list leaves allSelected
                    // true.
                    Iterator it = deepCleanActivity.items.iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            break;
                        } else if (!((AppElement) it.next()).isSelect()) {
                            deepCleanActivity.allSelected = false;
                            break;
                        }
                    }
                    ((CheckBox) deepCleanActivity.binding.e).setChecked(deepCleanActivity.allSelected);
                    deepCleanActivity.updateStopButton();
                    return;
                }
                return;
            default:
                // Any kind outside 0 to 9 lands here and must come with a WidgetAdapter and a
                // WidgetBean. The WidgetFragment's activity is passed to d.
                ExecutorCallback executorCallback = ((WidgetAdapter) adapter).itemClickListener;
                if (executorCallback != null) {
                    ObjectWrapper objectWrapper3 = (ObjectWrapper) executorCallback;
                    ((com.didi.drouter.router.h_2) com.didi.drouter.router.h_2.c("/activity/widget").a("extra.data", (WidgetBean) obj)).d(((WidgetFragment) objectWrapper3.target).activity, null);
                    return;
                }
                return;
        }
    }
}

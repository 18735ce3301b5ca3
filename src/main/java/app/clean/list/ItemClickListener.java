/*
 * Click handler shared by app rows and file rows, built with the adapter, element and holder it
 * belongs to. For app rows it copies the checkbox state into the AppElement. For file rows in
 * selection mode it copies the file name to the clipboard. Otherwise it opens the item: app
 * entries go to the system app details screen, and some classifier codes go to image or video
 * preview routes with the element attached. After a file-row click, if the holder still has a
 * position, it tells the adapter's listener.
 */
package app.clean.list;

import android.content.Intent;
import android.net.Uri;
import android.os.Parcelable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.clean.FileTypeClassifier;

import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.ClipboardUtils;
import com.didi.drouter.router.Request;

import c.plus.plan.clean.entity.AppElement;
import c.plus.plan.clean.entity.FileElement;

public final class ItemClickListener implements View.OnClickListener {

    /**
     * 0 and 1 are the two file row styles of FileElementAdapter; any other value selects the app
     * branch in onClick.
     */
    public final int mode;

    public final RecyclerView.Adapter fromAdapter;

    /**
     * Typed as Parcelable so one field can hold either an AppElement or a FileElement; onClick
     * casts it back according to mode.
     */
    public final Parcelable element;

    public final RecyclerView.ViewHolder holder;

    /**
     * App-row constructor; the mode is always 2, which onClick treats as the app branch.
     */
    public ItemClickListener(AppAdapter adapter, AppElement element, AppElementHolder holder, int pos) {
        mode = 2;
        fromAdapter = adapter;
        this.element = element;
        this.holder = holder;
    }

    public ItemClickListener(FileElementAdapter adapter, FileElement element, RecyclerView.ViewHolder holder, int mode) {
        this.mode = mode;
        fromAdapter = adapter;
        this.element = element;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // modes 0 and 1 come from file items, any other mode from app items
        if (mode != 0 && mode != 1) {
            AppElement element = (AppElement) this.element;
            AppElementHolder holder = (AppElementHolder) this.holder;

            // Read after the CheckBox has toggled itself, so this is the new checked state.
            boolean ck = holder.binding.checkBox.isChecked();
            element.setSelect(ck);
        } else {
            FileElementAdapter adapter = (FileElementAdapter) fromAdapter;
            FileElement element = (FileElement) this.element;
            RecyclerView.ViewHolder holder = this.holder;
            // In selection mode the tap only copies the name and opens nothing; a failure to copy
            // is ignored.
            if (adapter.selectionMode) {
                try {
                    ClipboardUtils.copyText(element.getName());
                } catch (Exception e) {
                }
            } else {
                if (element.isApp()) {
                    // Opens the system settings page for the package; because the start goes
                    // through the application context, FLAG_ACTIVITY_NEW_TASK is needed.
                    Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    Uri uri = Uri.parse("package:" + element.getPackageName());
                    intent.setData(uri);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // The start is skipped when no activity can handle the intent, which would
                    // otherwise throw ActivityNotFoundException.
                    if (intent.resolveActivity(Utils.getApp().getPackageManager()) != null) {
                        Utils.getApp().startActivity(intent);
                    }
                } else if (FileTypeClassifier.classify(element.getPath()) == 8) {
                    // Code 8 goes to the image preview route, codes 14 and 1 both go to the video
                    // preview route, and any other code opens nothing; the element travels as the
                    // extra 'extra.file.element'.
                    Request
                            .build("/activity/image/preview")
                            .putExtra("extra.file.element", element)
                            .start(null, null);
                } else if (FileTypeClassifier.classify(element.getPath()) == 14) {
                    Request
                            .build("/activity/video/preview")
                            .putExtra("extra.file.element", element)
                            .start(null, null);
                } else if (FileTypeClassifier.classify(element.getPath()) == 1) {
                    Request
                            .build("/activity/video/preview")
                            .putExtra("extra.file.element", element)
                            .start(null, null);
                }
            }
            // The listener hears about the click in both selection and normal mode, but not once
            // the holder has lost its adapter position.
            if (adapter.itemClickListener != null &&
                    holder.getBindingAdapterPosition() != RecyclerView.NO_POSITION) {
                adapter.itemClickListener.onItemClicked();
            }
        }
    }
}

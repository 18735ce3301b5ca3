/*
 * Adapts many unrelated callback interfaces onto one untyped target object, with the final kind
 * field choosing the behaviour where one callback serves several screens. It covers screen
 * callbacks (permission results, tab titles, file selection, compression preview, menu hover,
 * insets, purchases), lookups in a notification Bundle, crash handling, and a tag-length-value
 * byte writer over an OutputStream target. Each role expects target to be one specific type fixed
 * at construction, so calling a method meant for another role fails with a ClassCastException. The
 * encoder methods call each other: writeObject and writeObjects pass elements to writeElement,
 * whose primitive calls back into writeTag, writeLength and writeBytes.
 */
package app.util;

import app.runtime.Task;

import android.content.ClipDescription;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.w2;
import androidx.core.view.a2_2;
import androidx.core.view.z_2;

import billing.BillingParams;

import c.plus.plan.clean.R;
import c.plus.plan.clean.entity.Feature;
import c.plus.plan.clean.entity.FileElement;
import c.plus.plan.clean.ui.activity.AppListActivity;
import c.plus.plan.clean.ui.activity.CompressorActivity;
import c.plus.plan.clean.ui.activity.FileActivity;
import c.plus.plan.clean.ui.activity.FilePermissionActivity;
import c.plus.plan.clean.ui.activity.LargeFileActivity;
import c.plus.plan.clean.ui.activity.MainActivity;
import c.plus.plan.clean.ui.activity.MasterActivity;
import c.plus.plan.clean.ui.activity.ScannerActivity;
import c.plus.plan.clean.ui.activity.SplashActivity;
import c.plus.plan.clean.ui.activity.SubscriptionActivity;

import c2.g_2;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.BillingResult;
import com.blankj.utilcode.util.o_2;
import com.blankj.utilcode.util.q_2;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.LogUtils;
import com.google.android.gms.ads.nonagon.signalgeneration.b_2;
import com.google.android.gms.internal.ads.zg_2;
import com.google.android.material.textfield.u_2;

import app.photo.ItemClickListener;

import ha.h_2;

import j.e;
import j.f_2;
import j.l_2;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.List;
import java.util.MissingFormatArgumentException;
import java.util.concurrent.TimeoutException;

import jb.x_2;

import app.clean.list.ExecutorCallback;
import app.clean.list.FileElementListener;
import app.clean.list.ItemActionListener;
import app.clean.list.FeatureItemClickListener;
import compress.CompressListener;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import app.clean.list.RunningAppCheckedListener;
import app.clean.list.ClearFeatureAdapter;
import app.clean.list.ClearFeatureViewHolder;
import model.FeatureGroup;
import android.widget.Toast;

import app.clean2.FeatureListViewModel;

import ne.q0_2;

import org.json.JSONArray;
import org.json.JSONException;

import td.c_2;
import ads.AdGate;
import androidx.core.util.Preconditions;

public class ObjectWrapper implements ItemClickListener, z_2, h_2 , hb.a_2, w2, g_2, RunningAppCheckedListener, o_2, ItemActionListener, q_2, FileElementListener, c_2, CompressListener, com.android.billingclient.api.PurchasesUpdatedListener, FeatureItemClickListener, ExecutorCallback, TabLayoutMediator.TabConfigurationStrategy {
    /**
     * Its runtime type must match kind and the method called: a FilePermissionActivity for kind
     * 16, a Bundle for the parameter lookups, an OutputStream or ByteArrayOutputStream for the
     * writers. It is public and not final, so code holding the instance can replace it.
     */
    public Object target;
    @Override
    public void onError(Throwable throwable) {
        // Only the message is logged, at debug level under tag FWFW; the stack trace is dropped,
        // and a throwable with no message logs null.
        LogUtils.log(LogUtils.D, "FWFW", throwable.getMessage());
    }

    @Override
    public void onGranted() {
        // Kind 16 hides the permission screen's root layout (8 is View.GONE); every other kind
        // routes to the scanner screen instead.
        switch (kind) {
            case 16:
                ((LinearLayout) ((FilePermissionActivity) target).binding.rootLayout).setVisibility(8);
                return;
            default:
                com.didi.drouter.router.h_2.c("/activity/scanner").d(null, null);
                return;
        }
    }

    @Override
    public void onPermissionRejected() {
        // Both branches show the same rejection text; for other kinds the MainActivity is reached
        // through the c_4 field of the target.
        switch (kind) {
            case 16:
                ((FilePermissionActivity) target).showToast(R.string.reject_permiss);
                return;
            default:
                ((MainActivity)((u_2)target).c_4).showToast(R.string.reject_permiss);
                return;
        }
    }

    @Override
    public void onSplashFinished() {
        SplashActivity.loadSplashAd((SplashActivity)target);
    }

    @Override
    public void onSecondaryAction() {
        // Recomputes the summary shown by the LargeFileActivity target.
        int DEFAULT_COUNT = LargeFileActivity.DEFAULT_COUNT;
        ((LargeFileActivity)target).refreshSummary();
    }

    @Override
    public void e(l_2 menu, j.o_2 item) {
        f_2 activeNode = (f_2)target;
        // Every pending callback on handler h is cleared first, so at most the runnable posted
        // below stays pending.
        activeNode.h.removeCallbacksAndMessages(null);
        // The menu's position is found by identity, comparing it with each entry's b field in j_3.
        int index = -1;
        for (int i = 0, size = activeNode.j_3.size(); i < size; i++) {
            if (menu == ((e) activeNode.j_3.get(i)).b) {
                index = i;
                break;
            }
        }
        // A menu not in the list posts nothing, though the handler was already cleared above.
        if (index == -1) {
            return;
        }
        // The entry after the menu, or null when it is last: with three entries and the menu at
        // index 2 this is null.
        e nextNode = index + 1 < activeNode.j_3.size() ? (e) activeNode.j_3.get(index + 1) : null;
        b_2 focusRunnable = new b_2( this,  nextNode,  item,  menu,  6,  false);
        long uptimeMillis = SystemClock.uptimeMillis() + 200;
        // Posted 200 ms from now with menu as the token, so h(menu, item) can cancel it by that
        // token before it runs.
        activeNode.h.postAtTime(focusRunnable, menu, uptimeMillis);
    }

    @Override
    public a2_2 f(View v, a2_2 insets) {
        fa.f_2 that = (fa.f_2)target;
        fa.a_2 insetsListener = that.k;
        if (insetsListener != null) {
            that.d.removeBottomSheetCallback(insetsListener);
        }

        fa.e listener = new fa.e(that.g, insets);
        that.k = listener;
        that.d.addBottomSheetCallback(listener);
        return insets;
    }

    @Override
    public void onCompressed(File file) {
        // The new file's size is formatted for the label. If the path is blank or decoding fails,
        // only that label is set and no preview is shown.
        long len = file.length();
        CompressorActivity that = ((CompressorActivity)target);
        String formattedSize = Formatter.formatFileSize(that, len);
        that.compressedFile = new FileElement(file.lastModified(), file.length(), null, file.getName(), file.getPath());
        String path = file.getPath();
        final Bitmap originalImage;
        if (StringUtils.isSpace(path)) {
            originalImage = null;
        } else {
            originalImage = BitmapFactory.decodeFile(path);
        }
        if (originalImage == null) {
            ((TextView) that.binding.o).setText((CharSequence)formattedSize);
            return;
        }

        // Show only the right half of the image
        int newImageWidth = originalImage.getWidth() / 2;
        int newImageHeight = originalImage.getHeight();
        Bitmap finalImage = originalImage.getWidth() == 0 || originalImage.getHeight() == 0 ? null : Bitmap.createBitmap(originalImage, originalImage.getWidth() / 2, 0, newImageWidth, newImageHeight);
        // A crop wider than half the container fits whole; otherwise it fills and crops. Example:
        // crop 300x400 gives 0.75, container 600x400 gives 300/400 = 0.75, not greater, so
        // CENTER_CROP.
        float oriImageRatio = finalImage.getWidth() / (float)finalImage.getHeight();
        float containerRatio = ((LinearLayout) that.binding.j).getWidth() / 2F / (float)((LinearLayout) that.binding.j).getHeight();
        if (oriImageRatio > containerRatio) {
            ((ImageView) that.binding.g).setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        } else {
            ((ImageView) that.binding.g).setScaleType(ImageView.ScaleType.CENTER_CROP);
        }

        ((ImageView) that.binding.g).setImageBitmap(finalImage);
        // The decoded original is recycled only after the crop has been set on the view.
        originalImage.recycle();
        ((TextView) that.binding.o).setText((CharSequence)formattedSize);
    }

    /**
     * Builds a q0_2 over the same stream with mode 0; newDlEncoder does the same with mode 1.
     */
    public q0_2 newDerEncoder() {
        return new q0_2((OutputStream)target, 0);
    }

    /**
     * Used to shorten keys in log messages: "gcm.n.title" becomes "title", and any other string is
     * returned unchanged.
     */
    public static String stripGcmPrefix(String str) {
        return str.startsWith("gcm.n.") ? str.substring(6) : str;
    }

    /**
     * Case-sensitive: "DER" builds with 0, "DL" with 1, and any other name gives a plain kind-28
     * wrapper over the same stream. A null encoding throws NullPointerException.
     */
    public static ObjectWrapper createEncoder(ByteArrayOutputStream byteArrayOutputStream, String encoding) {
        return encoding.equals("DER") ? new q0_2(byteArrayOutputStream, 0) : (encoding.equals("DL") ? new q0_2(byteArrayOutputStream, 1) : new ObjectWrapper(byteArrayOutputStream, 28));
    }

    /**
     * True only when the flag under "gcm.n.e" or its long form "gcm.notification.e" is exactly
     * "1"; absent or other values give false.
     */
    public static boolean isNotification(Bundle bundle) {
        return "1".equals(bundle.getString("gcm.n.e"))
                || "1".equals(bundle.getString("gcm.n.e".replace("gcm.n.", "gcm.notification.")));
    }

    /**
     * Cancels the runnable that e posted for this menu, since it was posted with menu as its
     * token.
     */
    @Override
    public void h(l_2 menu, j.o_2 item) {
        ((f_2)target).h.removeCallbacksAndMessages(menu);
    }

    /**
     * Any failure is rethrown unchecked with the same message and cause; target must be a
     * ByteArrayOutputStream.
     */
    public void writeKey(org.bouncycastle.util.b_2 encodable) {
        try {
            ((ByteArrayOutputStream)target).write(encodable.getEncoded());
        } catch (Exception e) {
            throw new RuntimeException(e.getMessage(), e);
        }
    }

    /**
     * Same wrapping as writeKey, for bytes already encoded.
     */
    public void writeRawBytes(byte[] bytes) {
        try {
            ((ByteArrayOutputStream)target).write(bytes);
        } catch (Exception e) {
            throw new RuntimeException(e.getMessage(), e);
        }
    }

    @Override
    public void onItemChecked(boolean isChecked, FileElement file) {
        // Kind 25 recounts the clicked file's group; every other kind updates the ScannerActivity
        // header.
        if (kind == 25) {
            onGroupFileChecked((ClearFeatureViewHolder) target);
            return;
        }
        ScannerActivity activity = (ScannerActivity)target;
        boolean allSelected = true;
        // The loop does not stop at the first unselected file, but the result is the same.
        for (FileElement element : (ArrayList<FileElement>) activity.files) {
            if (!element.isSelected()) {
                allSelected = false;
            }
        }

        // An empty file list leaves allSelected true, so the header box is checked.
        activity.binding.checkBox.setChecked(allSelected);
        activity.updateSelectedCount();
    }

    /**
     * Forwards the bundle to the target's a method with the fixed strings "clx" and "_ae".
     */
    @Override
    public void logEvent(Bundle bundle) {
        ((ab.b_2)((ab.a_2)target)).a("clx", "_ae", bundle);
    }

    /**
     * OutputStream.write(int) writes only the low 8 bits, so callers may pass flag-or-tag values
     * without masking.
     */
    public void writeByte(int b) throws IOException {
        ((OutputStream)target).write(b);
    }

    public void writeBytes(byte[] buf, int off, int len) throws IOException {
        ((OutputStream)target).write(buf, off, len);
    }

    /**
     * True for "1" or any casing of "true"; a missing key yields null, which Boolean.parseBoolean
     * reads as false.
     */
    public boolean getBooleanParam(String str) {
        String param = getParam(str);
        return "1".equals(param) || Boolean.parseBoolean(param);
    }

    /**
     * Missing or empty values give null. Text like "12a", or a number outside int range, raises
     * NumberFormatException, is logged with the short key and also gives null.
     */
    public Integer getIntegerParam(String str) {
        String param = getParam(str);
        if (TextUtils.isEmpty(param)) {
            return null;
        }
        try {
            return Integer.parseInt(param);
        } catch (NumberFormatException e) {
            String strippedKey = stripGcmPrefix(str);
            Log.w("NotificationParams", "Couldn't parse value of " + strippedKey + "(" + param + ") into an int");
            return null;
        }
    }

    /**
     * Same contract as getIntegerParam: empty or malformed JSON gives null after a warning, never
     * an exception.
     */
    public JSONArray getJsonArrayParam(String str) {
        String param = getParam(str);
        if (TextUtils.isEmpty(param)) {
            return null;
        }
        try {
            return new JSONArray(param);
        } catch (JSONException e) {
            String strippedKey = stripGcmPrefix(str);
            Log.w("NotificationParams", "Malformed JSON for key " + strippedKey + ": " + param + ", falling back to default");
            return null;
        }
    }

    /**
     * Order of lookup: a literal value under key wins. Otherwise key+"_loc_key" names a string
     * resource in packageName, formatted with key+"_loc_args". Example: no "gcm.n.body",
     * "gcm.n.body_loc_key" = "greeting", "gcm.n.body_loc_args" = ["5"] gives getString(id, "5").
     */
    public String getLocalizedParam(Resources resources, String packageName, String key) {
        String[] formatArgs;
        String string;
        String param = getParam(key);
        if (!TextUtils.isEmpty(param)) {
            return param;
        }
        String locKey = getParam(key.concat("_loc_key"));
        if (TextUtils.isEmpty(locKey)) {
            return null;
        }
        int identifier = resources.getIdentifier(locKey, "string", packageName);
        // getIdentifier returns 0 when no such resource exists, so the caller's default is used.
        if (identifier == 0) {
            Log.w("NotificationParams", stripGcmPrefix(key.concat("_loc_key")) + " resource not found: " + key + " Default value will be used.");
            return null;
        }
        JSONArray jsonArrayParam = getJsonArrayParam(key.concat("_loc_args"));
        if (jsonArrayParam == null) {
            formatArgs = null;
        } else {
            int length = jsonArrayParam.length();
            String[] args = new String[length];
            // optString turns numbers and other JSON values into text, so every argument formats
            // as a string.
            for (int i = 0; i < length; i++) {
                args[i] = jsonArrayParam.optString(i);
            }
            formatArgs = args;
        }
        // Without an args key the resource is returned unformatted; too few args log a warning and
        // return null rather than throw.
        if (formatArgs == null) {
            string = resources.getString(identifier);
        } else {
            try {
                string = resources.getString(identifier, formatArgs);
            } catch (MissingFormatArgumentException e) {
                String argsText = Arrays.toString(formatArgs);
                String strippedKey = stripGcmPrefix(key);
                StringBuilder sb = new StringBuilder("Missing format argument for ");
                sb.append(strippedKey);
                sb.append(": ");
                sb.append(argsText);
                sb.append(" Default value will be used.");
                Log.w("NotificationParams", sb.toString(), e);
                return null;
            }
        }
        return string;
    }

    /**
     * The exact key is tried first; only keys beginning "gcm.n." fall back to the
     * "gcm.notification." form. Bundle.getString gives null for a key whose value is not a String.
     */
    public String getParam(String str) {
        Bundle bundle = (Bundle)target;
        // Fall back to the long "gcm.notification." form of a "gcm.n." key
        if (!bundle.containsKey(str) && str.startsWith("gcm.n.")) {
            if (!str.startsWith("gcm.n.")) {
                str = String.valueOf(str);
            } else {
                str = str.replace("gcm.n.", "gcm.notification.");
            }

            // Present in neither form, so the lookup yields null.
            if (!bundle.containsKey(str)) {
                return null;
            }
        }
        return bundle.getString(str);
    }

    @Override
    public void onConfigureTab(TabLayout.Tab item, int position) {
        // Kind 12 titles tabs from the view model's features and leaves them blank while it is
        // null; kind 15 uses fileList entries; other kinds inflate item_main_tab and let
        // MasterActivity fill it.
        switch (kind) {
            case 12: {
                FeatureListViewModel viewModel = ((AppListActivity)target).featureListViewModel;
                if (viewModel != null) {
                    item.setText(((Feature) ((ArrayList) viewModel.getFeatures()).get(position)).getName());
                }
                return;
            }
            case 15:
                item.setText((CharSequence) ((FileActivity)target).fileList.get(position));
                return;
            default: {
                item.setCustomView(R.layout.item_main_tab);
                MasterActivity.updateTabView((MasterActivity)target, item, position, false);
                return;
            }
        }
    }

    public void onUncaughtException(zg_2 settingsProvider, Thread thread, Throwable th) {
        jb.k_2 that = (jb.k_2)target;
        // Locking the target makes concurrent uncaught exceptions run one at a time.
        synchronized (that) {
            StringBuilder sb = new StringBuilder("Handling uncaught exception \"");
            sb.append(th);
            sb.append("\" from thread ");
            sb.append(thread.getName());
            String message = sb.toString();
            // 3 is Log.DEBUG, so the message is written only when debug logging is enabled for
            // that tag.
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", message, null);
            }

            // The handling task receives the current time, the throwable, the thread and the
            // settings provider.
            final Task task = that.e_3.v(new jb.h_2(that, System.currentTimeMillis(), th, thread, settingsProvider));

            // Failures of x_2.a are logged and never rethrown: a TimeoutException with its own
            // message, anything else generically.
            try {
                x_2.a(task);
            } catch (TimeoutException e) {
                Log.e("FirebaseCrashlytics", "Cannot send reports. Timed out while fetching settings.", null);
            } catch (Exception e2) {
                Log.e("FirebaseCrashlytics", "Error handling uncaught exception", e2);
            }
        }
    }

    /**
     * Each element must be an ne.c_2, or the cast throws; its f() result is written with its
     * header.
     */
    public void writeObjects(Enumeration objects) throws IOException {
        while (objects.hasMoreElements()) {
            writeElement(((ne.c_2) objects.nextElement()).f(), true);
        }
    }

    /**
     * Optional tag byte, then length, then content: three bytes with tag 4 give 04 03 and the
     * three bytes.
     */
    public void writeEncoded(byte[] bytes, int tag, boolean withHeader) throws IOException {
        if (withHeader) {
            writeByte(tag);
        }
        writeLength(bytes.length);
        writeBytes(bytes, 0, bytes.length);
    }

    /**
     * With withHeader false only the tag byte is left out; the 128 marker and the closing zeros
     * are always written.
     */
    public void writeSequence(boolean withHeader, int tag, ne.c_2[] objects) throws IOException {
        if (withHeader) {
            writeByte(tag);
        }
        // Indefinite length, closed by two zero bytes
        writeByte(128);
        // Every child carries its own header.
        for (int i = 0, len = objects.length; i < len; i++) {
            writeElement(objects[i].f(), true);
        }
        writeByte(0);
        writeByte(0);
    }

    /**
     * Big-endian: 0x01020304 writes 01 02 03 04. It declares no IOException because
     * ByteArrayOutputStream.write(int) throws none.
     */
    public void writeInt(int i) {

        ByteArrayOutputStream byteArrayOutputStream = (ByteArrayOutputStream)target;
        byteArrayOutputStream.write((byte)(i >>> 24));
        byteArrayOutputStream.write((byte)(i >>> 16));
        byteArrayOutputStream.write((byte)(i >>> 8));
        byteArrayOutputStream.write((byte)i);
    }

    /**
     * Intentionally does nothing for this adapter.
     */
    @Override
    public void onPrimaryAction() {
    }

    /**
     * A null is rejected as an IOException here instead of failing later inside writeElement.
     */
    public void writeObject(ne.c_2 obj) throws IOException {
        if (obj == null) {
            throw new IOException("null object detected");
        }
        writeElement(obj.f(), true);
    }

    /**
     * The primitive chooses its own encoding and calls back into this writer's tag, length and
     * byte methods.
     */
    public void writeElement(ne.n_2 primitive, boolean withHeader) throws IOException {
        primitive.m(this, withHeader);
    }

    /**
     * Nothing is written when withHeader is false. Numbers under 31 fit in the first byte; 31 to
     * 127 follow flags|31 as one byte.
     */
    public void writeTag(int flags, int tagNo, boolean withHeader) throws IOException {
        if (!withHeader) {
            return;
        }
        if (tagNo < 31) {
            writeByte(flags | tagNo);
            return;
        }
        writeByte(flags | 31);
        if (tagNo < 128) {
            writeByte(tagNo);
            return;
        }
        // High tag number: base-128 digits, all but the last with the top bit set
        byte[] stack = new byte[5];
        int pos = 4;
        // Example tagNo 200: stack[4] = 72 (0x48), then tagNo becomes 1 and stack[3] = 0x81, so
        // 0x81 0x48 follows the first byte.
        stack[4] = (byte)(tagNo & 127);
        do {
            tagNo >>= 7;
            pos--;
            stack[pos] = (byte)((tagNo & 127) | 128);
        }
        while (tagNo > 127);
        // Five slots hold seven bits each, enough for any int tag number.
        writeBytes(stack, pos, 5 - pos);
    }

    @Override
    public void onItemClicked() {
        // Kind 25 toasts through the row's own context; other kinds use the ScannerActivity.
        if (kind == 25) {
            // The row's name was copied; the group's row says so.
            View row = ((ClearFeatureViewHolder) target).itemView;
            Toast.makeText(row.getContext(), R.string.name_copy, Toast.LENGTH_SHORT).show();
            return;
        }
        ((ScannerActivity)target).showToast(R.string.name_copy);
    }

    /**
     * Kind 25: a file of a clear group was checked. The group is selected when all its files are,
     * its selected count and size are summed again, and the screen refreshes its summary.
     */
    private static void onGroupFileChecked(ClearFeatureViewHolder holder) {
        ClearFeatureAdapter adapter = holder.presenter;
        // parentPosition must be the group's index in adapter.features, or the wrong group is
        // recounted.
        int position = holder.childAdapter.parentPosition;
        FeatureGroup group = adapter.features.get(position);
        boolean allSelected = true;
        int count = 0;
        // Sizes are summed as a long so many large files do not overflow.
        long size = 0;
        for (FileElement element : group.files) {
            if (element.isSelected()) {
                count++;
                size += element.getSize();
            } else {
                allSelected = false;
            }
        }
        // An empty group has nothing unselected, so it counts as selected with count 0 and size 0.
        group.selected = allSelected;
        group.selectedCount = count;
        group.selectedSize = size;
        // The group row is redrawn, then the adapter's listener, when set, refreshes the screen's
        // summary.
        adapter.notifyItemChanged(position);
        if (adapter.clickListener != null) {
            adapter.clickListener.onSecondaryAction();
        }
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List purchases) {
        // Nothing happens unless the result code is 0 and the list is non-empty.
        if (billingResult.a == 0 && CollectionUtils.isNotEmpty(purchases)) {
            for(Purchase purchase : (List<Purchase>) purchases) {
                // A pending purchase (state 4) has not been paid yet
                if (purchase.c.optInt("purchaseState", 1) == 4) {
                    continue;
                }
                AdGate.setPurchased(true);

                // A missing acknowledged field defaults to true, so no acknowledgement is sent for
                // it.
                if (!purchase.c.optBoolean("acknowledged", true)) {
                    String purchaseToken = purchase.a();
                    if (purchaseToken == null) {
                        // Thrown inside the loop, so later purchases in the same update are not
                        // processed.
                        throw new IllegalArgumentException("Purchase token must be set");
                    } else {
                        BillingParams acknowledgePurchaseParams = new BillingParams(1);
                        acknowledgePurchaseParams.value = purchaseToken;
                        ((SubscriptionActivity)target).billingClient.d(acknowledgePurchaseParams);
                    }
                }
            }
        }
    }

    /**
     * Up to 127 uses one byte. Example 300 (0x12C): val shifts to 1 then 0, so size is 2, and the
     * bytes are 0x82, 0x01, 0x2C.
     */
    public void writeLength(int length) throws IOException {
        if (length > 127) {
            // Long form: count of length bytes, then the length big-endian
            int size = 1;
            int val = length;

            while ((val >>>= 8) != 0) {
                size++;
            }

            writeByte((byte)(size | 0x80));

            // Shifts of 8, then 0, write the length big-endian over exactly size bytes.
            for (int i = (size - 1) * 8; i >= 0; i -= 8) {
                writeByte((byte)(length >> i));
            }
        } else {
            writeByte((byte)length);
        }
    }

    /**
     * Kind 3 with a fresh in-memory stream, so writeInt, writeRawBytes and writeKey all accumulate
     * there.
     */
    public ObjectWrapper() {
        kind = 3;
        target = new ByteArrayOutputStream();
    }

    /**
     * Same as newDerEncoder but with mode 1.
     */
    public ObjectWrapper newDlEncoder() {
        return new q0_2((OutputStream)target, 1);
    }

    /**
     * No check ties target to kind; a mismatch shows up only when a callback casts it.
     */
    public ObjectWrapper(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Kind 6 copies the mappings, so later changes to the caller's bundle do not affect lookups.
     */
    public ObjectWrapper(Bundle bundle) {
        kind = 6;
        target = new Bundle(bundle);
    }

    /**
     * Keeps only keys beginning "google.c.a." plus "from". Removals go to the copy while iterating
     * the original, so the loop never modifies the set it walks and the target stays intact.
     */
    public Bundle getFilteredBundle() {
        Bundle filtered = new Bundle((Bundle) target);
        for (String key : ((Bundle) target).keySet()) {
            if (!key.startsWith("google.c.a.") && !key.equals("from")) {
                filtered.remove(key);
            }
        }
        return filtered;
    }

    /**
     * The target stays null until assigned, so any method that casts it fails until then.
     */
    public ObjectWrapper(int kind) {
        this.kind = kind;
    }

    /**
     * Kind 8 picks j0.e on SDK 25 and later, otherwise a7.ActivityHolder, from the same three
     * arguments.
     */
    public ObjectWrapper(Uri uri, ClipDescription clipDescription, Uri uri2) {
        kind = 8;
        if (Build.VERSION.SDK_INT >= 25) {
            target = new j0.e(uri, clipDescription, uri2);
        } else {
            target = new a7.ActivityHolder(uri, clipDescription, uri2, 22, false);
        }
    }

    public ObjectWrapper(TextView textView) {
        kind = 26;
        // A null view is rejected with this message before anything is wrapped.
        Preconditions.checkNotNull(textView, "textView cannot be null");
        target = new n0.h_2(textView);
    }

    /**
     * Kind 29 checks in order: params non-null, no null entry, entry count equal to params.c, each
     * entry's length equal to params.a. Example: params.c 4 with three arrays throws "wrong
     * publicKey size". Any failure leaves target unset.
     */
    public ObjectWrapper(androidx.collection.d params, byte[][] publicKey) {
        kind = 29;
        if (params == null) {
            throw new NullPointerException("params == null");
        } else {
            for (int i = 0; i < publicKey.length; i++) {
                if (publicKey[i] == null) {
                    throw new NullPointerException("publicKey byte array == null");
                }
            }

            if (publicKey.length != params.c) {
                throw new IllegalArgumentException("wrong publicKey size");
            } else {
                for (int i = 0; i < publicKey.length; i++) {
                    if (publicKey[i].length != params.a) {
                        throw new IllegalArgumentException("wrong publicKey format");
                    }
                }

                target = m9.f_2.m(publicKey);
            }
        }
    }
    // Selects which role this instance plays in the callbacks that switch on it
    public final int kind;
}

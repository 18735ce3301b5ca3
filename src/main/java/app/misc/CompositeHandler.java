/*
 * Routes many unrelated app and library callbacks through one object: each constructor records an
 * integer kind and a target, and each interface method casts target to the type it needs,
 * switching on kind where several behaviours share one method. The Context constructor loads a
 * preferences store and clears it when a no-backup marker is newly created over existing data. The
 * FileStore constructor points target at a cached settings file that readCachedSettings reads,
 * while parseSettings expects a different target. The Resources constructor backs the track-label
 * methods. Callers must pair each kind with the matching target type, and logEvent does nothing
 * while target is null, until setBreadcrumbReceiver sets it.
 */
package app.misc;

import action.ActionCallback;
import analytics.AnalyticsEventSink;
import app.clean.list.FileElementListener;
import app.clean.list.ItemActionListener;
import app.clean.list.AppItemClickListener;
import app.clean.list.RunningAppItemClickListener;
import app.dispatch2.TaskHandler;
import app.dispatch2.MultiTypeHandler;
import app.runtime.Task;
import app.runtime.TaskContinuation;
import app.runtime.TaskImpl;
import app.tasks.MultiAdapter;
import breadcrumb.BreadcrumbRegistry;
import clean.notify.ShortcutsManager;
import compat.ContextHelper;
import crashlytics.BreadcrumbHandler;
import crashlytics.CrashController;
import crashlytics.IoUtil;
import crashlytics.LogWriteTask;
import app.dialog.DialogCallback;
import event.EventCallback;
import factories.PeerFactory;
import app.crash.FileStore;
import feature.CacheFeatureConfig;
import app.media.MediaUtil;
import actions.UiAction;
import track.TrackLabelProvider;
import webkit.FeatureSupport;
import webkit.MainViewModel;
import webkit.MessagePortImpl;
import webkit.ReplyProxyImpl;
import webmessage.MessageCompat;
import webmessage.MessageListener;
import webmessage.MessagePortCompat;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Base64;
import android.util.JsonWriter;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import c.plus.plan.clean.R;
import c.plus.plan.clean.entity.FileElement;
import c.plus.plan.clean.ui.activity.CompressorActivity;
import c.plus.plan.clean.ui.activity.FileListActivity;
import c.plus.plan.clean.ui.activity.ImageSelectorActivity;
import c.plus.plan.clean.ui.activity.MainActivity;
import c.plus.plan.clean.ui.activity.QuickClearV2Activity;
import c.plus.plan.clean.ui.activity.ResultActivity;
import c.plus.plan.clean.ui.activity.ScannerActivity;
import c.plus.plan.clean.ui.activity.SplashActivity;
import c.plus.plan.clean.ui.fragment.WifiFragment;
import c.plus.plan.clean.ui.view.AppUsagePermissionDialog;
import c.plus.plan.common.ui.view.TextDialog;

import com.blankj.utilcode.util.h0_2;
import com.blankj.utilcode.util.m0_2;
import com.blankj.utilcode.util.q_2;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.Utils;
import com.google.android.exoplayer2.n0_2;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.internal.measurement.f3_2;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.lang.reflect.InvocationHandler;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.Callable;

import crashlytics.CrashCore;

import org.chromium.support_lib_boundary.DropDataContentProviderBoundaryInterface;
import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;
import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessageBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessageListenerBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessagePayloadBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;
import org.json.JSONException;
import org.json.JSONObject;

public final class CompositeHandler implements JsonWritable, com.google.android.material.internal.a_2, BreadcrumbRegistry, AnalyticsEventSink, WebMessageListenerBoundaryInterface, MainViewModel, TaskContinuation, DialogCallback, RunningAppItemClickListener, FileElementListener, q_2, com.blankj.utilcode.util.o_2, ItemActionListener, com.android.billingclient.api.ProductDetailsResponseListener, ActionCallback, EventCallback, AppItemClickListener, TrackLabelProvider, com.warkiz.widget.OnSeekChangeListener {
    /**
     * Fixed at construction; the three typed constructors set it to 28, 27 and 5, and the other
     * two take it from the caller.
     */
    public final int kind;

    /**
     * Public and mutable; setBreadcrumbReceiver overwrites it. Each callback casts it to the type
     * its kind expects, so a mismatched pairing fails with ClassCastException at call time.
     */
    public Object target;
    // kind selects which behaviour each callback runs; target is the object it acts on
    public CompositeHandler(int kind) {
        this.kind = kind;
    }
    /**
     * Generic form used by most kinds, such as 9, 13, 15, 16 and 20; target must match the type
     * the dispatched methods cast to.
     */
    public CompositeHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public CompositeHandler(FileStore fileStore) {
        // Kind 28 is served by readCachedSettings, which reads the JSON file built here under the
        // store's root directory.
        this.kind = 28;
        this.target = new File((File) fileStore.rootDir, "com.crashlytics.settings.json");
    }

    public CompositeHandler(Resources resources) {
        this.kind = 27;
        // Fails fast on null so later getString calls in the track-label methods cannot be the
        // first to hit it.
        Objects.requireNonNull(resources);
        this.target = resources;
    }

    public CompositeHandler(Context context) {
        this.kind = 5;
        // Mode 0 opens the store as private to the app; target holds it so clearPreferences can
        // wipe it later.
        SharedPreferences preferences = context.getSharedPreferences("com.google.android.gms.appid", 0);
        this.target = preferences;
        File noBackupDir = ContextHelper.getNoBackupDir(context);
        // The marker lives in the no-backup directory, so a restore brings back preferences but
        // not the marker.
        File marker = new File(noBackupDir, "com.google.android.gms.appid-no-backup");
        if (!marker.exists()) {
            try {
                // A newly created marker file means the app data was restored from a backup.
                if (marker.createNewFile()) {
                    boolean empty;
                    // Locks on this because clearPreferences is synchronized on the same object.
                    synchronized (this) {
                        empty = preferences.getAll().isEmpty();
                    }
                    if (!empty) {
                        Log.i("FirebaseMessaging", "App restored, clearing state");
                        clearPreferences();
                    }
                }
            } catch (IOException e) {
                // A failure to create the marker is only logged at debug level; the preferences
                // are kept and construction continues.
                if (Log.isLoggable("FirebaseMessaging", Log.DEBUG)) {
                    Log.d("FirebaseMessaging", "Error creating file in no backup dir: " + e.getMessage());
                }
            }
        }
    }
    private void noopStop() {
        
    }
    private void noopStart() {
    }
    /**
     * Builds one JSON object with the event name and a nested object holding every bundle entry.
     * For example, a bundle {value=1} and name "purchase" give
     * {"name":"purchase","parameters":{"value":1}}; an empty bundle gives "parameters":{}.
     */
    public static String buildEventJson(Bundle bundle, String name) throws JSONException {
        JSONObject event = new JSONObject();
        JSONObject parameters = new JSONObject();
        for (String key : bundle.keySet()) {
            parameters.put(key, bundle.get(key));
        }

        event.put("name", name);
        event.put("parameters", parameters);
        return event.toString();
    }
    @Override
    public void onPrimaryAction() {
        // Clears caches directly only when usage access is already granted; otherwise a permission
        // dialog is shown with a grant callback built from this handler and the dialog.
        boolean granted = CacheFeatureConfig.hasUsagePermission();
        QuickClearV2Activity activity = (QuickClearV2Activity) target;
        if (granted) {
            QuickClearV2Activity.clearAppCache(activity);
        } else {
            AppUsagePermissionDialog dialog = new AppUsagePermissionDialog();
            dialog.setOnGrantedCallback(new com.yandex.div.core.expression.b_2(15, this, dialog));
            dialog.showSafely(activity);
        }
    }

    @Override
    public void b() {
        // Fallback text: if the resource is missing, the resource id's digits are shown; a null
        // string shows "toast null"; an empty string keeps "toast nothing".
        String message = "toast nothing";
        switch (kind) {
            // Kind 20 shows the no-delete message and then calls deleteFiles(false); onGranted
            // calls deleteFiles(true) for the same kind.
            case 20: {
                int perission_no_delete_package = R.string.perission_no_delete_package;
                m0_2 toastUtils = m0_2.f;
                String text;
                try {
                    text = Utils.getApp().getString(perission_no_delete_package);
                } catch (Resources.NotFoundException e) {
                    e.printStackTrace();
                    text = String.valueOf(perission_no_delete_package);
                }
                if (text == null) {
                    message = "toast null";
                } else if (text.length() != 0) {
                    message = text;
                }
                ThreadUtils.runOnUiThread(new h0_2(toastUtils, message, 1));
                int NONE = ScannerActivity.NONE;
                ((ScannerActivity) target).deleteFiles(false);
                break;
            }
            case 15:
                // Below API 30, or without all-files access, the rejection toast is shown through
                // the MainActivity held in the target's c_4; otherwise it opens the photo group
                // route.
                if (Build.VERSION.SDK_INT < 30 || !Environment.isExternalStorageManager()) {
                    MainActivity ownerActivity = (MainActivity) ((com.google.android.material.textfield.u_2) target).c_4;
                    ownerActivity.showToast(R.string.reject_permiss);
                } else {
                    com.didi.drouter.router.h_2.c("/activity/photo/group").d(null, null);
                }
                break;
            case 16:
                MainActivity mainActivity = (MainActivity) target;
                mainActivity.showToast(R.string.reject_permiss);
                break;
            // Every kind not listed above, the Wi-Fi location case, sets fields on the shared
            // toast object before posting the message to the UI thread.
            default: {
                int reject_wifi_location_permission = R.string.reject_wifi_location_permission;
                m0_2 toastUtils = m0_2.a();
                toastUtils.b = 17;
                toastUtils.c = 0;
                toastUtils.d = 0;
                toastUtils.a = "dark";
                String text;
                try {
                    text = Utils.getApp().getString(reject_wifi_location_permission);
                } catch (Resources.NotFoundException e) {
                    e.printStackTrace();
                    text = String.valueOf(reject_wifi_location_permission);
                }
                if (text == null) {
                    message = "toast null";
                } else if (text.length() != 0) {
                    message = text;
                }
                ThreadUtils.runOnUiThread(new h0_2(toastUtils, message, 0));
            }
        }
    }

    @Override
    public void launchSplash() {
        SplashActivity.loadSplashAd((SplashActivity) target);
    }

    @Override
    public void onSecondaryAction() {
        ((QuickClearV2Activity) target).updateSummary();
    }

    /**
     * Joins the language name and the role labels; if both are empty it falls back to format.c, or
     * "" when that is empty too.
     */
    public String getTrackLabel(n0_2 format) {
        String trackLabel = getTrackName(format);
        String roleFlagLabels = getRoleFlagsLabel(format);
        String formatDescription = joinNonEmpty(trackLabel, roleFlagLabels);
        if (TextUtils.isEmpty(formatDescription)) {
            formatDescription = TextUtils.isEmpty(format.c) ? "" : format.c;
        }
        return formatDescription;
    }
    public String getTrackName(n0_2 format) {
        String trackName;
        // Empty or "und" yields no name. Otherwise the tag is shown in the display locale, e.g.
        // "fr" under a French display locale gives "français", capitalized to "Français".
        String language = format.d;
        if (TextUtils.isEmpty(language) || "und".equals(language)) {
            trackName = "";
        } else {
            Locale languageLocale = MediaUtil.SDK_INT >= 21
                ? Locale.forLanguageTag(language)
                : new Locale(language);
            Locale displayLocale = MediaUtil.SDK_INT >= 24
                ? Locale.getDefault(Locale.Category.DISPLAY)
                : Locale.getDefault();
            trackName = languageLocale.getDisplayName(displayLocale);
            if (!TextUtils.isEmpty(trackName)) {
                // Capitalize the first code point of the display name.
                try {
                    // Measuring by code point keeps a surrogate pair whole when its first
                    // character is uppercased; an out-of-range offset leaves the name unchanged.
                    int firstCodePointLength = trackName.offsetByCodePoints(0, 1);
                    trackName =
                        trackName.substring(0, firstCodePointLength).toUpperCase(displayLocale)
                            + trackName.substring(firstCodePointLength);
                } catch (IndexOutOfBoundsException ignored) {
                }
            } else {
                trackName = "";
            }
        }

        return trackName;
    }
    /**
     * Requires target to be Resources, as set by the kind-27 constructor. Each matching bit
     * appends a label, so flags 2|8 give the alternate and commentary labels joined by
     * joinNonEmpty.
     */
    public String getRoleFlagsLabel(n0_2 format) {
        String label = "";
        int roleFlags = format.f;
        Resources resources = (Resources) target;
        // Role flag bits: 2 alternate, 4 supplementary, 8 commentary, 0x440 closed captions.
        if ((roleFlags & 2) != 0) {
            label = resources.getString(com.google.android.exoplayer2.ui.R.string.exo_track_role_alternate);
        }
        if ((roleFlags & 4) != 0) {
            label = joinNonEmpty(
                label, resources.getString(com.google.android.exoplayer2.ui.R.string.exo_track_role_supplementary));
        }
        if ((roleFlags & 8) != 0) {
            label = joinNonEmpty(label, resources.getString(com.google.android.exoplayer2.ui.R.string.exo_track_role_commentary));
        }
        if ((roleFlags & 0x440) != 0) {
            label = joinNonEmpty(
                label, resources.getString(com.google.android.exoplayer2.ui.R.string.exo_track_role_closed_captions));
        }
        return label;
    }

    @Override
    public void dismissDialog() {
        ((TextDialog) target).dismissQuietly();
    }

    @Override
    public void onPostMessage(WebView webView, InvocationHandler message, Uri sourceOrigin, boolean isMainFrame, InvocationHandler replyProxy) {
        // Each boundary port is wrapped in a MessagePortImpl so the listener receives compat ports
        // in their original order.
        WebMessageBoundaryInterface messageBoundaryInterface = (WebMessageBoundaryInterface) CacheFeatureConfig.castToSuppLibClass(WebMessageBoundaryInterface.class, message);
        InvocationHandler[] boundaryPorts = messageBoundaryInterface.getPorts();
        MessagePortCompat[] ports = new MessagePortCompat[boundaryPorts.length];
        for (int i = 0; i < boundaryPorts.length; i++) {
            MessagePortImpl port = new MessagePortImpl();
            port.boundaryPort = (WebMessagePortBoundaryInterface) CacheFeatureConfig.castToSuppLibClass(
                WebMessagePortBoundaryInterface.class, boundaryPorts[i]);
            ports[i] = port;
        }
        MessageCompat webMessageCompat = null;
        // Payload types other than string and array buffer leave the message null, and the
        // listener is then not called.
        if (FeatureSupport.MESSAGE_PAYLOAD.isSupportedByWebView()) {
            WebMessagePayloadBoundaryInterface boundaryInterfaceMessagePayload =
                (WebMessagePayloadBoundaryInterface) CacheFeatureConfig.castToSuppLibClass(
                    WebMessagePayloadBoundaryInterface.class, messageBoundaryInterface.getMessagePayload());
            // Payload type 0 is a string, 1 is an array buffer.
            switch (boundaryInterfaceMessagePayload.getType()) {
                case 0:
                    webMessageCompat = new MessageCompat(boundaryInterfaceMessagePayload.getAsString());
                    break;
                case 1:
                    webMessageCompat = new MessageCompat(boundaryInterfaceMessagePayload.getAsArrayBuffer());
                    break;
            }
        } else {
            webMessageCompat = new MessageCompat(messageBoundaryInterface.getData());
        }

        if (webMessageCompat != null) {
            JsReplyProxyBoundaryInterface replyProxyBoundary =
                (JsReplyProxyBoundaryInterface) CacheFeatureConfig.castToSuppLibClass(JsReplyProxyBoundaryInterface.class, replyProxy);
            // The reply proxy comes from the boundary object's getOrCreatePeer, given a
            // PeerFactory for when a new peer must be made.
            ReplyProxyImpl jsReplyProxy = (ReplyProxyImpl) replyProxyBoundary.getOrCreatePeer(
                new PeerFactory(replyProxyBoundary, 4));
            ((MessageListener) target).onPostMessage(webView, webMessageCompat, sourceOrigin, isMainFrame, jsReplyProxy);
        }
    }

    @Override
    public void onItemChecked(boolean checked, FileElement fileElement) {
        // Starts true, so an empty list leaves the header checkbox checked; any unselected element
        // clears it.
        boolean selectAll = true;
        switch (kind) {
            // Kind 13 updates a FileListActivity; any other kind updates an ImageSelectorActivity
            // the same way. The cache is keyed by path, so re-checking a path replaces its entry
            // and unchecking removes it.
            case 13:
                FileListActivity fileListActivity = (FileListActivity) target;
                if (checked) {
                    fileListActivity.viewModel.cache.put(fileElement.getPath(), fileElement);
                } else {
                    fileListActivity.viewModel.cache.remove(fileElement.getPath());
                }
                int NONE = FileListActivity.DEFAULT_INT;
                fileListActivity.updateSelectInfo();
                // 重新设置标题选择状态
                for (FileElement element : (List<FileElement>) fileListActivity.fileList) {
                    if (!element.isSelected()) {
                        selectAll = false;
                        break;
                    }
                }

                ((CheckBox) fileListActivity.binding.b).setChecked(selectAll);
                break;
            default:
                ImageSelectorActivity list = (ImageSelectorActivity) target;
                if (checked) {
                    list.viewModel.cache.put(fileElement.getPath(), fileElement);
                } else {
                    list.viewModel.cache.remove(fileElement.getPath());
                }
                int DEFAULT_SORT = ImageSelectorActivity.DEFAULT_SORT;
                list.updateSelectButton();
                // 重新设置标题选择状态
                for (FileElement element : (List<FileElement>) list.files) {
                    if (!element.isSelected()) {
                        selectAll = false;
                        break;
                    }
                }
                ((CheckBox) list.binding.b).setChecked(selectAll);
        }
    }

    /**
     * Kind 10: the compressor's quality slider; the compression takes the quality it is left at.
     */
    @Override
    public void onSeeking(com.warkiz.widget.IndicatorSeekBar seekBar, int progress, boolean fromUser) {
        ((CompressorActivity) target).quality = progress;
    }

    @Override
    public void onStartTrackingTouch(com.warkiz.widget.IndicatorSeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(com.warkiz.widget.IndicatorSeekBar seekBar) {
    }

    @Override
    public void setBreadcrumbReceiver(BreadcrumbHandler breadcrumbReceiver) {
        // Replaces whatever target held; logEvent later casts it back to BreadcrumbHandler.
        target = breadcrumbReceiver;
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", "Registered Firebase Analytics event receiver for breadcrumbs", null);
        }
    }

    @Override
    public void onGranted() {
        // Counterpart of b() for the same kinds: kind 15 opens the photo group route, kind 16
        // hides the layout in binding.i, and the default marks the Wi-Fi fragment as permitted
        // before refreshing it.
        switch (kind) {
            case 20:
                int NONE = ScannerActivity.NONE;
                ((ScannerActivity) target).deleteFiles(true);
                break;
            case 15:
                com.didi.drouter.router.h_2.c("/activity/photo/group").d(null, null);
                break;
            case 16:
                MainActivity mainActivity = (MainActivity) target;
                LinearLayout layout = (LinearLayout) mainActivity.binding.i;
                layout.setVisibility(View.GONE);
                break;
            default:
                WifiFragment fragment = (WifiFragment) target;
                fragment.hasPermission = true;
                fragment.updateVisibility();
                break;
        }
    }

    @Override
    public void handleClearClick() {
        ((TextDialog) target).dismissQuietly();
    }

    @Override
    public void logEvent(Bundle event, String origin) {
        BreadcrumbHandler breadcrumbReceiver = (BreadcrumbHandler) target;
        if (breadcrumbReceiver != null) {
            try {
                // The "$A$:" prefix is placed before the JSON from buildEventJson, so an event
                // "purchase" is stored as "$A$:{"name":"purchase",...}".
                String eventWithOrigin = "$A$:" + buildEventJson(event, origin);
                CrashCore core = breadcrumbReceiver.core;
                // The timestamp is relative to the core's start time, not wall-clock time.
                long timestamp = System.currentTimeMillis() - core.startTime;
                CrashController controller = core.controller;
                LogWriteTask writeTask = new LogWriteTask(controller, timestamp, eventWithOrigin);
                // The log write runs on the controller's background worker, so the caller does not
                // wait for it.
                controller.backgroundWorker.submit(writeTask);
            } catch (JSONException ex) {
                // Only JSON serialization errors are caught here; the event is dropped with a
                // warning.
                Log.w("FirebaseCrashlytics", "Unable to serialize Firebase Analytics event to breadcrumb.", null);
            }
        }
    }

    @Override
    public Object then(final Task task) throws Exception {
        // Kind 9 ignores the task and returns the Callable's result. Every other kind inspects the
        // task's failure.
        switch (kind) {
            case 9:
                return ((Callable) target).call();
            default:
                TaskHandler holder = (TaskHandler) target;
                // Canceled or successful tasks skip the checks and are returned unchanged at the
                // end.
                if (!task.isSuccessful() && !((TaskImpl) task).canceled) {
                    Exception exception = task.getException();
                    if (exception instanceof ApiException) {
                        ApiException apiException = (ApiException) exception;
                        int statusCode = apiException.getStatusCode();
                        // These status codes return the result of executeTask on the holder's
                        // extra handler instead of the failure, e.g. status 17 takes this path.
                        if (statusCode == 43001
                            || statusCode == 43002
                            || statusCode == 43003
                            || statusCode == 17) {
                            return ((MultiTypeHandler) holder.extra).executeTask();
                        } else if (statusCode == 43000) {
                            String msg = "Failed to get app set ID due to an internal error. Please try again later.";
                            return f3_2.E(new Exception(msg));
                        } else if (statusCode == 15) {
                            String msg = "The operation to get app set ID timed out. Please try again later.";
                            return f3_2.E(new Exception(msg));
                        }
                    }
                }
                return task;
        }
    }

    @Override
    public String[] getWebViewFeatures() {
        // Each factory method delegates to the target factory and casts raw handlers to their
        // boundary interface with castToSuppLibClass.
        return ((WebViewProviderFactoryBoundaryInterface) target).getSupportedFeatures();
    }

    @Override
    public StaticsBoundaryInterface getStatics() {
        return (StaticsBoundaryInterface) CacheFeatureConfig.castToSuppLibClass(
            StaticsBoundaryInterface.class, ((WebViewProviderFactoryBoundaryInterface) target).getStatics());
    }

    @Override
    public WebViewProviderBoundaryInterface createWebView(WebView webView) {
        return (WebViewProviderBoundaryInterface) CacheFeatureConfig.castToSuppLibClass(WebViewProviderBoundaryInterface.class,
            ((WebViewProviderFactoryBoundaryInterface) target).createWebView(webView));
    }

    @Override
    public DropDataContentProviderBoundaryInterface getDropDataProvider() {
        return (DropDataContentProviderBoundaryInterface) CacheFeatureConfig.castToSuppLibClass(
            DropDataContentProviderBoundaryInterface.class,
            ((WebViewProviderFactoryBoundaryInterface) target).getDropDataProvider());
    }

    @Override
    public String[] getSupportedFeatures() {
        // A fixed list of two feature names, independent of target.
        return new String[] {"WEB_MESSAGE_LISTENER", "WEB_MESSAGE_ARRAY_BUFFER"};
    }
    @Override
    public void writeTo(JsonWriter writer) throws IOException {
        writer.name("params").beginObject();
        // target must hold the raw body bytes; length is counted in bytes before Base64 encoding.
        byte[] doneHash = (byte[]) target;
        int bodylen = doneHash.length;
        String body = Base64.encodeToString(doneHash, Base64.DEFAULT);

        // Bodies under 10000 bytes are written inline. A 12000-byte body writes only "bodydigest",
        // the MD5 of its Base64 text, and "bodylength" 12000; if the digest is null, only the
        // length is written.
        if (bodylen < 10000) {
            writer.name("body").value(body);
        } else {
            // Large bodies are logged as a digest instead of the full content.
            String digest = HashUtil.hash(body, "MD5");
            if (digest != null) {
                writer.name("bodydigest").value(digest);
            }
        }
        writer.name("bodylength").value(bodylen);
        writer.endObject();
    }
    /**
     * Empty items are skipped and items must be non-null. The first non-empty item is taken as is
     * and each later one is merged through the exo_item_list format, e.g. "English" then
     * "Commentary" gives that format applied to both.
     */
    public String joinNonEmpty(String... items) {
        String str2 = "";
        for (String item : items) {
            if (item.length() > 0) {
                if (TextUtils.isEmpty(str2) ) {
                    str2 = item;
                } else {
                    str2 = ((Resources) target).getString(com.google.android.exoplayer2.ui.R.string.exo_item_list, str2, item);
                }
            }
        }
        return str2;
    }
    @Override
    public void onItemClicked() {
        // No-op.
    }
    @Override
    public void onProductDetailsResponse(com.android.billingclient.api.BillingResult billingResult, List list) {
        // Only a result whose a is 0 is handled; any other result leaves the activity untouched.
        if (billingResult.a == 0) {
            ResultActivity resultActivity = (ResultActivity) target;
            resultActivity.purchases = list;
            // The list must be an ArrayList for this cast; it is stored on the activity before the
            // UI-thread action using it is posted.
            ThreadUtils.runOnUiThread(new UiAction(5, this, (ArrayList) list));
        }
    }

    public qb.Settings parseSettings(JSONObject json) throws JSONException {
        int settingsVersion = json.getInt("settings_version");
        // Choose a transform based on the settings version
        qb.SettingsParser settingsJsonTransform;
        // Only version 3 has a dedicated transform; any other version is logged and parsed with
        // the default transform.
        switch (settingsVersion) {
            case 3:
                settingsJsonTransform = new MultiAdapter(20);
                break;
            default:
                Log.e(
                    "FirebaseCrashlytics",
                    "Could not determine SettingsJsonTransform for settings version "
                    + settingsVersion
                    + ". Using default settings values.",
                    null);
                settingsJsonTransform = new ShortcutsManager(20);
        }
        // Needs target to be a TransportConfig, so this method and readCachedSettings, which needs
        // a File, cannot share one instance.
        zb.TransportConfig appSettingsData = (zb.TransportConfig) target;
        return settingsJsonTransform.parseSettings(appSettingsData, json);
    }

    /**
     * Returns null when the file is missing or when reading or JSON parsing throws; the stream is
     * closed in finally in every case.
     */
    public JSONObject readCachedSettings() {
        JSONObject settingsJson;
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", "Checking for cached settings...", null);
        }
        FileInputStream fis = null;
        try {
            File settingsFile = (File) target;
            if (settingsFile.exists()) {
                fis = new FileInputStream(settingsFile);
                settingsJson = new JSONObject(IoUtil.streamToString(fis));
            } else {
                if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
                    Log.v("FirebaseCrashlytics", "Settings file does not exist.", null);
                }
                settingsJson = null;
            }
        } catch (Exception e) {
            Log.e("FirebaseCrashlytics", "Failed to fetch cached settings", e);
            settingsJson = null;
        } finally {
            String msg = "Error while closing settings cache file.";
            IoUtil.closeOrLog(fis, msg);
        }

        return settingsJson;
    }

    /**
     * Synchronized with the constructor's emptiness check; commit writes the cleared store
     * synchronously and its result is ignored.
     */
    public synchronized void clearPreferences() {
        ((SharedPreferences) target).edit().clear().commit();
    }
}

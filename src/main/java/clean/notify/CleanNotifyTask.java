/*
 * Runs clean-up work on a worker thread and applies its result on the main thread, with the int
 * kind choosing one of four paths. Kind 0 picks one suggestion in a fixed priority order: junk
 * plus app cache, then a memory ratio check, old screenshots, similar photo groups, long-unused
 * apps and large files. It turns that suggestion into a rate-limited notification. Kinds 1 and 2
 * delete checked photos from the media store, for one group or for all groups, and then refresh
 * the list or leave the screen. Any other kind deletes previously scanned junk files while posting
 * progress. doInBackground produces the result and onSuccess passes it to consume, which reads the
 * same kind and payload.
 */
package clean.notify;

import app.clean2.ProgressRunnable;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.provider.MediaStore;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.format.Formatter;
import android.text.style.ForegroundColorSpan;
import android.widget.RemoteViews;

import com.yandex.mobile.ads.impl.iq2;
import app.clean.CleanScanner;
import feature.CacheFeatureConfig;
import similarmodel.PhotoGroup;
import similarmodel.PhotoItem;
import group.GroupCallback;
import hasher.ImageHasher;
import compat.MeasurementContext;
import app.photo.SimilarFinder;
import prefs.PrefsUtil;

import c.plus.plan.clean.R;
import c.plus.plan.clean.entity.AppElement;
import c.plus.plan.clean.entity.Feature;
import c.plus.plan.clean.entity.FeatureID;
import c.plus.plan.clean.entity.FileElement;
import c.plus.plan.clean.photo.GroupActivity;
import c.plus.plan.clean.ui.activity.AppActivity;
import c.plus.plan.clean.ui.activity.LargeFileActivity;

import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.Utils;
import com.google.android.gms.internal.ads.w70;
import com.google.android.gms.internal.play_billing.j0_2;

import java.util.ArrayList;
import java.util.List;

public final class CleanNotifyTask extends ThreadUtils.SimpleTask {
    /**
     * Selects the branch in both doInBackground and consume: 0 is the notification scan, 1 the
     * single-group delete, 2 the all-groups delete, and anything else the junk deletion.
     */
    public final int kind;

    /**
     * Its required type depends on kind: a Context for 0, an iq2 for 1 and a w70 for 2. The
     * default branch never reads it.
     */
    public final Object payload;

    public CleanNotifyTask(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    /**
     * The returned object is handed to onSuccess. Only kind 0 can return something other than
     * null: a Feature, or null when no stage qualifies.
     */
    @Override
    public final Object doInBackground() throws InterruptedException {
        ArrayList<FileElement> junkFiles;
        switch (kind) {
            case 0: {
                // Each stage below returns the first Feature whose condition holds, so the order
                // of the stages is the notification priority.
                long backgroundTaskSize = 0;
                junkFiles = CleanScanner.findJunkFiles();
                for (FileElement filer : junkFiles) {
                    backgroundTaskSize += filer.getSize();
                }
                // App caches join the junk total only when the last deep app cache clean was more
                // than 600000 ms (10 minutes) ago and the cache feature is both supported and
                // granted. The app's own package is skipped.
                if (PrefsUtil.getLong("deep.clean.app.cache.at") + 600000 < System.currentTimeMillis() && CacheFeatureConfig.isSupported() && CacheFeatureConfig.isGranted(Utils.getApp())) {
                    ArrayList<AppElement> appElements = CleanScanner.listApps(false);
                    for (AppElement appElement : appElements) {
                        if (!Utils.getApp().getPackageName().equals(appElement.getPackageName())) {
                            backgroundTaskSize += appElement.getCacheSize();
                        }
                    }
                }


                // The threshold is 10 * 1024 = 10240 bytes. For example, 8000 bytes of junk plus
                // 3000 bytes of cache gives 11000, which returns a Junk feature.
                if (backgroundTaskSize > 10 * 1024) {
                    return new Feature(FeatureID.Junk, -1, null, backgroundTaskSize);
                }

                long totalram = com.google.common.util.concurrent.d.x();
                long availram = totalram - com.google.common.util.concurrent.d.w();
                List<AppElement> result = CleanScanner.listInstalledAppElements();
                // The totalram > 0 test guards the division. With totalram 4000 and availram 3400
                // the ratio is 85, which is above 80, so a DEEP_CLEAN feature carrying the
                // installed app count is returned if that list is non-empty.
                if (totalram > 0 && availram * 100 / totalram > 80 && CollectionUtils.isNotEmpty(result)) {
                    Feature feature = new Feature(FeatureID.DEEP_CLEAN, -1, null, 0);
                    feature.setCount(result.size());
                    return feature;
                }

                ArrayList<FileElement> notifyAppNames2;
                // Reset so the screenshot total does not carry over the junk sum, which was at
                // most 10240 bytes if control reached here.
                backgroundTaskSize = 0;
                notifyAppNames2 = CleanScanner.listScreenshots();
                for (FileElement appElement : notifyAppNames2) {
                    backgroundTaskSize += appElement.getSize();
                }

                if (backgroundTaskSize > 0) {
                    return new Feature(FeatureID.Old_Screenshot, -1, null, backgroundTaskSize);
                }


                // Every item of every similar photo group is added to the total, the first item of
                // each group included.
                ArrayList paths = ImageHasher.loadImages(Utils.getApp());
                List<PhotoGroup> duplicatesFiles = SimilarFinder.findGroups(Utils.getApp(), paths, null);
                List duplicatesFiles2 = new ArrayList<>();
                backgroundTaskSize = 0;
                for (PhotoGroup element : duplicatesFiles) {
                    for (int k = 0; k < element.items.size(); k++) {
                        if (k == 0) {
                            duplicatesFiles2.add(((PhotoItem) element.items.get(k)).path);
                        }
                        backgroundTaskSize += ((PhotoItem) element.items.get(k)).size;
                    }

                }
                if (backgroundTaskSize > 0) {
                    return new Feature(FeatureID.Similar, -1, null, backgroundTaskSize);
                }


                if (CacheFeatureConfig.isSupported()) {
                    int count = 0;
                    ArrayList<AppElement> appElements = CleanScanner.listApps(false);
                    for (AppElement filer : appElements) {
                        // The L suffix forces long arithmetic: 3 * 30 * 24 * 3600000 = 7776000000
                        // ms (about 90 days) exceeds the int range. An app older than that by last
                        // use counts as unused.
                        if (filer.getLastUsedAt() + 3 * 30 * 24 * 3600000L < System.currentTimeMillis()) {
                            result.add(filer);
                            backgroundTaskSize += filer.getSize();
                            count++;
                        }
                    }
                    if (count > 0) {
                        Feature feature = new Feature(FeatureID.APP_NOT_USE, -1, null, backgroundTaskSize);
                        feature.setCount(count);
                        return feature;
                    }
                }
                // Large files are the last stage. If their total is not positive, or no stage
                // matched, null is returned and consume posts nothing.
                List<FileElement> dir = CleanScanner.listLargeFiles();
                if (CollectionUtils.isNotEmpty(dir)) {
                    backgroundTaskSize = 0L;
                    for (FileElement l : dir) {
                        backgroundTaskSize += l.getSize();
                    }
                    if (backgroundTaskSize > 0) {
                        return new Feature(FeatureID.BIG, -1, null, backgroundTaskSize);
                    }
                }

                return null;
            }
            case 1: {
                // Each checked photo of the payload's group is deleted from the media store by its
                // id. The unchecked ones become the group's new items list, so consume can tell
                // whether the group is now empty.
                iq2 fileelement = (iq2) payload;
                ArrayList<PhotoItem> selectedElements = new ArrayList<PhotoItem>();
                for (PhotoItem f : (List<PhotoItem>) ((PhotoGroup) fileelement.group).items) {
                    if (!f.checked) {
                        selectedElements.add(f);
                    } else {
                        ((GroupActivity) ((GroupCallback) fileelement.owner).value).getContentResolver().delete(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, f.id), null, null);
                    }
                }
                ((PhotoGroup) fileelement.group).items = selectedElements;
                return null;
            }
            case 2: {
                // Deletes every checked photo across all groups of the activity's view model. The
                // items lists are not rebuilt here, and consume then calls jumpToResult.
                w70 w70 = (w70) payload;
                // A null groups list skips deletion entirely.
                if (((GroupActivity) ((androidx.appcompat.app.d) w70.d).c_4).viewModel.groups != null) {
                    for (PhotoGroup group : (List<PhotoGroup>) ((GroupActivity) ((androidx.appcompat.app.d) w70.d).c_4).viewModel.groups) {
                        for (PhotoItem f : (List<PhotoItem>) group.items) {
                            if (f.checked) {
                                ((GroupActivity) ((androidx.appcompat.app.d) w70.d).c_4).getContentResolver().delete(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, f.id), null, null);
                            }
                        }

                    }
                }
                return null;
            }
            default: {
                long totalSize = 0;
                // Runs a scan first when nothing has filled scannedFiles yet, then deletes each
                // scanned path.
                if (CleanScanner.scannedFiles == null) {
                    CleanScanner.findJunkFiles();
                }
                for (FileElement f : (List<FileElement>) CleanScanner.scannedFiles) {
                    totalSize += f.getSize();
                    FileUtils.delete(f.getPath());
                    // Progress is posted only for files with a positive size and carries the
                    // running total. A 10 ms sleep follows each post, which is why the method
                    // declares InterruptedException.
                    if (f.getSize() > 0) {
                        ThreadUtils.runOnUiThread(new ProgressRunnable(this, totalSize, 3));
                        Thread.sleep(10);
                    }

                }
                return null;
            }
        }
    }

    /**
     * Runs on the main thread with the background result, reading the same kind and payload as
     * doInBackground.
     */
    private final void consume(Object result) {
        Object context = payload;
        switch (kind) {
            case 0: {
                Feature feature = (Feature) result;

                // The notify.at record has the form millis:count. A missing record starts a new
                // one at count 1, and control falls through to posting.
                String remote = PrefsUtil.getString("notify.at");
                if (remote == null) {
                    PrefsUtil.putString("notify.at", System.currentTimeMillis() + ":1");
                } else {
                    // Both parts are parsed from the stored text. For example, 5000:1 gives at
                    // 5000 and count 1.
                    long at = Long.parseLong(remote.split(":")[0]);
                    int count = Integer.parseInt(remote.split(":")[1]);
                    // While TimeUtils.isToday(at) holds, at most 2 notifications are allowed, at least
                    // 3600000 ms (one hour) apart. Otherwise the record restarts at count 1.
                    if (TimeUtils.isToday(at)) {
                        if (count >= 2) {
                            return;
                        }
                        if (at + 3600000 >= System.currentTimeMillis()) {
                            return;
                        }
                        // A passing check stores the current time and count + 1. For example, 1
                        // becomes 2, which blocks further posts while the stored time is still
                        // today.
                        PrefsUtil.putString("notify.at", System.currentTimeMillis() + ":" + (count + 1));

                    } else {
                        PrefsUtil.putString("notify.at", System.currentTimeMillis() + ":1");

                    }
                }
                Context context2 = (Context) context;
                // The record is already updated at this point, so a null Feature or a disabled
                // MeasurementContext still uses up one slot of the daily limit.
                if (!new MeasurementContext(context2).isEnabled() || feature == null) {
                    return;
                }

                NotificationManager manager;
                manager = (NotificationManager) context2.getSystemService(Context.NOTIFICATION_SERVICE);
                Notification.Builder builder = new Notification.Builder(context2);
                builder.setSmallIcon(R.mipmap.ic_notify);
                builder.setAutoCancel(true);
                builder.setTicker(context2.getString(R.string.app_name));
                builder.setWhen(System.currentTimeMillis());
                builder.setPriority(Notification.PRIORITY_MAX);
                builder.setDefaults(Notification.DEFAULT_VIBRATE | Notification.DEFAULT_LIGHTS);
                builder.setCategory("msg");
                // remoteViews is the expanded layout, and rvSmall is used for the collapsed and
                // heads-up content.
                RemoteViews remoteViews = new RemoteViews(context2.getPackageName(), R.layout.notify_text);
                RemoteViews rvSmall = new RemoteViews(context2.getPackageName(), R.layout.notify_text_small);


                // Each branch builds the same title pattern. The value fs is inserted into a
                // string resource, and its first occurrence is coloured red_700 by a span from s
                // to e. For example, the title "Clean 12 MB now" with fs "12 MB" gives s 6 and e
                // 11.
                if (feature.getId() == FeatureID.Junk) {
                    SpannableStringBuilder bt = new SpannableStringBuilder();
                    String fs = Formatter.formatShortFileSize(context2, feature.getSize());
                    String sizeStr = String.format(context2.getString(R.string.notify_junk_title), fs);
                    bt.append(sizeStr);
                    int s = sizeStr.indexOf(fs);
                    int e = s + fs.length();
                    bt.setSpan(new ForegroundColorSpan(context2.getResources().getColor(R.color.red_700)), s, e, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    remoteViews.setTextViewText(R.id.tv_title, bt);
                    remoteViews.setTextViewText(R.id.tv_content, String.format(context2.getString(R.string.notify_junk_content), fs));
                    remoteViews.setTextViewText(R.id.btn, context2.getString(R.string.quick_clear));
                    rvSmall.setTextViewText(R.id.tv_title, bt);
                    rvSmall.setTextViewText(R.id.tv_content, String.format(context2.getString(R.string.notify_junk_content), fs));
                    // Both the tap intent and the full-screen intent come from j0_2.p.
                    builder.setContentIntent(j0_2.p(context2));
                    builder.setContentTitle(bt);
                    builder.setFullScreenIntent(j0_2.p(context2), true);
                } else if (feature.getId() == FeatureID.DEEP_CLEAN) {
                    SpannableStringBuilder bt = new SpannableStringBuilder();
                    // DEEP_CLEAN shows the app count instead of a byte size.
                    String fs = String.valueOf(feature.getCount());
                    String sizeStr = String.format(context2.getString(R.string.notify_process_title), fs);
                    bt.append(sizeStr);
                    int s = sizeStr.indexOf(fs);
                    int e = s + fs.length();
                    bt.setSpan(new ForegroundColorSpan(context2.getResources().getColor(R.color.red_700)), s, e, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    remoteViews.setTextViewText(R.id.tv_title, bt);
                    remoteViews.setTextViewText(R.id.tv_content, String.format(context2.getString(R.string.notify_process_content), fs));
                    remoteViews.setTextViewText(R.id.btn, context2.getString(R.string.scan));
                    rvSmall.setTextViewText(R.id.tv_title, bt);
                    rvSmall.setTextViewText(R.id.tv_content, String.format(context2.getString(R.string.notify_process_content), fs));
                    // The tap intent comes from j0_2.q, while the full-screen intent stays j0_2.p,
                    // as in every branch.
                    builder.setContentIntent(j0_2.q(context2));
                    builder.setContentTitle(bt);
                    builder.setFullScreenIntent(j0_2.p(context2), true);
                } else if (feature.getId() == FeatureID.Old_Screenshot) {
                    SpannableStringBuilder bt = new SpannableStringBuilder();
                    String fs = Formatter.formatShortFileSize(context2, feature.getSize());
                    String sizeStr = String.format(context2.getString(R.string.notify_screenshot_title), fs);
                    bt.append(sizeStr);
                    int s = sizeStr.indexOf(fs);
                    int e = s + fs.length();
                    bt.setSpan(new ForegroundColorSpan(context2.getResources().getColor(R.color.red_700)), s, e, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    remoteViews.setTextViewText(R.id.tv_title, bt);
                    remoteViews.setTextViewText(R.id.tv_content, String.format(context2.getString(R.string.notify_junk_content), fs));
                    remoteViews.setTextViewText(R.id.btn, context2.getString(R.string.scan));
                    rvSmall.setTextViewText(R.id.tv_title, bt);
                    rvSmall.setTextViewText(R.id.tv_content, String.format(context2.getString(R.string.notify_junk_content), fs));
                    builder.setContentIntent(j0_2.r(context2));
                    // Only this branch also wires the expanded layout's button to an intent.
                    remoteViews.setOnClickPendingIntent(R.id.btn, j0_2.r(context2));

                    builder.setContentTitle(bt);
                    builder.setFullScreenIntent(j0_2.p(context2), true);
                } else if (feature.getId() == FeatureID.Similar) {
                    SpannableStringBuilder bt = new SpannableStringBuilder();
                    String fs = Formatter.formatShortFileSize(context2, feature.getSize());
                    String sizeStr = String.format(context2.getString(R.string.notify_similar_title), fs);
                    bt.append(sizeStr);
                    int s = sizeStr.indexOf(fs);
                    int e = s + fs.length();
                    bt.setSpan(new ForegroundColorSpan(context2.getResources().getColor(R.color.red_700)), s, e, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    remoteViews.setTextViewText(R.id.tv_title, bt);
                    remoteViews.setTextViewText(R.id.tv_content, String.format(context2.getString(R.string.notify_junk_content), fs));
                    remoteViews.setTextViewText(R.id.btn, context2.getString(R.string.scan));
                    rvSmall.setTextViewText(R.id.tv_title, bt);
                    rvSmall.setTextViewText(R.id.tv_content, String.format(context2.getString(R.string.notify_junk_content), fs));
                    Intent intent = new Intent();
                    intent.setClassName(context2.getPackageName(), GroupActivity.class.getName());
                    // Request codes 104, 105 and 106 differ per target activity, so these
                    // PendingIntents stay distinct. FLAG_UPDATE_CURRENT refreshes the extras of an
                    // existing one.
                    builder.setContentIntent(PendingIntent.getActivity(context2, 104, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
                    builder.setContentTitle(bt);
                    builder.setFullScreenIntent(j0_2.p(context2), true);
                } else if (feature.getId() == FeatureID.APP_NOT_USE) {
                    SpannableStringBuilder bt = new SpannableStringBuilder();
                    String fs = String.valueOf(feature.getCount());
                    String sizeStr = String.format(context2.getString(R.string.notify_app_title), fs);
                    bt.append(sizeStr);
                    int s = sizeStr.indexOf(fs);
                    int e = s + fs.length();
                    bt.setSpan(new ForegroundColorSpan(context2.getResources().getColor(R.color.red_700)), s, e, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    remoteViews.setTextViewText(R.id.tv_title, bt);
                    // The title shows the count of unused apps, and the content shows their
                    // combined size.
                    remoteViews.setTextViewText(R.id.tv_content, String.format(context2.getString(R.string.notify_app_content), Formatter.formatShortFileSize(context2, feature.getSize())));
                    remoteViews.setTextViewText(R.id.btn, context2.getString(R.string.scan));
                    rvSmall.setTextViewText(R.id.tv_title, bt);
                    rvSmall.setTextViewText(R.id.tv_content, String.format(context2.getString(R.string.notify_app_content), Formatter.formatShortFileSize(context2, feature.getSize())));
                    Intent intent = new Intent();
                    intent.setClassName(context2.getPackageName(), AppActivity.class.getName());
                    builder.setContentIntent(PendingIntent.getActivity(context2, 105, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
                    builder.setContentTitle(bt);
                    builder.setFullScreenIntent(j0_2.p(context2), true);
                } else if (feature.getId() == FeatureID.BIG) {
                    SpannableStringBuilder bt = new SpannableStringBuilder();
                    String fs = Formatter.formatShortFileSize(context2, feature.getSize());
                    String sizeStr = String.format(context2.getString(R.string.notify_large_file_title), fs);
                    bt.append(sizeStr);
                    int s = sizeStr.indexOf(fs);
                    int e = s + fs.length();
                    bt.setSpan(new ForegroundColorSpan(context2.getResources().getColor(R.color.red_700)), s, e, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    remoteViews.setTextViewText(R.id.tv_title, bt);
                    remoteViews.setTextViewText(R.id.tv_content, String.format(context2.getString(R.string.notify_junk_content), fs));
                    remoteViews.setTextViewText(R.id.btn, context2.getString(R.string.scan));

                    rvSmall.setTextViewText(R.id.tv_title, bt);
                    rvSmall.setTextViewText(R.id.tv_content, String.format(context2.getString(R.string.notify_junk_content), fs));
                    Intent intent = new Intent();
                    intent.setClassName(context2.getPackageName(), LargeFileActivity.class.getName());
                    builder.setContentIntent(PendingIntent.getActivity(context2, 106, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
                    builder.setContentTitle(bt);
                    builder.setFullScreenIntent(j0_2.p(context2), true);
                }

                // From API 24 the custom views are set through CompatHelper. Below that, only the
                // expanded layout becomes the content, and bigContentView is assigned after build.
                if (Build.VERSION.SDK_INT >= 24) {
                    CompatHelper.setCustomContent(builder, rvSmall);
                    CompatHelper.setBigContent(builder, remoteViews);
                    CompatHelper.setHeadsUpContent(builder, rvSmall);
                } else builder.setContent(remoteViews);

                // API 26 and above need a channel. Its id is the app name that AppUtils returns
                // for this package.
                if (Build.VERSION.SDK_INT >= 26) {
                    android.app.NotificationChannel channel;
                    com.thinkup.core.common.no.m.c_2.m();
                    String channelId = AppUtils.getAppName(Utils.getApp().getPackageName());
                    channel = com.thinkup.core.common.no.m.c_2.f(channelId);
                    manager.createNotificationChannel(channel);
                    com.thinkup.core.common.no.m.c_2.A(builder);
                }
                Notification notification = builder.build();
                if (Build.VERSION.SDK_INT < 24)
                    notification.bigContentView = remoteViews;
                // The id is fixed at 101, so each new notification replaces the previous one.
                manager.notify(101, notification);

                break;
            }
            case 1: {
                // Refreshes the selection summary. It then redraws the group's row, or, when every
                // item was deleted, removes the group at position and redraws the whole list.
                // Exceptions from this update are caught and ignored.
                iq2 cleanInfo = (iq2) this.payload;
                ((GroupActivity) ((GroupCallback) cleanInfo.owner).value).updateSelectionSummary();
                try {
                    if (((PhotoGroup) cleanInfo.group).items.size() > 0)
                        ((GroupActivity) ((GroupCallback) cleanInfo.owner).value).adapter.notifyItemChanged(cleanInfo.position);
                    else {
                        ((GroupActivity) ((GroupCallback) cleanInfo.owner).value).viewModel.groups.remove(cleanInfo.position);
                        ((GroupActivity) ((GroupCallback) cleanInfo.owner).value).adapter.notifyDataSetChanged();
                    }
                } catch (Exception e) {
                }
                break;
            }
            case 2: {
                w70 w70 = (w70) this.payload;
                // Opens the result screen after the all-groups delete.
                GroupActivity.jumpToResult((GroupActivity) ((androidx.appcompat.app.d) w70.d).c_4);
            }
        }
    }

    /**
     * Called on the main thread once doInBackground returns without throwing.
     */
    @Override
    public final void onSuccess(@androidx.annotation.Nullable Object result) {
        consume(result);
    }
}

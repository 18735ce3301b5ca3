/*
 * Adapts one object to many callback interfaces: each instance keeps a target and a type number,
 * and every interface method casts the target to the class it expects. Methods with several cases
 * (execute, invoke, onActivityResult) branch on type, so the constructor must get a matching
 * target and type, or the cast throws a ClassCastException. Each execute case runs its event store
 * work inside its own SQLite transaction, and apply reads rows for the expired-event count. The
 * other methods pass file selection, display refresh rate, playback counters, parse errors and
 * activity results into the target's state.
 */
package app.callback;

import app.clean.list.ActivityRef;
import adapter.ContextCallback;
import app.clean.list.FolderPagerAdapter;
import app.clean.list.OnLockTimeClickListener;

import events.CloseAdEvent;

import app.tagged.Clock;

import media.playback.PlaybackCounters;
import media.playback.PlaybackTarget;
import media.playback.TrackSnapshot;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;
import android.view.Display;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import backend.BackendContext;

import org.greenrobot.eventbus.EventBus;

import c.plus.plan.clean.R;
import c.plus.plan.clean.entity.FileElement;
import c.plus.plan.clean.ui.activity.FileActivity;
import c.plus.plan.clean.ui.activity.QuickClearActivity;
import c.plus.plan.clean.ui.activity.QuickClearV2Activity;
import c.plus.plan.clean.ui.fragment.BatteryFragment;
import c.plus.plan.clean.ui.fragment.FileFragment;
import c.plus.plan.clean.ui.fragment.MainFragment;
import c.plus.plan.clean.ui.view.CloseAdDialog;
import c.plus.plan.clean.ui.view.CloseAdTaskDialog;

import com.google.android.exoplayer2.PlaybackException;
import com.google.android.gms.internal.ads.lr;
import com.google.android.gms.internal.ads.ne1;
import com.yandex.div.data.ErrorsCollectorEnvironment;
import com.yandex.div.json.ParsingErrorLogger;

import component.Factory;
import component.QualifiedKey;

import feature.CacheFeatureConfig;

import core.Initializer;

import guard.CriticalTask;

import handlers.CursorCallback;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Executor;

import app.clean.list.FileSelectListener;

import mappers.RowMapper;

import util.Invoker;
import media.MediaLog;

import metrics.ClientMetrics;
import metrics.DropReason;

import okhttp3.Call;
import okhttp3.EventListener;
import okhttp3.internal.Util;

import prefs.PrefsUtil;

import registry.ComponentRegistry;

import scheduling.BackendScheduler;
import scheduling.StoreOwner;

import source.LoadInfo;

import store.CursorFunction;
import store.EventStore;
import store.EventStoreProvider;
import store.EventStoreRef;

import stream.StreamInfo;

import tracking.EventTransport;
import tracking.TransportConfig;

import wrapper.ActivityWrapper;
import com.blankj.utilcode.util.Utils;

public final class AppCallbacks implements ContextCallback, ActivityResultCallback, EventListener.Factory, FileSelectListener, OnLockTimeClickListener, CriticalTask, CursorFunction, Invoker, ParsingErrorLogger, Factory {

    /**
     * Selects the branch in execute, invoke and onActivityResult; methods with only one behaviour
     * ignore it.
     */
    public final int type;
    /**
     * Receiver of every callback; its runtime class must match what the running method casts it
     * to.
     */
    public final Object target;

    public AppCallbacks(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    /**
     * The snapshot argument is not kept; only target and type are stored.
     */
    public AppCallbacks(TrackSnapshot snapshot, Object target, int type) {
        this.type = type;
        this.target = target;
    }

    /**
     * Fixes type at 15, the invoke branch that copies the stream's dataType into the playback
     * counters; streamInfo is the only argument stored.
     */
    public AppCallbacks(TrackSnapshot snapshot, LoadInfo info, StreamInfo streamInfo, IOException exception, boolean wasCanceled) {
        this.type = 15;
        this.target = streamInfo;
    }

    @Override
    public Object createComponent(ComponentRegistry registry) {
        // Builds the transport from registry lookups: the Context, the Initializer's key, every
        // TransportConfig provider and the Clock provider, with the executor registered under the
        // QualifiedKey held in target.
        return new EventTransport((Context) registry.get(Context.class), ((Initializer) registry.get(Initializer.class)).getKey(), registry.getAllProviders(TransportConfig.class),
                registry.getProvider(Clock.class), (Executor) registry.getQualified((QualifiedKey) this.target));
    }

    @Override
    public Object apply(Object value) {
        // Serves as the cursor function for the expired-event query in execute type 9, so each row
        // is (COUNT(*), transport_name); type is not checked here.
        Cursor cursor = (Cursor) value;
        EventStore store = (EventStore) this.target;
        //按传输通道记录因过期而丢弃的事件数
        while (cursor.moveToNext()) {
            int count = cursor.getInt(0);
            String transportName = cursor.getString(1);
            // Each row adds its count under MESSAGE_TOO_OLD; for example rows (3, "a") and (1,
            // "b") record 3 drops for a and 1 for b. An empty cursor records nothing.
            store.recordDropped(count, DropReason.MESSAGE_TOO_OLD, transportName);
        }
        return null;
    }

    /**
     * 描述：文件选中状态变化监听
     */
    public void onFileSelected(boolean selected, FileElement file) {
        //调用父Activity处理
        FileSelectListener listener = ((FileFragment) target).checkedListener;
        if (listener != null) {
            // Expects the fragment's listener to be an AppCallbacks whose target is the pager
            // adapter, and the adapter's listener to wrap the FileActivity; a null at either link
            // skips the update.
            FolderPagerAdapter adapter = (FolderPagerAdapter) ((AppCallbacks) listener).target;
            ActivityRef ref = adapter.checkedListener;
            if (ref != null) {
                FileActivity gridActivity = (FileActivity) ((ActivityWrapper) ref).activity;
                if (selected) {
                    // The selection cache is keyed by path, so selecting the same path again
                    // replaces the entry and deselecting removes it by path alone.
                    gridActivity.viewModel.cache.put(file.getPath(), file);
                } else {
                    gridActivity.viewModel.cache.remove(file.getPath());
                }
                // Runs after both select and deselect, so the summary reflects the cache after the
                // change.
                gridActivity.updateSelectInfo();
            }
        }
    }

    /**
     * 描述：根据屏幕刷新率计算帧间隔
     */
    public void onDisplayChanged(Display display) {
        com.google.android.gms.internal.ads.a0_2 scheduler = (com.google.android.gms.internal.ads.a0_2) target;
        if (display != null) {
            double defaultDisplayRefreshRateInHz = display.getRefreshRate();
            // Nanoseconds per frame: 60 Hz gives 1E9 / 60 = 16,666,666 once the cast truncates,
            // and the next line keeps 80 percent of that, 13,333,333.
            scheduler.h = (long) (1E9 / defaultDisplayRefreshRateInHz);
            scheduler.i = (scheduler.h * 80) / 100;
        } else {
            MediaLog.warn("VideoFrameReleaseHelper", "Unable to query display refresh rate");
            // Without a display both fields get the same value, -Long.MAX_VALUE.
            scheduler.h = -9223372036854775807L;
            scheduler.i = -9223372036854775807L;
        }
    }

    @Override
    public EventListener create(Call call) {
        // Every call gets the same listener instance, the one held in target.
        return (EventListener) this.target;
    }

    @Override
    public Object execute() {
        Object target = this.target;
        switch (type) {
            case 8: {
                // Reads every row of log_event_dropped in one transaction; CursorCallback, given
                // the map and builder, turns them into the ClientMetrics returned. The transaction
                // is marked successful only if the read finishes, and endTransaction runs either
                // way.
                EventStore store = (EventStore) (EventStoreProvider) target;
                lr metricsBuilder = new lr(24);
                HashMap map = new HashMap<>();
                SQLiteDatabase database = store.getDatabase();
                database.beginTransaction();
                ClientMetrics metrics;
                try {
                    metrics = (ClientMetrics) EventStore.readCursor(database.rawQuery("SELECT log_source, reason, events_dropped_count FROM log_event_dropped",
                            new String[0]), new CursorCallback(store, 4, map, metricsBuilder));
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                return metrics;
            }
            case 9: {
                EventStore store = (EventStore) (EventStoreRef) target;
                // Events older than the configured max age are expired; for example clock
                // 1,000,000 and maxAge 600,000 give cutoff 400,000, so timestamp_ms 399,999 is
                // expired and 400,000 is kept.
                long cutoff = store.clock.getTime() - store.config.maxAge;
                SQLiteDatabase database = store.getDatabase();
                database.beginTransaction();
                int deleted;
                try {
                    String[] args = {String.valueOf(cutoff)};
                    // Counts must be read before the delete below, because deleted rows can no
                    // longer be grouped; running both in one transaction makes them cover the same
                    // rows.
                    EventStore.readCursor(database.rawQuery("SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name",
                            args), new AppCallbacks(store, 14));
                    deleted = database.delete("events", "timestamp_ms < ?", args);
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                // Returns the number of deleted rows, 0 when nothing is older than the cutoff.
                return deleted;
            }
            case 10: {
                EventStore store = (EventStore) ((StoreOwner) target).store;
                SQLiteDatabase database = store.getDatabase();
                database.beginTransaction();
                try {
                    // Clearing the drop counters and stamping the upload time share one
                    // transaction, so an exception before it is marked successful rolls back both
                    // and the counters stay in place.
                    database.compileStatement("DELETE FROM log_event_dropped").execute();
                    database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + store.clock.getTime())
                            .execute();
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                return null;
            }
            default: {
                BackendScheduler scheduler = (BackendScheduler) target;
                SQLiteDatabase database = ((EventStore) scheduler.eventStore).getDatabase();
                database.beginTransaction();
                List list;
                try {
                    // The join lists each transport context that has at least one stored event,
                    // once thanks to distinct; RowMapper(24) maps the rows to BackendContext
                    // objects.
                    list = (List) EventStore.readCursor(database.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id",
                            new String[0]), new RowMapper(24));
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                //为仍有待发送事件的通道重新安排任务
                for (BackendContext backendContext : (List<BackendContext>) list) {
                    scheduler.workScheduler.schedule(backendContext, 1, false);
                }
                return null;
            }
        }
    }

    @Override
    public void invoke(Object value) {
        int type = this.type;
        PlaybackTarget playbackTarget = (PlaybackTarget) value;
        switch (type) {
            case 15:
                ((PlaybackCounters) playbackTarget).ioErrorType = ((StreamInfo) this.target).dataType;
                break;
            case 16:
                ((PlaybackCounters) playbackTarget).playbackError = (PlaybackException) this.target;
                break;
            default: {
                PlaybackCounters counters = (PlaybackCounters) playbackTarget;
                ne1 decoderCounters = (ne1) this.target;
                // Adds the target's counts onto the running totals rather than overwriting them,
                // so repeated calls accumulate.
                counters.droppedFrames = counters.droppedFrames + decoderCounters.h;
                counters.playedFrames += decoderCounters.f;
                break;
            }
        }
    }

    @Override
    public void logError(Exception exception) {
        ErrorsCollectorEnvironment.a((ErrorsCollectorEnvironment) this.target, exception);
    }

    @Override
    public void logTemplateError(Exception exception, String s) {
        // The template id is dropped; template errors take the same path as other errors.
        logError(exception);
    }

    @Override
    public void onActivityResult(Object value) {
        Object target = this.target;
        int type = this.type;
        ActivityResult result = (ActivityResult) value;
        // Each type names the screen that launched the request; any type other than 1, 2, 5, 7 and
        // 12 goes to the close-ad task dialog.
        switch (type) {
            case 1:
                onQuickClearPermissionResult((QuickClearActivity) target, result);
                return;
            case 2:
                onQuickClearV2PermissionResult((QuickClearV2Activity) target, result);
                return;
            case 5:
                onBatteryResult((BatteryFragment) target, result);
                return;
            case 7:
                onMainResult((MainFragment) target, result);
                return;
            case 12:
                onCloseAdResult((CloseAdDialog) target, result);
                return;
            default:
                onCloseAdTaskResult((CloseAdTaskDialog) target, result);
                return;
        }
    }

    /**
     * 描述：设置后返回，再授权读取数据
     */
    private void onQuickClearPermissionResult(QuickClearActivity context, ActivityResult result) {
        // Needs both an OK result and a fresh permission check; a cancel or a missing grant leaves
        // the screen as it was.
        if (result.getResultCode() == Activity.RESULT_OK) {
            boolean granted = CacheFeatureConfig.isGranted(Utils.getApp());
            if (granted) {
                context.selectAllFiles();
            }
        }
    }

    /**
     * 描述：设置后返回，再授权读取数据
     */
    private void onQuickClearV2PermissionResult(QuickClearV2Activity context, ActivityResult result) {
        // Same rule as the first quick clear screen: OK result plus a fresh grant check before all
        // files are selected.
        if (result.getResultCode() == Activity.RESULT_OK) {
            boolean granted = CacheFeatureConfig.isGranted(Utils.getApp());
            if (granted) {
                context.selectAllFiles();
            }
        }
    }

    /**
     * 描述：返回后继续执行待处理的操作
     */
    private void onBatteryResult(BatteryFragment context, ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            // TextUtils.isEmpty covers both null and "", so nothing is opened when no path is
            // waiting.
            if (!TextUtils.isEmpty(context.pendingPath)) {
                context.openRoute(context.pendingPath);
            }
        }
    }

    /**
     * 描述：返回后打开待跳转的页面
     */
    private void onMainResult(MainFragment context, ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            if (!TextUtils.isEmpty(context.pendingPath)) {
                // Same empty check as the battery screen; the path goes to the router together
                // with the fragment's activity.
                com.didi.drouter.router.h_2.c(context.pendingPath).d(context.activity, null);
            }
        }
    }

    /**
     * 描述：激励视频返回后处理免广告奖励
     */
    private void onCloseAdResult(CloseAdDialog dialog, ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            Intent data = result.getData();
            // The reward flag defaults to false when the extra is absent, and then the toast is
            // shown.
            boolean success = data.getBooleanExtra("extra.data", false);
            if (success) {
                EventBus.getDefault().post(new CloseAdEvent());
                long time = System.currentTimeMillis();
                //4小时内免广告
                PrefsUtil.putLong(time + 14400000L, "no.ad.end.at");
                //开启任务领取广告
                CloseAdTaskDialog dialog1 = new CloseAdTaskDialog();
                // The task dialog is opened with this dialog's activity, fetched before this
                // dialog is dismissed on the next step.
                dialog1.showSafely(dialog.getActivity());
                //关闭奖励窗
                dialog.dismissQuietly();
            } else {
                dialog.showToast(R.string.no_complete_reward_video);
            }
        }
    }

    /**
     * 描述：激励视频返回后处理全天免广告奖励
     */
    private void onCloseAdTaskResult(CloseAdTaskDialog dialog, ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            Intent data = result.getData();
            boolean success = data.getBooleanExtra("extra.data", false);
            if (success) {
                long time = System.currentTimeMillis();
                //一天内免广告
                PrefsUtil.putLong(time + 86400000L, "no.ad.end.at");
                //修改界面文字
                dialog.resultPending = true;
                TextView textView = (TextView) dialog.binding.titleView;
                textView.setText(R.string.all_day_no_ad);
                textView = (TextView) dialog.binding.tipView;
                // INVISIBLE keeps the tip's space, so the layout around it does not shift.
                textView.setVisibility(View.INVISIBLE);
                textView = (TextView) dialog.binding.statusView;
                textView.setText(R.string.close_ad_task_completed);
                textView.setTextColor(dialog.getResources().getColor(R.color.gold));
                ImageView imageView = (ImageView) dialog.binding.stepImage;
                imageView.setImageResource(R.drawable.ic_close_ad_task_step2);
                Button button = (Button) dialog.binding.actionButton;
                button.setText(R.string.completed);
            } else {
                dialog.showToast(R.string.no_complete_reward_video);
            }
        }
    }
}

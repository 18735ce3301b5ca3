/*
 * Multi-role adapter whose methods share a single delegate object, and each role casts that
 * delegate to the type it needs. The roles are: peeking ID3 tags, routing log messages to logger
 * channels, a native-ad load listener, a Retrofit callback feeding live data, walking the root
 * views of ad sessions, a one-segment DASH index, applying window insets for a CoordinatorLayout,
 * and a remote call that fetches a Location. The constructor used fixes the delegate, and that
 * decides which roles an instance can serve.
 */
package app.location;

import android.location.Location;
import android.os.Parcel;
import android.view.View;
import android.view.ViewParent;
import android.widget.RelativeLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.a1_2;
import androidx.core.view.y1;

import c.plus.plan.common.entity.DataResult;

import com.android.billingclient.api.g0_2;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.gms.common.Feature;
import com.google.android.gms.internal.ads.rc_2;
import com.google.android.gms.internal.location.h_2;
import com.google.android.gms.internal.location.r_2;
import com.google.android.gms.internal.measurement.f3_2;
import com.thinkup.core.api.AdError;
import com.thinkup.nativead.api.NativeAd;
import com.thinkup.nativead.api.TUNative;
import com.thinkup.nativead.api.TUNativeAdView;
import com.thinkup.nativead.api.TUNativeNetworkListener;
import com.thinkup.nativead.api.TUNativePrepareExInfo;
import com.ralretro.global.dress.ad.manager.FeedAdObserver;

import java.io.EOFException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.WeakHashMap;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.tasks.MultiAdapter;

import binding.ServiceAccessor;

import calls.RemoteCall;

import dash.SegmentIndex;

import dislike.DislikeHandler;

import extractor.PeekableInput;

import id3.FramePredicate;
import id3.Id3TagDecoder;

import jsonutil.JsonUtils;

import util.ResultLiveData;

import manifest.SegmentUri;

import app.measurement.AppLogger;
import app.measurement.LogChannel;
import measurement.LogSink;
import app.measurement.MeasurementApp;

import media.MediaComponent;

import parsing.FlagParser;

import player.PlayerComponent;

import processor.ChildVisitor;
import processor.ViewStateProcessor;

import registry.AdSessionRegistry;

import session.AdSession;

import tasks.TaskCompletion;

import util.ProcessNameProvider;

import walking.TreeWalker;

public final class ProxyDispatcher implements RemoteCall, ViewStateProcessor, TUNativeNetworkListener, MediaComponent,
        OnApplyWindowInsetsListener, PlayerComponent, Callback, SegmentIndex {

    /**
     * Set once per instance. It is cast to FlagParser, LogSink, FeedAdObserver, ResultLiveData,
     * ViewStateProcessor, CoordinatorLayout, SegmentUri or LocationClient, depending on the method
     * called. Calling a method whose type does not match throws ClassCastException.
     */
    public Object delegate;

    public ProxyDispatcher(Object object) {
        this.delegate = object;
    }

    /**
     * Sets up the ID3 role with a FlagParser of size 10, which holds each 10-byte tag header that
     * peekId3Data reads.
     */
    public ProxyDispatcher() {
        this.delegate = new FlagParser(10);
    }

    /**
     * Leaves delegate null. Only methods that never read it work on such an instance: the bounds,
     * explicit flag, segment number, count and time methods.
     */
    public ProxyDispatcher(int i) {
    }

    /**
     * Peeks the ID3 tags found one after another at the start of the input. Only the first tag is
     * decoded into Metadata and the rest are skipped. The peek position is then left just past all
     * of them, and the result is null when no tag is found.
     */
    public Metadata peekId3Data(PeekableInput input, FramePredicate framePredicate) throws IOException {
        FlagParser scratch = (FlagParser) this.delegate;
        Metadata metadata = null;
        int peekedLength = 0;
        while (true) {
            try {
                // Reaching end of input while reading a header ends the scan quietly.
                input.peekFully(scratch.data, 0, 10, false);
            } catch (EOFException e) {
                break;
            }
            scratch.setPosition(0);
            // 4801587 is the "ID3" tag identifier
            if (scratch.readUnsignedInt24() != 4801587) {
                break;
            }
            // Skips the version (2 bytes) and flags (1 byte) that sit between the identifier and
            // the synch-safe size.
            scratch.skipBytes(3);
            int bodyLength = scratch.readSynchSafeInt();
            // The size field excludes the 10-byte header, so a body of 1000 bytes makes a tag of
            // 1010.
            int tagLength = bodyLength + 10;
            if (metadata == null) {
                byte[] tagData = new byte[tagLength];
                // The header is already in scratch, so it is copied to the front and only the body
                // is peeked after it, giving the decoder the whole tag.
                System.arraycopy(scratch.data, 0, tagData, 0, 10);
                input.peekFully(tagData, 10, bodyLength, false);
                metadata = new Id3TagDecoder(framePredicate).decode(tagLength, tagData);
            } else {
                // Tags after the first are stepped over without decoding.
                input.advancePeekPosition(bodyLength, false);
            }
            peekedLength += tagLength;
        }
        // Resetting to 0 and then advancing by the total leaves the position right after all the
        // tags. For example, tags of 1010 and 30 bytes leave it at 1040, and no tags leave it at
        // 0.
        input.peekPosition = 0;
        input.advancePeekPosition(peekedLength, false);
        return metadata;
    }

    /**
     * Picks a logger channel from level and flags, then logs the message with the given arguments.
     * The logger must be initialized, or requireInitialized stops the call first.
     */
    public void dispatchEvent(int level, String message, List args, boolean serviceLog, boolean internalLog) {
        LogChannel target;
        AppLogger logger = ((MeasurementApp) ((LogSink) this.delegate).owner).logger;
        MeasurementApp.requireInitialized(logger);
        // The level map is 1 to debug, 2 to the error family, 4 to info and 5 to the warning
        // family. Any other level, including 3, goes to verbose.
        int index = level - 1;
        if (index == 0) {
            target = logger.debug;
        } else if (index == 1) {
            // serviceLog wins over internalLog when both are set; with neither set, the plain
            // error channel is used.
            if (serviceLog) {
                target = logger.serviceErrorLog;
            } else if (!internalLog) {
                target = logger.error;
            } else {
                target = logger.internalErrorLog;
            }
        } else if (index == 3) {
            target = logger.infoLog;
        } else if (index == 4) {
            // The same flag priority as for errors applies to the warning channels.
            if (serviceLog) {
                target = logger.serviceWarningLog;
            } else if (!internalLog) {
                target = logger.warningLog;
            } else {
                target = logger.internalWarningLog;
            }
        } else {
            target = logger.verbose;
        }
        // Only lists of exactly one, two or three arguments are passed on. An empty list, or one
        // of four or more, logs the message alone.
        int size = args.size();
        if (size != 1) {
            if (size != 2) {
                if (size != 3) {
                    target.log(message);
                } else {
                    target.log(message, args.get(0), args.get(1), args.get(2));
                }
            } else {
                // Note the order: with two arguments the values come before the message, while
                // with three the message comes first.
                target.logValues(args.get(0), args.get(1), message);
            }
        } else {
            target.logValue(args.get(0), message);
        }
    }

    @Override
    public void onNativeAdLoadFail(AdError adError) {
        LogUtils.log(LogUtils.D, "d", "onNativeAdLoadFail:" + adError.getFullErrorInfo());
    }

    /**
     * Once the loader reports ready, replaces the observer's ad with the newly loaded one, renders
     * it into the observer's ad view, prepares it and makes the view visible.
     */
    @Override
    public void onNativeAdLoaded() {
        LogUtils.log(LogUtils.D, "d", "onNativeAdLoaded");
        FeedAdObserver observer = (FeedAdObserver) this.delegate;
        TUNativeAdView adView = observer.adView;
        if (observer.nativeAdLoader.checkAdStatus().isReady()) {
            TUNative loader = observer.nativeAdLoader;
            if (loader != null) {
                NativeAd loadedAd = loader.getNativeAd();
                // No ad to show yet, so the current ad and view are left untouched.
                if (loadedAd == null) {
                    return;
                }

                NativeAd previousAd = observer.nativeAd;
                if (previousAd != null) {
                    // The old ad is destroyed before it is replaced, so the observer holds only
                    // one live ad.
                    previousAd.destory();
                }

                observer.nativeAd = loadedAd;
                loadedAd.setNativeEventListener(new MultiAdapter(23));
                LogUtils.log(LogUtils.D, "d", "showNativeAd", observer.nativeAd.isNativeExpress());
                TUNativePrepareExInfo prepareInfo = null;

                try {
                    prepareInfo = new TUNativePrepareExInfo();
                    // Express ads render into the view with no layout. Other ads are rendered with
                    // a RelativeLayout built from the ad material, and that same call receives
                    // prepareInfo.
                    if (observer.nativeAd.isNativeExpress()) {
                        observer.nativeAd.renderAdContainer(adView, null);
                    } else {
                        RelativeLayout layout = f3_2.e(Utils.getApp(), observer.nativeAd.getAdMaterial(), prepareInfo);
                        observer.nativeAd.renderAdContainer(adView, layout);
                    }
                } catch (Exception exception) {
                    // A rendering failure is only printed. prepare and the visibility change still
                    // run, with prepareInfo as far as it was set.
                    exception.printStackTrace();
                }

                observer.nativeAd.prepare(adView, prepareInfo);
                // 0 is View.VISIBLE.
                adView.setVisibility(0);
                // A DislikeHandler is attached after the ad is shown.
                observer.nativeAd.setDislikeCallbackListener(new DislikeHandler());
            }
        }
    }

    /**
     * A response in the 2xx range posts its body to the live data. Any other status posts the
     * generic fail result instead.
     */
    @Override
    public void onResponse(Call call, Response response) {
        if (response.isSuccessful()) {
            ((ResultLiveData) this.delegate).setValue((DataResult) response.body());
        } else {
            ((ResultLiveData) this.delegate).setValue(DataResult.generateFailResult());
        }
    }

    /**
     * Network or conversion failures post the same fail result as an unsuccessful response, so
     * observers see one failure shape.
     */
    @Override
    public void onFailure(Call call, Throwable throwable) {
        ((ResultLiveData) this.delegate).setValue(DataResult.generateFailResult());
    }

    /**
     * Reports zero bounds whatever view is passed.
     */
    @Override
    public JSONObject getState(View view) {
        return JsonUtils.bounds(0, 0, 0, 0);
    }

    /**
     * Collects the root views of the ad sessions whose views are attached, shown and not under a
     * fully transparent ancestor. Each root is kept once, ordered by ascending z, and walked with
     * the delegate as the processor.
     */
    @Override
    public void iterateChildren(View view, JSONObject jSONObject, ChildVisitor visitor, boolean z) {
        ArrayList arrayList = new ArrayList();
        AdSessionRegistry registry = AdSessionRegistry.instance;
        // With no registry instance the list stays empty and nothing is walked.
        if (registry != null) {
            Collection unmodifiableCollection = Collections.unmodifiableCollection(registry.sessions);
            IdentityHashMap identityHashMap = new IdentityHashMap((unmodifiableCollection.size() * 2) + 3);
            Iterator it = unmodifiableCollection.iterator();
            while (it.hasNext()) {
                AdSession next = (AdSession) it.next();
                View adView = (View) next.adViewRef.get();
                // Sessions whose view was collected, is detached or is not shown are skipped.
                if (adView == null || !adView.isAttachedToWindow() || !adView.isShown()) {
                    continue;
                }
                // Skip views that sit under a fully transparent ancestor
                boolean hidden = false;
                View current = adView;
                while (current != null) {
                    if (current.getAlpha() == 0.0f) {
                        hidden = true;
                        break;
                    }
                    ViewParent parent = current.getParent();
                    current = parent instanceof View ? (View) parent : null;
                }
                if (hidden) {
                    continue;
                }
                View rootView = adView.getRootView();
                // Several sessions can share one root, so the identity map makes sure each root is
                // walked only once.
                if (rootView != null && !identityHashMap.containsKey(rootView)) {
                    identityHashMap.put(rootView, rootView);
                    float rootZ = rootView.getZ();
                    // Keep the root views ordered by ascending z
                    int insertAt = arrayList.size();
                    // Insertion moves back past roots with a greater z, so equal z values keep
                    // their order of arrival. For example, roots with z 0, then 2, then 1 end up
                    // as 0, 1, 2.
                    while (insertAt > 0 && ((View) arrayList.get(insertAt - 1)).getZ() > rootZ) {
                        insertAt--;
                    }
                    arrayList.add(insertAt, rootView);
                }
            }
        }
        Iterator it2 = arrayList.iterator();
        while (it2.hasNext()) {
            View rootView = (View) it2.next();
            // Here the delegate must be a ViewStateProcessor and the visitor a TreeWalker.
            ViewStateProcessor processor = (ViewStateProcessor) this.delegate;
            ((TreeWalker) visitor).visit(rootView, processor, jSONObject);
        }
    }

    @Override
    public boolean isExplicit() {
        return true;
    }

    /**
     * Together with the other index methods, this describes one segment, number 0. It starts at
     * time 0, spans the whole period, is always counted as available, and its URI is the delegate.
     */
    @Override
    public long firstSegmentNumber() {
        return 0;
    }

    @Override
    public long availableSegmentCount(long periodDurationUs, long nowUnixTimeUs) {
        // Always reports one available segment, whatever the period and the current time.
        return 1;
    }

    @Override
    public long segmentDurationUs(long segmentNumber, long periodDurationUs) {
        // The single segment spans the full period, so a period of 6,000,000 µs gives a segment of
        // 6,000,000 µs.
        return periodDurationUs;
    }

    /**
     * Lets each child that fits system windows and has a Behavior adjust the insets, in child
     * order, then requests a new layout. It returns the insets as changed by the behaviors.
     */
    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) this.delegate;
        // Work runs only when the insets differ from the layout's last ones. Drawing is turned off
        // only when there is no top inset and no background.
        if (!Objects.equals(coordinatorLayout.getLastWindowInsets(), insets)) {
            boolean z = insets.getSystemWindowInsetTop() > 0;
            coordinatorLayout.setWillNotDraw(!z && coordinatorLayout.getBackground() == null);
            y1 impl = new y1(insets);
            if (!impl.m()) {
                int childCount = coordinatorLayout.getChildCount();
                int i = 0;
                while (true) {
                    if (i >= childCount) {
                        break;
                    }
                    View childAt = coordinatorLayout.getChildAt(i);
                    WeakHashMap weakHashMap = a1_2.a;
                    if (childAt.getFitsSystemWindows()) {
                        CoordinatorLayout.Behavior behavior = ((CoordinatorLayout.LayoutParams) childAt.getLayoutParams()).getBehavior();
                        if (behavior != null) {
                            // Each behavior receives the insets returned by the one before it.
                            insets = behavior.onApplyWindowInsets(coordinatorLayout, childAt, insets);
                            if (insets.isConsumed()) {
                                // Once the insets are consumed, later children are not offered
                                // them.
                                break;
                            }
                        }
                    }
                    i++;
                }
            }
            // Layout is requested whenever the insets changed, even if a behavior consumed them.
            coordinatorLayout.requestLayout();
        }
        return insets;
    }

    @Override
    public long segmentNumber(long timeUs, long periodDurationUs) {
        return 0;
    }

    @Override
    public long getTimeUs(long segmentNumber) {
        return 0;
    }

    @Override
    public long nextSegmentAvailableTimeUs(long periodDurationUs, long nowUnixTimeUs) {
        return C.TIME_UNSET;
    }

    @Override
    public SegmentUri segmentUri(long segmentNumber) {
        return (SegmentUri) this.delegate;
    }

    /**
     * Runs as a remote call. It reads a Location from the connected location service and completes
     * the task with it, using the delegate LocationClient for the request data.
     */
    @Override
    public void accept(Object obj, Object obj2) throws android.os.RemoteException {
        LocationClient locationClient = (LocationClient) this.delegate;
        h_2 client = (h_2) obj;
        TaskCompletion taskCompletion = (TaskCompletion) obj2;
        locationClient.getClass();
        Feature feature = LocationServices.SUPPORT_CONTEXT_FEATURE;
        g0_2 connection = client.F;
        Location location = null;
        // If the service lists the support-context feature, transaction 80 is sent with the
        // client's c string after the interface token. Otherwise transaction 7 is sent with the
        // token alone.
        if (ProcessNameProvider.contains(client.l(), feature)) {
            ServiceAccessor accessor = (ServiceAccessor) connection.d;
            ((h_2) accessor.client).o();
            rc_2 service = accessor.getService();
            Parcel data = Parcel.obtain();
            data.writeInterfaceToken(service.d);
            data.writeString(locationClient.c);
            Parcel reply = service.P3(data, 80);
            location = (Location) r_2.a(reply, Location.CREATOR);
            // The reply is recycled only after the Location has been read out of it.
            reply.recycle();
        } else {
            ServiceAccessor accessor = (ServiceAccessor) connection.d;
            ((h_2) accessor.client).o();
            rc_2 service = accessor.getService();
            Parcel data = Parcel.obtain();
            data.writeInterfaceToken(service.d);
            Parcel reply = service.P3(data, 7);
            location = (Location) r_2.a(reply, Location.CREATOR);
            reply.recycle();
        }
        taskCompletion.setResult(location);
    }

    /**
     * As with firstSegmentNumber, the first available segment is always 0.
     */
    @Override
    public long firstAvailableSegmentNumber(long periodDurationUs, long nowUnixTimeUs) {
        return 0;
    }

    @Override
    public long segmentCount(long periodDurationUs) {
        // The index always holds exactly one segment, whatever the period duration.
        return 1;
    }
}

/*
 * Shows the apps passed in through the "extra.data" parcelable list, with their count, in a list
 * panel that opens and closes over the screen. It also asks for an in-app review through the Play
 * Core review flow, at most once per interval. onCreate builds the views, fills an AppAdapter and
 * starts the review request. onClick opens or closes the list panel, or returns to the master
 * screen.
 */
package c.plus.plan.clean.ui.activity;

import tasks.PendingTask;
import app.runtime.TaskCompletionSource;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.b_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import logging.PlayCoreLogger;

import c.plus.plan.clean.R;

import com.airbnb.lottie.LottieAnimationView;
import com.didi.drouter.annotation.Router;
import com.google.android.gms.internal.consent_sdk.d;
import com.google.android.gms.internal.measurement.f3_2;
import com.google.android.play.core.review.ReviewException;
import com.google.android.play.core.review.e;

import java.util.ArrayList;

import app.clean.list.AppAdapter;

import connection.ServiceCallback;
import connection.ServiceConnector;

import prefs.PrefsUtil;

@Router(path = "/activity/deep/clean/result")
public class DeepCleanResultActivity extends BaseSplashAdActivity implements View.OnClickListener {

    public d binding;
    public AppAdapter adapter;
    /**
     * Taken from the intent; when the extra is absent it stays null, and the counts and list are
     * then left unset.
     */
    public ArrayList items;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.activity_deep_clean_result, (ViewGroup) null, false);
        // viewId is reassigned before each lookup, so the exception at the end names the resource
        // that was missing.
        int viewId = R.id.animation_view;
        if (((LottieAnimationView) b_2.v(viewId, view)) != null) {
            viewId = R.id.count;
            TextView textView = (TextView) b_2.v(viewId, view);
            if (textView != null) {
                viewId = R.id.count_result;
                TextView textView2 = (TextView) b_2.v(viewId, view);
                if (textView2 != null) {
                    viewId = R.id.iv_back;
                    ImageView imageView = (ImageView) b_2.v(viewId, view);
                    if (imageView != null) {
                        viewId = R.id.iv_back_list;
                        ImageView imageView2 = (ImageView) b_2.v(viewId, view);
                        if (imageView2 != null) {
                            viewId = R.id.ll_app_list;
                            LinearLayout linearLayout = (LinearLayout) b_2.v(viewId, view);
                            if (linearLayout != null) {
                                viewId = R.id.ll_list;
                                LinearLayout linearLayout2 = (LinearLayout) b_2.v(viewId, view);
                                if (linearLayout2 != null) {
                                    viewId = R.id.rv;
                                    RecyclerView recyclerView = (RecyclerView) b_2.v(viewId, view);
                                    if (recyclerView != null) {
                                        viewId = R.id.tv_title;
                                        if (((TextView) b_2.v(viewId, view)) != null) {
                                            this.binding = new d((FrameLayout) view, textView, textView2, imageView, imageView2, linearLayout, linearLayout2, recyclerView);
                                            setContentView(view);
                                            Intent intent = getIntent();
                                            if (intent != null) {
                                                // getParcelableArrayListExtra returns null when the
                                                // extra is absent, which the check below relies on.
                                                this.items = intent.getParcelableArrayListExtra("extra.data");
                                            }
                                            ArrayList list = this.items;
                                            if (list != null) {
                                                ((TextView) this.binding.c).setText(String.valueOf(list.size()));
                                                ((TextView) this.binding.d_3).setText(String.valueOf(this.items.size()));
                                                AppAdapter adapter = new AppAdapter();
                                                this.adapter = adapter;
                                                adapter.checkable = true;
                                                // The adapter gets the same list object as
                                                // this.items, not a copy.
                                                adapter.items = this.items;
                                                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, 1, false);
                                                ((RecyclerView) this.binding.i).setAdapter(this.adapter);
                                                ((RecyclerView) this.binding.i).setLayoutManager(linearLayoutManager);
                                            }
                                            ((ImageView) this.binding.e).setOnClickListener(this);
                                            ((ImageView) this.binding.f).setOnClickListener(this);
                                            ((LinearLayout) this.binding.h).setOnClickListener(this);
                                            ((LinearLayout) this.binding.g).setOnClickListener(this);
                                            // Ask for an in-app review at most once every five days.
                                            if (System.currentTimeMillis() > PrefsUtil.getLong("show.market.comment.at") + 432000000L) {
                                                // The time is stored before the request is made, so
                                                // a failed or declined request still waits the full
                                                // interval before the next attempt.
                                                PrefsUtil.putLong(System.currentTimeMillis(), "show.market.comment.at");
                                                Context applicationContext = getApplicationContext();
                                                // Falls back to the activity itself when no
                                                // application context is available.
                                                if (applicationContext == null) {
                                                    applicationContext = this;
                                                }
                                                e reviewService = new e(applicationContext);
                                                final com.google.android.play.core.review.b_2 reviewManager = new com.google.android.play.core.review.b_2(reviewService);
                                                final e service = reviewManager.a;
                                                PlayCoreLogger logger = e.c;
                                                logger.log("requestInAppReview (%s)", service.b);
                                                PendingTask task;
                                                // Without a connector, an error is logged (only when
                                                // the "PlayCore" tag allows Log.ERROR, which is 6).
                                                // The task is then produced from a ReviewException
                                                // with code -1, without contacting any service.
                                                if (service.a == null) {
                                                    Object[] objArr = new Object[0];
                                                    if (Log.isLoggable("PlayCore", 6)) {
                                                        Log.e("PlayCore", PlayCoreLogger.format(logger.prefix, "Play Store app is either not installed or not the official version", objArr));
                                                    }
                                                    task = f3_2.E(new ReviewException(-1));
                                                } else {
                                                    // A TaskCompletionSource stands for the pending
                                                    // request. Under connector.lock it is added to
                                                    // pendingTasks and given a ServiceCallback listener,
                                                    // so the connector tracks it until the task
                                                    // completes.
                                                    final TaskCompletionSource taskSource = new TaskCompletionSource();
                                                    ServiceConnector connector = service.a;
                                                    com.google.android.play.core.review.c_2 request = new com.google.android.play.core.review.c_2(service, taskSource, taskSource, 0);
                                                    synchronized (connector.lock) {
                                                        connector.pendingTasks.add(taskSource);
                                                        taskSource.task.addListener(new ServiceCallback(0, connector, taskSource));
                                                    }
                                                    synchronized (connector.lock) {
                                                        // getAndIncrement returns the count before this
                                                        // request; a value above zero only leads to a debug
                                                        // log (Log.DEBUG is 3).
                                                        int previousCount = connector.connectionCount.getAndIncrement();
                                                        if (previousCount > 0) {
                                                            PlayCoreLogger connectorLogger = connector.logger;
                                                            Object[] objArr2 = new Object[0];
                                                            if (Log.isLoggable("PlayCore", 3)) {
                                                                Log.d("PlayCore", PlayCoreLogger.format(connectorLogger.prefix, "Already connected to the service.", objArr2));
                                                            }
                                                        }
                                                    }
                                                    // The request is posted to the connector's handler,
                                                    // so the service work runs there rather than inside
                                                    // onCreate.
                                                    connector.getHandler().post(new com.google.android.play.core.review.c_2(connector, taskSource, request, 1));
                                                    task = taskSource.task;
                                                }
                                                // On either path, completion of the task goes to a
                                                // listener built with this activity and
                                                // reviewManager.
                                                task.addListener(new com.yandex.div.core.expression.b_2(9, this, reviewManager));
                                            }
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
    }

    @Override
    public void onClick(View v) {
        // ll_list shows the list panel and iv_back_list hides it with GONE, so the hidden panel
        // takes no layout space.
        int id = v.getId();
        if (id == R.id.iv_back) {
            backToMaster();
        } else if (id == R.id.ll_feedback) {
            // the feedback entry has no action on this screen
        } else if (id == R.id.ll_list) {
            ((LinearLayout) this.binding.g).setVisibility(View.VISIBLE);
        } else if (id == R.id.iv_back_list) {
            ((LinearLayout) this.binding.g).setVisibility(View.GONE);
        }
    }
}

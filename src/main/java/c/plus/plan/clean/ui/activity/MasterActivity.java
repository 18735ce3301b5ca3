/*
 * Hosts three swipeable pages under a tab bar and, at launch, sets up ads, notification permission
 * and a persistent shortcut notification. onCreate finds the pager and tab bar, throwing if either
 * is missing, fills the pager from fragmentRoutes, links it to the tab bar and may open the
 * battery page from the extra.data intent string. When MeasurementContext is enabled it posts a
 * notification with three shortcut buttons. onBackPressed finishes every other activity and sends
 * the user to the home screen instead of closing this one. updateTabView styles a tab by its
 * position, matching the index order of fragmentRoutes.
 */
package c.plus.plan.clean.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RemoteViews;
import android.widget.TextView;

import androidx.appcompat.app.b_2;
import androidx.viewpager2.widget.ViewPager2;

import c.plus.plan.clean.R;

import com.blankj.utilcode.util.q0_2;
import com.blankj.utilcode.util.r_2;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.Utils;
import com.didi.drouter.annotation.Router;
import com.google.android.gms.internal.play_billing.j0_2;
import com.google.android.material.tabs.TabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.thinkup.interstitial.api.TUInterstitialAutoAd;

import app.util.ObjectWrapper;

import app.tasks.MultiAdapter;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;

import views.DialogActionListener;

import app.callback.TabSelectionListener;

import app.clean.list.MainPagerAdapter;

import com.google.android.material.tabs.TabLayoutMediator;

import compat.MeasurementContext;

import clean.notify.CompatHelper;

@Router(path = "/activity/master")
public class MasterActivity extends BaseSplashAdActivity {
    public DialogActionListener binding;
    public MainPagerAdapter pagerAdapter;
    public String extraData;
    /**
     * Page order is index order: 0 main, 1 battery, 2 widget. The battery jump in onCreate and the
     * labels in updateTabView both depend on these positions.
     */
    public final ArrayList fragmentRoutes = new ArrayList<>();//fragment路由列表

    /**
     * Does not call super, so Back never finishes this activity; instead every other tracked
     * activity is finished and the home screen is launched.
     */
    @Override
    public final void onBackPressed() {
        // q0_2.h.c() is read as a LinkedList of activities, and each one other than this activity
        // is finished.
        final LinkedList<Activity> activityQueue = (LinkedList<Activity>) q0_2.h.c();
        for (Activity activity : activityQueue) {
            if (!activity.equals(this)) {
                //不是自身将所有的activity销毁
                activity.finish();
            }
        }
        Intent launcher = new Intent(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_HOME);
        launcher.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        //取第一个仍存活的activity,没有时使用应用上下文
        q0_2 lifecycle = q0_2.h;
        // Picks the context that starts the home intent: the first activity in the same list that
        // passes ActivityUtils.isActivityAlive, or the application when lifecycle.g is true or
        // none qualifies.
        ContextWrapper launcherActivity = null;
        if (!lifecycle.g) {
            Iterator iterator = lifecycle.c().iterator();
            while (iterator.hasNext()) {
                Activity activity = (Activity) iterator.next();
                if (ActivityUtils.isActivityAlive(activity)) {
                    launcherActivity = activity;
                    break;
                }
            }
        }
        if (launcherActivity == null) {
            launcherActivity = Utils.getApp();
        }
        // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK.
        if (!(launcherActivity instanceof Activity)) {
            launcher.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        launcherActivity.startActivity(launcher);
    }

    /**
     * Every step after the view lookups runs only when both pager and tab exist; otherwise the
     * method ends in the throw.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //初始化广告
        try {
            // Exceptions from ad setup are swallowed so a failure there does not stop the layout
            // from being built.
            TUInterstitialAutoAd.init(this, new String[]{"YOUR_PLACEMENT_ID"}, null);
        } catch (Exception e) {
        }

        //设置状态栏
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarDarkFont(false);
        immersionBar.navigationBarColor(c.plus.plan.common.R.color.white);
        immersionBar.transparentStatusBar();
        immersionBar.init();

        //绑定视图,缺少必需的视图时抛出异常
        View root = getLayoutInflater().inflate(R.layout.activity_master, null, false);
        // Holds the id of the lookup in progress, so the throw at the end names whichever of pager
        // or tab was missing.
        int missingId = R.id.pager;
        ViewPager2 pager = (ViewPager2) b_2.v(missingId, root);
        if (pager != null) {
            missingId = R.id.tab;
            TabLayout tab = (TabLayout) b_2.v(missingId, root);
            if (tab != null) {
                LinearLayout rootLayout = (LinearLayout) root;
                binding = new DialogActionListener(rootLayout, pager, tab, 25);
                setContentView(rootLayout);

                // extraData stays null when there is no intent or no extra.data string, which
                // leaves the pager on its first page.
                Intent intent = getIntent();
                if (intent != null) {
                    extraData = intent.getStringExtra("extra.data");
                }

                //设置主Fragment
                pagerAdapter = new MainPagerAdapter(this, 1);
                fragmentRoutes.add("/fragment/main");
                fragmentRoutes.add("/fragment/battery");
                fragmentRoutes.add("/fragment/widget");
                // The offscreen page limit below is set to the route count, 3, so ViewPager2 keeps
                // every page around beside the visible one.
                pagerAdapter.items = fragmentRoutes;
                ((ViewPager2) binding.pager).setAdapter(pagerAdapter);
                ((ViewPager2) binding.pager).setOffscreenPageLimit(fragmentRoutes.size());

                // Only the value /fragment/battery changes the start page, selecting index 1; any
                // other string is ignored.
                if (extraData != null) {
                    if ("/fragment/battery".equals(extraData)) {
                        ((ViewPager2) binding.pager).setCurrentItem(1);
                    }
                }

                //设置标签栏
                ((TabLayout) binding.tab).addOnTabSelectedListener(new TabSelectionListener(this, 0));

                //通过反射修改TabLayout的静态字段
                try {
                    // Writes 2 into TabLayout's static field named W by reflection; if the field
                    // is absent or not an int, the exception is printed and setup carries on.
                    final Field fields = TabLayout.class.getDeclaredField("W");
                    fields.setAccessible(true);
                    fields.setInt(null, 2);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                //绑定Tab
                TabLayoutMediator mediator = new TabLayoutMediator((TabLayout) binding.tab, (ViewPager2) binding.pager,
                        false, false, new ObjectWrapper(this, 19));
                // TabLayoutMediator.attach throws if the ViewPager2 has no adapter yet, so this
                // must follow setAdapter; each tab's view is set up by the ObjectWrapper callback.
                mediator.attach();

                //检查通知权限
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // POST_NOTIFICATIONS is a runtime permission only from Android 13, so older
                    // versions skip the request.
                    r_2 request = r_2.d(Manifest.permission.POST_NOTIFICATIONS);
                    request.c = new MultiAdapter(14);
                    request.e();
                }

                MeasurementContext launchStatus = new MeasurementContext(this);
                if (launchStatus.isEnabled()) {
                    //添加一个常驻通知
                    NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                    Notification.Builder builder = new Notification.Builder(this);
                    builder.setSmallIcon(R.mipmap.ic_notify);
                    builder.setWhen(System.currentTimeMillis());
                    builder.setPriority(Notification.PRIORITY_DEFAULT);

                    RemoteViews remoteViews = new RemoteViews(getPackageName(), R.layout.notify_permanent);
                    RemoteViews small = new RemoteViews(getPackageName(), R.layout.notify_permanent_small);

                    //大的通知图标跳转
                    remoteViews.setOnClickPendingIntent(R.id.ll_clear, j0_2.p(this));
                    remoteViews.setOnClickPendingIntent(R.id.ll_deep_clean, j0_2.q(this));
                    Intent scannerIntent = new Intent();
                    scannerIntent.setClassName(getPackageName(), ScannerActivity.class.getName());
                    // PendingIntents need FLAG_IMMUTABLE or FLAG_MUTABLE on Android 12 and later.
                    // Both scanner PendingIntents use request code 101 with equal intents, so the
                    // system resolves them to one PendingIntent.
                    remoteViews.setOnClickPendingIntent(R.id.ll_safe, PendingIntent.getActivity(this, 101, scannerIntent,
                            PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));

                    //小的通知图标跳转
                    small.setOnClickPendingIntent(R.id.ll_clear, j0_2.p(this));
                    small.setOnClickPendingIntent(R.id.ll_deep_clean, j0_2.q(this));
                    Intent smallScannerIntent = new Intent();
                    smallScannerIntent.setClassName(getPackageName(), ScannerActivity.class.getName());
                    small.setOnClickPendingIntent(R.id.ll_safe, PendingIntent.getActivity(this, 101, smallScannerIntent,
                            PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));

                    // From Android 7 the small layout is the collapsed view and the large one the
                    // expanded view; earlier versions get the large layout as content here and as
                    // bigContentView after build().
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        //设置折叠的通知内容
                        CompatHelper.setCustomContent(builder, small);
                        CompatHelper.setBigContent(builder, remoteViews);
                    } else {
                        //设置大的通知内容
                        builder.setContent(remoteViews);
                    }
                    // From Android 8 a notification posted without a valid channel is not shown,
                    // so a channel is created and registered before build().
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        com.thinkup.core.common.no.m.c_2.m();
                        NotificationChannel channel = com.thinkup.core.common.no.m.c_2.z(
                                AppUtils.getAppName(Utils.getApp().getPackageName()));
                        notificationManager.createNotificationChannel(channel);

                        com.thinkup.core.common.no.m.c_2.n(builder);
                    }
                    Notification notification = builder.build();
                    // FLAG_NO_CLEAR keeps the notification from being removed by the user's
                    // clear-all action.
                    notification.flags = Notification.FLAG_NO_CLEAR;
                    //配置大视图
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                        //设置大的通知内容
                        notification.bigContentView = remoteViews;
                    }
                    // The fixed id 100 means each launch replaces the earlier notification instead
                    // of adding another.
                    notificationManager.notify(100, notification);
                }
                return;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }

    /**
     * Styles a tab's custom view by position: 0 home, 1 explore, 2 widget, with the _s icon and
     * black_300 text when selected and the plain icon with black_50 text otherwise. Any other
     * position leaves the views unchanged. The tab must have a custom view holding R.id.iv and
     * R.id.tv, or this fails with NullPointerException.
     */
    public static void updateTabView(MasterActivity activity, TabLayout.Tab tabItem, int position, boolean isSelect) {
        ImageView imageView = (ImageView) tabItem.getCustomView().findViewById(R.id.iv);
        TextView textView = (TextView) tabItem.getCustomView().findViewById(R.id.tv);
        if (position == 0) {
            textView.setText(activity.getString(R.string.tab_home));
            if (isSelect) {
                imageView.setImageResource(R.drawable.ic_tab_main_s);
                textView.setTextColor(activity.getResources().getColor(R.color.black_300));
            } else {
                imageView.setImageResource(R.drawable.ic_tab_main);
                textView.setTextColor(activity.getResources().getColor(R.color.black_50));
            }
        } else if (position == 1) {
            textView.setText(activity.getString(R.string.tab_explore));
            if (isSelect) {
                imageView.setImageResource(R.drawable.ic_tab_explore_s);
                textView.setTextColor(activity.getResources().getColor(R.color.black_300));
            } else {
                imageView.setImageResource(R.drawable.ic_tab_explore);
                textView.setTextColor(activity.getResources().getColor(R.color.black_50));
            }
        } else if (position == 2) {
            textView.setText(activity.getString(R.string.tab_widget));
            if (isSelect) {
                imageView.setImageResource(R.drawable.ic_tab_widget_s);
                textView.setTextColor(activity.getResources().getColor(R.color.black_300));
            } else {
                imageView.setImageResource(R.drawable.ic_tab_widget);
                textView.setTextColor(activity.getResources().getColor(R.color.black_50));
            }
        }
    }

}

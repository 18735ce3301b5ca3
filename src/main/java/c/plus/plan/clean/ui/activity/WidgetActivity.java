/*
 * Lets the user browse the widgets of one category in a pager and pin the chosen one to the home
 * screen. onCreate binds the views, keeps only the WidgetBean.getWidgets entries whose category
 * matches the WidgetBean sent under "extra.data", and gives that list to the pager adapter. On
 * Android O and later, the add button takes the widget on the current page and pins it at once
 * when a_2.g returns PERMISSION_GRANTED; otherwise it shows a dialog. addWidget asks the launcher
 * to pin the widget, and when the launcher cannot pin, the widget is parked in pendingWidget for
 * onResume to retry once a_2.g reports granted.
 */
package c.plus.plan.clean.ui.activity;

import app.clean.list.WidgetPagerAdapter;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.appcompat.app.b_2;
import androidx.viewpager2.widget.ViewPager2;

import bindings.WidgetBinding;

import c.plus.plan.clean.R;
import c.plus.plan.clean.ui.entity.WidgetBean;
import c.plus.plan.common.ui.view.TextDialog;
import c.plus.plan.common.ui.view.TextDialogVO;

import com.didi.drouter.annotation.Router;
import com.google.firebase.analytics.FirebaseAnalytics;

import compat.AppWidgetCompat;

import java.util.ArrayList;
import java.util.List;

import listeners.DialogActionListener;

import org.bouncycastle.i18n.a_2;

import transformer.CardPageTransformer;
import transformer.TransformType;

@Router(path = "/activity/widget")
public class WidgetActivity extends BaseSplashAdActivity implements View.OnClickListener {

	/**
	 * Assigned in onCreate once every view is found; the click handlers reach the pager and
	 * buttons through it.
	 */
	public WidgetBinding binding;
	public WidgetPagerAdapter pagerAdapter;
	/**
	 * A page's index equals its index in this list, so the add button reads the visible page's
	 * widget straight from it.
	 */
	public final ArrayList<WidgetBean> widgets = new ArrayList<>();
	/**
	 * Set by addWidget when the launcher cannot pin, then consumed and cleared by onResume.
	 */
	public WidgetBean pendingWidget;

	@Override
	public void onClick(View v) {
		// The size buttons jump to pages 0, 1 and 2, which match the small, normal and large order
		// each category has in WidgetBean.getWidgets.
		int id = v.getId();
		if (id == R.id.iv_back) {
			backToMaster();
		} else if (id == R.id.rb_size_s) {
			((ViewPager2) binding.pager).setCurrentItem(0);
		} else if (id == R.id.rb_size_m) {
			((ViewPager2) binding.pager).setCurrentItem(1);
		} else if (id == R.id.rb_size_l) {
			((ViewPager2) binding.pager).setCurrentItem(2);
		} else if (id == R.id.btn) {
			int position = ((ViewPager2) binding.pager).getCurrentItem();
			// If the intent carried no category, or no catalog entry matched, the list is empty
			// and get throws IndexOutOfBoundsException here.
			WidgetBean widget = widgets.get(position);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                if (a_2.g(this) == PackageManager.PERMISSION_GRANTED)
                {
                    addWidget(widget);
                }
                else
                {
                    // Asks the user to authorize before pinning; the title, description and both
                    // button labels reach the dialog as a TextDialogVO under "extra.data", and its
                    // button presses go to DialogActionListener.
                    TextDialog dialog = new TextDialog();
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("extra.data",
                            new TextDialogVO(getString(R.string.add_home_screen_title),
                            getString(R.string.add_home_screen_desc), getString(R.string.cancel),
                            getString(R.string.authorize)));
                    dialog.setArguments(bundle);
                    dialog.setOnClickListener(new DialogActionListener(this, 27, dialog, false));
                    dialog.showSafely(this);
                }
            } else {
                // AppWidgetManager pin requests exist only from API 26 (O), so older systems get
                // only a tip.
                showToast(R.string.add_widget_tip);
            }
		}
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		View view = getLayoutInflater().inflate(R.layout.activity_widget, null, false);
		// Look up every view of the layout; a missing one is fatal.
		int id = R.id.btn;
		Button btn = (Button) b_2.v(id, view);
		if (btn != null) {
			id = R.id.iv_back;
			ImageView ivBack = (ImageView) b_2.v(id, view);
			if (ivBack != null) {
				id = R.id.pager;
				ViewPager2 pager = (ViewPager2) b_2.v(id, view);
				if (pager != null) {
					id = R.id.rb_size_l;
					RadioButton rbSizeL = (RadioButton) b_2.v(id, view);
					if (rbSizeL != null) {
						id = R.id.rb_size_m;
						RadioButton rbSizeM = (RadioButton) b_2.v(id, view);
						if (rbSizeM != null) {
							id = R.id.rb_size_s;
							RadioButton rbSizeS = (RadioButton) b_2.v(id, view);
							if (rbSizeS != null) {
								id = R.id.rg_size;
								// rg_size is only checked for presence; the binding does not keep
								// it.
								if (b_2.v(id, view) != null) {
									LinearLayout root = (LinearLayout) view;
									binding = new WidgetBinding(root, btn, ivBack, pager, rbSizeL, rbSizeM, rbSizeS);
									setContentView(root);

									Intent intent = getIntent();
									if (intent != null) {
										// Only this bean's category is used, as the filter key.
										WidgetBean category = intent.getParcelableExtra("extra.data");
										if (category != null) {
											// This local widgets shadows the field; the filtered
											// items reach the field through this.widgets.
											List<WidgetBean> widgets = WidgetBean.getWidgets();
											ArrayList<WidgetBean> filterWidgets = new ArrayList<>();
											for (WidgetBean item: widgets) {
												// Categories are enum constants, so == compares
												// identity; a null category matches nothing, since
												// every catalog entry has one.
												if (item.category == category.category) {
													filterWidgets.add(item);
												}
											}
											this.widgets.addAll(filterWidgets);
										}
									}

									// The adapter shares this activity's list rather than a copy.
									// The offscreen limit equals the item count (at least one), so
									// every page stays laid out.
									pagerAdapter = new WidgetPagerAdapter();
									pagerAdapter.items = widgets;
									((ViewPager2) binding.pager).setOffscreenPageLimit(Math.max(1, widgets.size()));
									((ViewPager2) binding.pager).setAdapter(pagerAdapter);
									CardPageTransformer transformer = new CardPageTransformer();
									transformer.type = TransformType.FADE;
									transformer.minAlpha = 0.85F;
									((ViewPager2) binding.pager).setPageTransformer(transformer);
									((ViewPager2) binding.pager)
											.registerOnPageChangeCallback(new androidx.viewpager2.adapter.b_2(this, 3));

									((ImageView) binding.ivBack).setOnClickListener(this);
									((RadioButton) binding.rbSizeS).setOnClickListener(this);
									((RadioButton) binding.rbSizeM).setOnClickListener(this);
									((RadioButton) binding.rbSizeL).setOnClickListener(this);
									((Button) binding.btn).setOnClickListener(this);
									// Reached only when every lookup succeeded; any null falls
									// through to the throw below.
									return;
								}
							}
						}
					}
				}
			}
		}
		String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
		throw new NullPointerException(message);
	}

	@Override
    public final void onResume() {
        super.onResume();
        // Retries a widget parked by addWidget once a_2.g returns PERMISSION_GRANTED.
        if (a_2.g(this) == PackageManager.PERMISSION_GRANTED) {
            if (pendingWidget != null) {
                addWidget(pendingWidget);
				// Cleared after the attempt so that later resumes do not pin the same widget
				// again.
				pendingWidget = null;
            }
        }
    }

    /**
     * Pins widget through AppWidgetManager on API 26 and above and does nothing on older releases;
     * a toast reports the outcome of the request.
     */
    public final void addWidget(WidgetBean widget) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            AppWidgetManager widgetManager = getSystemService(AppWidgetManager.class);
            ComponentName componentName = new ComponentName(this, widget.widgetClass);
            if (widgetManager.isRequestPinAppWidgetSupported()) {
                // The analytics event carries the category's enum name, e.g. "SYSTEM"; a widget
                // without a category is pinned without logging.
                if (widget.category != null)
                {
                    Bundle params = new Bundle();
					params.putString("widget_category", widget.category.name());

                    FirebaseAnalytics.getInstance(this).logEvent("add_widget", params);
                }

                Intent intent = new Intent(this, widget.widgetClass);
                // The callback broadcast targets the widget's own class, and request code 100 is
                // shared by every widget.
                PendingIntent pendingIntent = PendingIntent.getBroadcast(this, 100, intent, PendingIntent.FLAG_IMMUTABLE);
                boolean result = AppWidgetCompat.requestPin(widgetManager, componentName, pendingIntent);
                if (result) {
                    showToast(R.string.add_widget_suc);
                } else {
                    showToast(R.string.add_widget_fail);
                }
            } else {
                // Kept for onResume, which calls addWidget again once a_2.g reports granted.
                pendingWidget = widget;
                showToast(R.string.add_widget_tip);
            }
        }
    }
}

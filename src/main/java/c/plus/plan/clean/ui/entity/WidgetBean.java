/*
 * Describes one pinnable widget by category, preview drawable, size and the class used as its
 * component, and holds the catalog that WidgetActivity filters. getWidgets builds the catalog into
 * a static list on its first call and returns that same list afterwards: fifteen entries, five
 * categories, each listed small, normal, large. Instances travel between screens as Parcelables.
 * writeToParcel stores the enums as ordinals, with -1 for null, and reading them back is left to
 * the CREATOR.
 */
package c.plus.plan.clean.ui.entity;

import android.os.Parcel;
import android.os.Parcelable;

import c.plus.plan.clean.R;
import c.plus.plan.clean.appwidget.ClearAppWidget;
import c.plus.plan.clean.appwidget.ClearBlueAppWidget;
import c.plus.plan.clean.appwidget.ClearBlueLargeAppWidget;
import c.plus.plan.clean.appwidget.ClearBlueSmallAppWidget;
import c.plus.plan.clean.appwidget.ClearLargeAppWidget;
import c.plus.plan.clean.appwidget.ClearSmallAppWidget;
import c.plus.plan.clean.appwidget.FileAppWidget;
import c.plus.plan.clean.appwidget.FileLargeAppWidget;
import c.plus.plan.clean.appwidget.FileSmallAppWidget;
import c.plus.plan.clean.appwidget.SystemAppWidget;
import c.plus.plan.clean.appwidget.SystemBlueAppWidget;
import c.plus.plan.clean.appwidget.SystemBlueLargeAppWidget;
import c.plus.plan.clean.appwidget.SystemBlueSmallAppWidget;
import c.plus.plan.clean.appwidget.SystemLargeAppWidget;
import c.plus.plan.clean.appwidget.SystemSmallAppWidget;

import com.google.android.gms.internal.location.j_2;

import java.util.ArrayList;
import java.util.List;

import model.WidgetCategory;
import model.WidgetSize;

public class WidgetBean implements Parcelable {
	/**
	 * Compared by identity when WidgetActivity filters the catalog; may be null, in which case it
	 * is written as -1.
	 */
	public WidgetCategory category;
	/**
	 * Drawable resource id of the preview image.
	 */
	public int iconRes;
	public WidgetSize size;
	/**
	 * Raw Class that WidgetActivity uses both as the pinned ComponentName and as the target of the
	 * callback broadcast.
	 */
	public Class widgetClass;

	/**
	 * Raw static cache, null until the first getWidgets call and kept for the life of the process.
	 */
	public static ArrayList widgets;

	/**
	 * Leaves category, size and widgetClass null and iconRes 0.
	 */
	public WidgetBean() {}

	public WidgetBean(WidgetCategory category, int iconRes,
					  WidgetSize size, Class widgetClass) {
		this.category = category;
		this.iconRes = iconRes;
		this.size = size;
		this.widgetClass = widgetClass;
	}

	public static List getWidgets() {
		// Built once; later calls return the same list, so any change one caller makes is seen by
		// every later caller.
		if (widgets == null) {
			widgets = new ArrayList<WidgetBean>();
			// Within each category the order must stay SMALL, NORMAL, LARGE, because
			// WidgetActivity's size buttons select pages 0, 1 and 2 of a filtered category.
			widgets.add(new WidgetBean(WidgetCategory.SYSTEM, R.drawable.ic_widget_system_small, WidgetSize.SMALL, SystemSmallAppWidget.class));
			widgets.add(new WidgetBean(WidgetCategory.SYSTEM, R.drawable.ic_widget_system, WidgetSize.NORMAL, SystemAppWidget.class));
			widgets.add(new WidgetBean(WidgetCategory.SYSTEM, R.drawable.ic_widget_system_large, WidgetSize.LARGE, SystemLargeAppWidget.class));
			widgets.add(new WidgetBean(WidgetCategory.SYSTEM_BLUE, R.drawable.ic_widget_system_green_small, WidgetSize.SMALL, SystemBlueSmallAppWidget.class));
			widgets.add(new WidgetBean(WidgetCategory.SYSTEM_BLUE, R.drawable.ic_widget_system_green, WidgetSize.NORMAL, SystemBlueAppWidget.class));
			widgets.add(new WidgetBean(WidgetCategory.SYSTEM_BLUE, R.drawable.ic_widget_system_green_large, WidgetSize.LARGE, SystemBlueLargeAppWidget.class));
			widgets.add(new WidgetBean(WidgetCategory.FILE, R.drawable.ic_widget_file_small, WidgetSize.SMALL, FileSmallAppWidget.class));
			widgets.add(new WidgetBean(WidgetCategory.FILE, R.drawable.ic_widget_file, WidgetSize.NORMAL, FileAppWidget.class));
			widgets.add(new WidgetBean(WidgetCategory.FILE, R.drawable.ic_widget_file_large, WidgetSize.LARGE, FileLargeAppWidget.class));
			widgets.add(new WidgetBean(WidgetCategory.CLEAR_BLUE, R.drawable.ic_widget_clear_blue_small, WidgetSize.SMALL, ClearBlueSmallAppWidget.class));
			widgets.add(new WidgetBean(WidgetCategory.CLEAR_BLUE, R.drawable.ic_widget_clear_blue, WidgetSize.NORMAL, ClearBlueAppWidget.class));
			widgets.add(new WidgetBean(WidgetCategory.CLEAR_BLUE, R.drawable.ic_widget_clear_blue_large, WidgetSize.LARGE, ClearBlueLargeAppWidget.class));
			widgets.add(new WidgetBean(WidgetCategory.CLEAR, R.drawable.ic_widget_clear_small, WidgetSize.SMALL, ClearSmallAppWidget.class));
			widgets.add(new WidgetBean(WidgetCategory.CLEAR, R.drawable.ic_widget_clear, WidgetSize.NORMAL, ClearAppWidget.class));
			widgets.add(new WidgetBean(WidgetCategory.CLEAR, R.drawable.ic_widget_clear_large, WidgetSize.LARGE, ClearLargeAppWidget.class));
		}
		return widgets;
	}

	@Override
	public final int describeContents() {
		// No file descriptors are written.
		return 0;
	}

	@Override
	public final void writeToParcel(Parcel dest, int flags) {
		// Ordinals depend on declaration order, so the writer and the reader must share the same
		// WidgetCategory and WidgetSize constants in the same positions.
		dest.writeInt(category == null ? -1 : category.ordinal());
		dest.writeInt(iconRes);
		dest.writeInt(size == null ? -1 : size.ordinal());
		// The Class object is written as a Serializable.
		dest.writeSerializable(widgetClass);
	}

	/**
	 * Reading is delegated to j_2, so its read order must mirror writeToParcel: category, icon,
	 * size, class.
	 */
	public static final Creator<WidgetBean> CREATOR =
			new j_2(22);
}

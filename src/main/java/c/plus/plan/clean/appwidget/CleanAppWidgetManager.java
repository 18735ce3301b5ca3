/*
 * Refreshes every placed instance of each widget class listed by WidgetBean.getWidgets. It finds
 * the ids of those instances and reflectively calls the class's updateAppWidget(Context,
 * AppWidgetManager, int) for each id.
 */
package c.plus.plan.clean.appwidget;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;

import c.plus.plan.clean.ui.entity.WidgetBean;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

public class CleanAppWidgetManager {
  public static void update(Context context) {
    if (context == null) return;
    AppWidgetManager manager = AppWidgetManager.getInstance(context);

    List<WidgetBean> infoList = WidgetBean.getWidgets();
    for (WidgetBean widget : infoList) {
      Class clazz = widget.widgetClass;
      // The ids are those of the currently placed instances of this provider class; if none is
      // placed, the inner loop does nothing.
      int[] ids = manager.getAppWidgetIds(new ComponentName(context.getPackageName(), clazz.getName()));
      if (ids == null) continue;
      for (int id : ids) {
        try {
          // invoke is given a null receiver, so updateAppWidget must be static. A missing method,
          // or an exception thrown inside it, is only printed, and the loop goes on to the next
          // id.
          Method method = clazz.getMethod("updateAppWidget", Context.class, AppWidgetManager.class, int.class);
          method.invoke(null, context, manager, id);
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
          e.printStackTrace();
        }
      }
    }
  }
}

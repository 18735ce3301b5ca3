package app.view;

import android.view.View;

import app.clean.list.WidgetPagerAdapter;

import c.plus.plan.clean.ui.entity.WidgetBean;

/**
 * Click on a page of the widget pager. The adapter keeps no listener to hand the page to, so a
 * click does nothing; the add button of the screen acts on the current page.
 */
public final class ViewClickListener implements View.OnClickListener {
    public final WidgetPagerAdapter adapter;
    public final int position;
    public final WidgetBean item;

    public ViewClickListener(WidgetPagerAdapter adapter, int position, WidgetBean item) {
        this.adapter = adapter;
        this.position = position;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
    }
}

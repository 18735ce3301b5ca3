/*
 * Shows a list of the normal-size widgets. onCreateView binds fragment_widget into AppListBinding,
 * then onViewCreated filters WidgetBean.getWidgets by size and hands the result to a WidgetAdapter
 * on a vertical RecyclerView, with click handlers for the items and the setting icon.
 */
package c.plus.plan.clean.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.app.b_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import c.plus.plan.clean.R;
import c.plus.plan.clean.ui.entity.WidgetBean;
import c.plus.plan.common.base.BaseFragment;

import com.yandex.div.internal.widget.tabs.g0_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.util.ObjectWrapper;

import app.clean.list.WidgetAdapter;

import model.WidgetSize;

import binding.AppListBinding;

public class WidgetFragment extends BaseFragment {

    public AppListBinding binding;

    public ArrayList widgetList;

    public WidgetAdapter adapter;


    /**
     * id is set before each lookup, so a null result throws with the name of the missing view.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_widget, container, false);
        int id = R.id.iv_setting;
        ImageView imageView = (ImageView) b_2.v(id, inflate);
        if (imageView != null) {
            id = R.id.rv;
            RecyclerView recyclerView = (RecyclerView) b_2.v(id, inflate);
            if (recyclerView != null) {
                this.binding = new AppListBinding((FrameLayout) inflate, imageView, recyclerView);
                return (FrameLayout) inflate;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The result of getWidgets is cast to ArrayList for iteration, so it must be one, or the
        // cast throws ClassCastException.
        List widgets = WidgetBean.getWidgets();
        ArrayList normalWidgets = new ArrayList();
        Iterator it = ((ArrayList) widgets).iterator();
        while (it.hasNext()) {
            WidgetBean widgetBean = (WidgetBean) it.next();
            // Only NORMAL-size beans are kept, in their original order; an empty source gives an
            // empty list.
            if (widgetBean.size == WidgetSize.NORMAL) {
                normalWidgets.add(widgetBean);
            }
        }
        this.widgetList = normalWidgets;
        Context context = getContext();
        // The adapter's context and items are set directly, before the adapter is attached to the
        // RecyclerView.
        WidgetAdapter widgetAdapter = new WidgetAdapter();
        widgetAdapter.context = context;
        this.adapter = widgetAdapter;
        widgetAdapter.items = this.widgetList;
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        ((RecyclerView) this.binding.rv).setAdapter(this.adapter);
        ((RecyclerView) this.binding.rv).setLayoutManager(layoutManager);
        this.adapter.setOnItemClickListener(new ObjectWrapper(this, 27));
        ((ImageView) this.binding.ivSetting).setOnClickListener(new g0_2(13));
    }
}

/*
 * Shows features as tabbed pages in a ViewPager2 backed by FeatureListViewModel. An optional
 * extra.data string picks the starting page by matching a feature id's enum name. onCreate checks
 * the required views and builds the binding. It then fills the pager adapter, selects the page and
 * finally attaches a TabLayoutMediator linking tabs to pages.
 */
package c.plus.plan.clean.ui.activity;

import app.clean.list.MainPagerAdapter;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.b_2;
import androidx.viewpager2.widget.ViewPager2;

import c.plus.plan.clean.R;
import c.plus.plan.clean.entity.Feature;

import com.didi.drouter.annotation.Router;
import com.google.android.material.tabs.TabLayout;

import listbinding.AppListBinding;

import app.preference.PreferenceStore;

import com.google.android.material.tabs.TabLayoutMediator;

import app.util.ObjectWrapper;

import app.clean2.FeatureListViewModel;

@Router(path = "/activity/app/list")
public class AppListActivity extends BaseSplashAdActivity implements View.OnClickListener {
    public AppListBinding binding;
    public FeatureListViewModel featureListViewModel;

    public MainPagerAdapter pagerAdapter;
    public String targetFeature;
    public static final int DEFAULT_MODE;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View root = getLayoutInflater().inflate(R.layout.activity_app_list, null, false);
        // Id of the view being looked up, reported when it is missing
        int id;
        lookup:
        {
            // Same guarded lookup as the other screens: id names the view being checked, so a
            // missing one is reported below.
            id = R.id.empty;
            View empty = b_2.v(id, root);
            if (empty == null) break lookup;
            PreferenceStore.bind(empty);
            id = R.id.iv_back;
            ImageView ivBack = (ImageView) b_2.v(id, root);
            if (ivBack == null) break lookup;
            id = R.id.pager;
            ViewPager2 pager = (ViewPager2) b_2.v(id, root);
            if (pager == null) break lookup;
            id = R.id.tab;
            TabLayout tab = (TabLayout) b_2.v(id, root);
            if (tab == null) break lookup;
            id = R.id.tv_title;
            // tv_title must exist but is not kept in the binding.
            if ((TextView) b_2.v(id, root) == null) break lookup;

            LinearLayout rootLayout = (LinearLayout) root;
            binding = new AppListBinding(rootLayout, ivBack, pager, tab);
            setContentView(rootLayout);

            Intent intent = getIntent();
            // Without an intent or extra, targetFeature stays null and the pager stays on its
            // first page.
            if (intent != null) targetFeature = intent.getStringExtra("extra.data");

            featureListViewModel = (FeatureListViewModel) getViewModel(FeatureListViewModel.class);

            pagerAdapter = new MainPagerAdapter(this, 0);
            // The index search below calls getFeatures again, so it relies on both calls returning
            // features in the same order.
            pagerAdapter.items = featureListViewModel.getFeatures();
            ((ViewPager2) binding.pager).setAdapter(pagerAdapter);
            ((ViewPager2) binding.pager).registerOnPageChangeCallback(new androidx.viewpager2.adapter.b_2(this, 1));

            if (!TextUtils.isEmpty(targetFeature)) {
                // index counts features before the first whose id name equals targetFeature. With
                // APP, APP_INSTALLED and APP_SYSTEM and an extra of APP_SYSTEM, index is 2. With
                // no match it ends at the list size, one past the last page.
                int index = 0;
                for (Feature feature : featureListViewModel.getFeatures()) {
                    if (feature.getId().name().equals(targetFeature)) break;
                    index++;
                }
                ((ViewPager2) binding.pager).setCurrentItem(index);
            }

            // attach must come after setAdapter, because TabLayoutMediator needs the pager to have
            // an adapter when attached.
            TabLayoutMediator mediator = new TabLayoutMediator((TabLayout) binding.tab, (ViewPager2) binding.pager, new ObjectWrapper(this, 12));
            mediator.attach();

            ((ImageView) binding.ivBack).setOnClickListener(this);
            return;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            finish();
        }
    }

    static {
        DEFAULT_MODE = 0;
    }
}

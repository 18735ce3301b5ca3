/*
 * Maps layout resource ids to generated data-binding classes for this module. A static
 * SparseIntArray turns each of 13 layout ids into a local index from 1 to 13. b uses that index
 * and the root view's tag to pick and construct the binding. c handles the multi-view form but
 * only checks tags and always returns null. collectDependencies lists the mappers of three other
 * modules, and the data-binding framework also consults those for layouts this mapper does not
 * handle.
 */
package c.plus.plan.clean;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import app.clean.databinding.AppIconBinding;
import app.clean.databinding.CheckableItemBindingImpl;
import app.clean.databinding.DateItemBindingImpl;
import app.clean.databinding.FeatureCardBindingImpl;
import app.clean.databinding.FeatureItemBinding;
import app.clean.databinding.FeatureProgressBinding;
import app.clean.databinding.FileItemBinding2;
import app.clean.databinding.FileItemPreviewBindingImpl;
import app.clean.databinding.FileSelectItemBindingImpl;
import app.clean.databinding.FileThumbBindingImpl;
import app.clean.databinding.ItemFeatureGridBinding;
import app.clean.databinding.AppItemBinding;
import app.clean.databinding.VideoItemBinding2;

import java.util.ArrayList;
import java.util.List;

import okio.a_2;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * SparseIntArray.get returns 0 for an unknown key, and both b and c read 0 as "not a layout of
     * this module".
     */
    public static final SparseIntArray layoutIdMap;

    static {
        // Every index must stay positive and unique, because 0 already means absent and each index
        // selects one switch case in b.
        layoutIdMap = new SparseIntArray(13);
        layoutIdMap.put(R.layout.activity_image_perview, 1);
        layoutIdMap.put(R.layout.activity_video_preview, 2);
        layoutIdMap.put(R.layout.item_app_element, 3);
        layoutIdMap.put(R.layout.item_app_element_light, 4);
        layoutIdMap.put(R.layout.item_clear_feature, 5);
        layoutIdMap.put(R.layout.item_clear_feature_child, 6);
        layoutIdMap.put(R.layout.item_feature, 7);
        layoutIdMap.put(R.layout.item_feature_card, 8);
        layoutIdMap.put(R.layout.item_feature_grid, 9);
        layoutIdMap.put(R.layout.item_file_date, 10);
        layoutIdMap.put(R.layout.item_file_element, 11);
        layoutIdMap.put(R.layout.item_file_element_others, 12);
        layoutIdMap.put(R.layout.item_photo, 13);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 3 matches the three dependency mappers added below.
        final List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new c.plus.plan.common.DataBinderMapperImpl());
        result.add(new com.ralretro.global.dress.ad.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding b(int layoutId, View view) {
        // Example: R.layout.item_feature maps to 7 and builds FeatureProgressBinding; a layout
        // from another module maps to 0, skips the switch and returns null.
        int localizedLayoutId = layoutIdMap.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A known layout whose root has no tag cannot be matched to a variant, so it is an
            // error, not a null result.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case 1: {
                    // Only the exact tag string is accepted; any other tag on a known layout
                    // throws instead of falling through to null.
                    if ("layout/activity_image_perview_0".equals(tag)) {
                        return new FileThumbBindingImpl(view);
                    }
                    throw new IllegalArgumentException(a_2.g(tag, "The tag for activity_image_perview is invalid. Received: "));
                }
                case 2: {
                    if ("layout/activity_video_preview_0".equals(tag)) {
                        return new VideoItemBinding2(view);
                    }
                    throw new IllegalArgumentException(a_2.g(tag, "The tag for activity_video_preview is invalid. Received: "));
                }
                case 3: {
                    if ("layout/item_app_element_0".equals(tag)) {
                        return new AppItemBinding(view);
                    }
                    throw new IllegalArgumentException(a_2.g(tag, "The tag for item_app_element is invalid. Received: "));
                }
                case 4: {
                    if ("layout/item_app_element_light_0".equals(tag)) {
                        return new AppIconBinding(view);
                    }
                    throw new IllegalArgumentException(a_2.g(tag, "The tag for item_app_element_light is invalid. Received: "));
                }
                case 5: {
                    if ("layout/item_clear_feature_0".equals(tag)) {
                        return new FeatureItemBinding(view);
                    }
                    throw new IllegalArgumentException(a_2.g(tag, "The tag for item_clear_feature is invalid. Received: "));
                }
                case 6: {
                    if ("layout/item_clear_feature_child_0".equals(tag)) {
                        return new FileItemBinding2(view);
                    }
                    throw new IllegalArgumentException(a_2.g(tag, "The tag for item_clear_feature_child is invalid. Received: "));
                }
                case 7: {
                    if ("layout/item_feature_0".equals(tag)) {
                        return new FeatureProgressBinding(view);
                    }
                    throw new IllegalArgumentException(a_2.g(tag, "The tag for item_feature is invalid. Received: "));
                }
                case 8: {
                    if ("layout/item_feature_card_0".equals(tag)) {
                        return new FeatureCardBindingImpl(view);
                    }
                    throw new IllegalArgumentException(a_2.g(tag, "The tag for item_feature_card is invalid. Received: "));
                }
                case 9: {
                    if ("layout/item_feature_grid_0".equals(tag)) {
                        return new ItemFeatureGridBinding(view);
                    }
                    throw new IllegalArgumentException(a_2.g(tag, "The tag for item_feature_grid is invalid. Received: "));
                }
                case 10: {
                    if ("layout/item_file_date_0".equals(tag)) {
                        return new DateItemBindingImpl(view);
                    }
                    throw new IllegalArgumentException(a_2.g(tag, "The tag for item_file_date is invalid. Received: "));
                }
                case 11: {
                    if ("layout/item_file_element_0".equals(tag)) {
                        return new FileItemPreviewBindingImpl(view);
                    }
                    throw new IllegalArgumentException(a_2.g(tag, "The tag for item_file_element is invalid. Received: "));
                }
                case 12: {
                    if ("layout/item_file_element_others_0".equals(tag)) {
                        return new FileSelectItemBindingImpl(view);
                    }
                    throw new IllegalArgumentException(a_2.g(tag, "The tag for item_file_element_others is invalid. Received: "));
                }
                case 13: {
                    if ("layout/item_photo_0".equals(tag)) {
                        return new CheckableItemBindingImpl(view);
                    }
                    throw new IllegalArgumentException(a_2.g(tag, "The tag for item_photo is invalid. Received: "));
                }
            }
        }
        // Reached only for layouts not in layoutIdMap, since every index in the map has a case
        // that either returns or throws.
        return null;
    }

    @Override
    public ViewDataBinding c(View[] views, int layoutId) {
        // An empty array returns before the lookup, so views[0] below always exists.
        if (views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIdMap.get(layoutId);
        // For a known layout this only requires a tag on the first view; no binding is built here,
        // so every path ends in null.
        if (localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }
}

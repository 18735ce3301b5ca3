/*
 * Maps layout resource ids to generated data-binding classes for this module's two bound layouts.
 * layoutIdMap turns an R.layout id into a local index. b checks the root view's tag against the
 * expected layout tag before it constructs the binding. collectDependencies chains in the
 * base-adapters mapper so other lookups can be passed on to it.
 */
package c.plus.plan.common;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import okio.a_2;

import databinding.ActivityWebViewBindingImpl;
import databinding.TextDialogBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * SparseIntArray returns 0 for an unmapped key, which is why both lookups test for a value
   * greater than 0.
   */
  public static final SparseIntArray layoutIdMap = new SparseIntArray(2);

  public DataBinderMapperImpl() {
  }

  static {
      layoutIdMap.put(R.layout.activity_web_view, 1);
  
      layoutIdMap.put(R.layout.text_dialog, 2);
  }

  @Override
  public final List collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding b(int layoutId, View view) {
    // A layout from outside this module yields 0, skips the switch and returns null.
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // The _0 suffix names the default layout variant; any other tag throws rather than
          // building the wrong binding class.
          if("layout/activity_web_view_0".equals(tag)) {
            return new ActivityWebViewBindingImpl(view);
          }
          throw new IllegalArgumentException(a_2.g(tag, "The tag for activity_web_view is invalid. Received: "));
        }
        case  2: {
          if("layout/text_dialog_0".equals(tag)) {
            return new TextDialogBindingImpl(view);
          }
          throw new IllegalArgumentException(a_2.g(tag, "The tag for text_dialog is invalid. Received: "));
        }
      }
    }
    return null;
  }

  @Override
  public final ViewDataBinding c(View[] views, int layoutId) {
    // An empty array returns null at once. Otherwise the tag is only checked for presence, and
    // neither layout gets a multi-root binding, so every path that does not throw returns null.
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }
}

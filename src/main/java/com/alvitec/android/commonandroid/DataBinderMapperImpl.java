/*
 * Maps this module's two load-more list layouts to their binding classes. getDataBinder resolves a
 * layout id to index 1 or 2 through layoutIdToIndex, then requires the root view's tag to match
 * that layout before it builds the binding. getLayoutId resolves a tag back to its layout id
 * through CommonAndroidLayoutTags. collectDependencies lists three further mappers, one of which
 * is the commonui mapper.
 */
package com.alvitec.android.commonandroid;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.module.ui.commonandroid.databinding.ListItemLoadMoreBindingImpl;
import app.module.ui.commonandroid.databinding.ListItemLoadMoreErrorBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Indices start at 1 because SparseIntArray.get reads a missing key as 0, which the check below
   * treats as "not this module's layout".
   */
  public static final SparseIntArray layoutIdToIndex = new SparseIntArray(2);

  static {
    layoutIdToIndex.put(R.layout.list_item_load_more, 1);
        layoutIdToIndex.put(R.layout.list_item_load_more_error, 2);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.airbnb.epoxy.databinding.DataBinderMapperImpl());
    result.add(new com.alvitec.android.commonui.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.list_item_load_more_error gives 2 and selects case 2 below, while a
    // layout from another module gives 0 and leads to null.
    int localizedLayoutId = layoutIdToIndex.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // A tag that is non-null but wrong throws IllegalArgumentException instead of returning
          // null.
          if ("layout/list_item_load_more_0".equals(tag)) {
            return new ListItemLoadMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_load_more is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/list_item_load_more_error_0".equals(tag)) {
            return new ListItemLoadMoreErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_load_more_error is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array gives null. Otherwise only views[0] is required to carry a tag, and
    // null is returned either way.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdToIndex.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // No binding ids are named here; the dependency mappers are asked instead.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null or unknown tag returns 0, while "layout/list_item_load_more_0" returns
    // R.layout.list_item_load_more.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = CommonAndroidLayoutTags.tagToLayoutId.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  public static class CommonAndroidLayoutTags {
    /**
     * The keys must equal the tag strings compared in getDataBinder, or the lookup by layout id
     * and the lookup by tag will disagree.
     */
    public static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(2);

    static {
      tagToLayoutId.put("layout/list_item_load_more_0", R.layout.list_item_load_more);
      tagToLayoutId.put("layout/list_item_load_more_error_0", R.layout.list_item_load_more_error);
    }
  }
}

/*
 * Maps four commonui layouts, three dialog list items and an empty-state view, to their binding
 * classes and back. A lookup by layout id goes through layoutIdToIndex to a switch case that
 * checks the root view's tag before it builds the binding. A lookup by tag goes through
 * CommonUiLayoutTags. This mapper's only dependency is the base adapters mapper, and the claim,
 * commonandroid and donation mappers each list this mapper among their own dependencies.
 */
package com.alvitec.android.commonui;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.module.ui.commonui.databinding.ListItemDialogCheckableBindingImpl;
import app.module.ui.commonui.databinding.ListItemDialogSelectionBindingImpl;
import app.module.ui.commonui.databinding.ListItemDialogSelectionCheckableBindingImpl;
import app.module.ui.commonui.databinding.ViewEmptyStateBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Maps each layout id to an index from 1 to 4. 0 stays free because it is SparseIntArray's
   * result for an absent key.
   */
  public static final SparseIntArray layoutIdToIndex = new SparseIntArray(4);

  static {
    layoutIdToIndex.put(R.layout.list_item_dialog_checkable, 1);
        layoutIdToIndex.put(R.layout.list_item_dialog_selection, 2);
        layoutIdToIndex.put(R.layout.list_item_dialog_selection_checkable, 3);
        layoutIdToIndex.put(R.layout.view_empty_state, 4);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 1 matches the single mapper added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.view_empty_state gives 4 and reaches case 4, while the layouts of
    // other modules read 0 and fall through to null.
    int localizedLayoutId = layoutIdToIndex.get(layoutId);
    if(localizedLayoutId > 0) {
      // A view with no tag throws RuntimeException even when its layout is known here.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          if ("layout/list_item_dialog_checkable_0".equals(tag)) {
            return new ListItemDialogCheckableBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_dialog_checkable is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/list_item_dialog_selection_0".equals(tag)) {
            return new ListItemDialogSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_dialog_selection is invalid. Received: " + tag);
        }
        case  3: {
          // The tag names overlap. "layout/list_item_dialog_selection_0" matches only case 2, so a
          // view with that tag passed with the checkable layout id throws here.
          if ("layout/list_item_dialog_selection_checkable_0".equals(tag)) {
            return new ListItemDialogSelectionCheckableBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_dialog_selection_checkable is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/view_empty_state_0".equals(tag)) {
            return new ViewEmptyStateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_empty_state is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array gives null. Otherwise a missing tag on views[0] throws, and every
    // other case returns null.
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
    // Null gives 0, and so does any tag missing from the table. For example,
    // "layout/view_empty_state_0" gives R.layout.view_empty_state, but
    // "layout/list_item_load_more_0" gives 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = CommonUiLayoutTags.tagToLayoutId.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  public static class CommonUiLayoutTags {
    /**
     * Must mirror layoutIdToIndex and the tags in the switch, one entry per layout. The capacity
     * of 4 matches the four entries.
     */
    public static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(4);

    static {
      tagToLayoutId.put("layout/list_item_dialog_checkable_0", R.layout.list_item_dialog_checkable);
      tagToLayoutId.put("layout/list_item_dialog_selection_0", R.layout.list_item_dialog_selection);
      tagToLayoutId.put("layout/list_item_dialog_selection_checkable_0", R.layout.list_item_dialog_selection_checkable);
      tagToLayoutId.put("layout/view_empty_state_0", R.layout.view_empty_state);
    }
  }
}

/*
 * Picks the data-binding class for the wallet module's two list-item layouts. A layout id is first
 * turned into a small index through layoutIds. getDataBinder then checks that the view's tag
 * equals the expected tag string and builds the matching binding. WalletLayoutTagMap maps the
 * other way, from tag to layout id, for getLayoutId. collectDependencies returns the mappers of
 * four other modules, which the data-binding library can consult for layouts this mapper does not
 * know.
 */
package com.alvitec.android.wallet;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alvitec.android.wallet.databinding.ListItemWalletBalanceBinding;
import com.alvitec.android.wallet.databinding.ListItemWalletHistoryStickyDateBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  // Maps a layout resource id to the internal index used when choosing a binding.
  public static final SparseIntArray layoutIds;

  /**
   * Maps a root view's tag string to its layout resource id; only getLayoutId reads it.
   */
  public static class WalletLayoutTagMap {

    public static final HashMap<String, Integer> tagToLayoutIds = new HashMap<>(2);

    static {
      tagToLayoutIds.put("layout/list_item_wallet_balance_0", Integer.valueOf(
          R.layout.list_item_wallet_balance));
      tagToLayoutIds.put("layout/list_item_wallet_history_sticky_date_0", Integer.valueOf(
          R.layout.list_item_wallet_history_sticky_date));
    }
  }

  static {
    layoutIds = new SparseIntArray(2);
    // Indexes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means the
    // layout is not one of this module's.
    layoutIds.put(R.layout.list_item_wallet_balance, 1);
    layoutIds.put(R.layout.list_item_wallet_history_sticky_date, 2);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 4 matches the four mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.airbnb.epoxy.databinding.DataBinderMapperImpl());
    result.add(new com.alvitec.android.commonandroid.DataBinderMapperImpl());
    result.add(new com.alvitec.android.commonui.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // A layout id from another module gives 0, so the branch is skipped and null is returned.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      Object tag = view.getTag();
      // A view with no tag cannot be matched to a binding, so this fails at once instead of
      // returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // Only this exact tag is accepted; any other tag on a known layout throws instead of
          // falling back to null.
          if("layout/list_item_wallet_balance_0".equals(tag)) {
            return new ListItemWalletBalanceBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_wallet_balance is invalid. Received: " + tag);
        }
        case  2: {
          if("layout/list_item_wallet_history_sticky_date_0".equals(tag)) {
            return new ListItemWalletHistoryStickyDateBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_wallet_history_sticky_date is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // Returning early for a null or empty array keeps views[0] below from failing.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    // For a known layout only the presence of a tag is checked; the method then falls through and
    // returns null.
    if(localizedLayoutId > 0) {
      Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // No ids are named here; the dependency mappers are asked instead.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as a tag that is not in the map.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = WalletLayoutTagMap.tagToLayoutIds.get(tag);
    // Unboxes the stored id; 0 means the tag belongs to no layout here.
    return tmpVal == null ? 0 : tmpVal;
  }
}

/*
 * Maps the claim module's seven data-binding layouts to their binding classes, both from a layout
 * resource id and from the tag on a layout's root view. getDataBinder turns the layout id into a
 * small index through layoutIdToIndex, checks that the view's tag is the one tag that layout
 * expects, and then builds the matching binding. getLayoutId works the other way, from a tag
 * string to a layout id, through ClaimLayoutTags. collectDependencies names the other mappers
 * whose layouts this one sits beside. The index table, the switch cases and the tag table must
 * stay in step, so a new layout needs an entry in all three.
 */
package com.alvitec.android.claim;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.module.ui.claim.databinding.ListItemChooseMemberClaimBindingImpl;
import app.module.ui.claim.databinding.ListItemClaimMemberBindingImpl;
import app.module.ui.claim.databinding.ListItemEligibleMemberBindingImpl;
import app.module.ui.claim.databinding.ListItemIntroductionButtonBindingImpl;
import app.module.ui.claim.databinding.ListItemIntroductionButtonItemBindingImpl;
import app.module.ui.claim.databinding.ListItemIntroductionImageBindingImpl;
import app.module.ui.claim.databinding.ListItemIntroductionTitleWithDescBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Maps each layout resource id to a 1-based index that picks a case in getDataBinder. 0 is never
   * used as an index because SparseIntArray.get returns 0 for an absent key, and that is how
   * layouts from other modules are recognised.
   */
  public static final SparseIntArray layoutIdToIndex = new SparseIntArray(7);

  static {
    layoutIdToIndex.put(R.layout.list_item_choose_member_claim, 1);
        layoutIdToIndex.put(R.layout.list_item_claim_member, 2);
        layoutIdToIndex.put(R.layout.list_item_eligible_member, 3);
        layoutIdToIndex.put(R.layout.list_item_introduction_button, 4);
        layoutIdToIndex.put(R.layout.list_item_introduction_button_item, 5);
        layoutIdToIndex.put(R.layout.list_item_introduction_image, 6);
        layoutIdToIndex.put(R.layout.list_item_introduction_title_with_desc, 7);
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
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout not listed above reads 0 here, so the whole block is skipped and null is returned;
    // any layout of the donation module is an example.
    int localizedLayoutId = layoutIdToIndex.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view's tag must name its layout. For example, R.layout.list_item_claim_member
      // expects "layout/list_item_claim_member_0". A missing tag fails at once instead of falling
      // through to null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // A tag for another layout, or any other string, throws instead of returning null. This
          // stops a view inflated from one layout from being bound with another layout's class.
          if ("layout/list_item_choose_member_claim_0".equals(tag)) {
            return new ListItemChooseMemberClaimBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_choose_member_claim is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/list_item_claim_member_0".equals(tag)) {
            return new ListItemClaimMemberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_claim_member is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/list_item_eligible_member_0".equals(tag)) {
            return new ListItemEligibleMemberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_eligible_member is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/list_item_introduction_button_0".equals(tag)) {
            return new ListItemIntroductionButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_introduction_button is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/list_item_introduction_button_item_0".equals(tag)) {
            return new ListItemIntroductionButtonItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_introduction_button_item is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/list_item_introduction_image_0".equals(tag)) {
            return new ListItemIntroductionImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_introduction_image is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/list_item_introduction_title_with_desc_0".equals(tag)) {
            return new ListItemIntroductionTitleWithDescBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_introduction_title_with_desc is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layouts absent from layoutIdToIndex, because every listed index has a case
    // that either returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    // Only the first view's tag is checked, and only that it is non-null. After that check the
    // method returns null whether or not the layout is listed.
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
    // This mapper keeps no binding-resource table, so null lets the caller try another mapper.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null and unknown tags both give 0. For example, "layout/list_item_claim_member_0" gives
    // R.layout.list_item_claim_member, while "layout/list_item_load_more_0" gives 0 from this
    // mapper.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = ClaimLayoutTags.tagToLayoutId.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  public static class ClaimLayoutTags {
    /**
     * Holds the reverse of layoutIdToIndex, keyed by the exact tag strings that getDataBinder
     * compares against. The capacity of 7 matches the seven entries.
     */
    public static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(7);

    static {
      tagToLayoutId.put("layout/list_item_choose_member_claim_0", R.layout.list_item_choose_member_claim);
      tagToLayoutId.put("layout/list_item_claim_member_0", R.layout.list_item_claim_member);
      tagToLayoutId.put("layout/list_item_eligible_member_0", R.layout.list_item_eligible_member);
      tagToLayoutId.put("layout/list_item_introduction_button_0", R.layout.list_item_introduction_button);
      tagToLayoutId.put("layout/list_item_introduction_button_item_0", R.layout.list_item_introduction_button_item);
      tagToLayoutId.put("layout/list_item_introduction_image_0", R.layout.list_item_introduction_image);
      tagToLayoutId.put("layout/list_item_introduction_title_with_desc_0", R.layout.list_item_introduction_title_with_desc);
    }
  }
}

/*
 * Maps the donation module's six layouts to their binding classes, and maps tags back to layout
 * ids. getDataBinder looks up the layout id in layoutIdToIndex and rejects a root view whose tag
 * is missing or names another layout; otherwise it builds that layout's binding. getLayoutId reads
 * DonationLayoutTags. collectDependencies lists three mappers, the base adapters, commonandroid
 * and commonui ones; unlike the claim mapper, it does not list the epoxy mapper. The index table,
 * the switch cases and the tag table have to agree entry by entry.
 */
package com.alvitec.android.donation;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.module.ui.donation.databinding.ListItemDonationDetailBindingImpl;
import app.module.ui.donation.databinding.ListItemDonationInfoBindingImpl;
import app.module.ui.donation.databinding.ListItemDonationStatusBindingImpl;
import app.module.ui.donation.databinding.ListItemImageBindingImpl;
import app.module.ui.donation.databinding.ListItemPaymentMethodInfoBindingImpl;
import app.module.ui.donation.databinding.ListItemVerifyDonationBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Maps each layout id to an index from 1 to 6. An absent layout reads as 0 from
   * SparseIntArray.get, and that value is excluded below.
   */
  public static final SparseIntArray layoutIdToIndex = new SparseIntArray(6);

  static {
    layoutIdToIndex.put(R.layout.list_item_donation_detail, 1);
        layoutIdToIndex.put(R.layout.list_item_donation_info, 2);
        layoutIdToIndex.put(R.layout.list_item_donation_status, 3);
        layoutIdToIndex.put(R.layout.list_item_image, 4);
        layoutIdToIndex.put(R.layout.list_item_payment_method_info, 5);
        layoutIdToIndex.put(R.layout.list_item_verify_donation, 6);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 3 matches the three mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.alvitec.android.commonandroid.DataBinderMapperImpl());
    result.add(new com.alvitec.android.commonui.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.list_item_payment_method_info gives 5 and reaches case 5, while a
    // claim layout gives 0 and the method returns null.
    int localizedLayoutId = layoutIdToIndex.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is the only check that the view really came from the requested layout, so a
      // missing tag is rejected before the switch.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          if ("layout/list_item_donation_detail_0".equals(tag)) {
            return new ListItemDonationDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_donation_detail is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/list_item_donation_info_0".equals(tag)) {
            return new ListItemDonationInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_donation_info is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/list_item_donation_status_0".equals(tag)) {
            return new ListItemDonationStatusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_donation_status is invalid. Received: " + tag);
        }
        case  4: {
          // The tag is compared as a whole string, so only "layout/list_item_image_0" passes. Any
          // other value throws IllegalArgumentException instead of returning null.
          if ("layout/list_item_image_0".equals(tag)) {
            return new ListItemImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_image is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/list_item_payment_method_info_0".equals(tag)) {
            return new ListItemPaymentMethodInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_payment_method_info is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/list_item_verify_donation_0".equals(tag)) {
            return new ListItemVerifyDonationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_verify_donation is invalid. Received: " + tag);
        }
      }
    }
    // Only unlisted layouts get here, because each of the six cases either returns a binding or
    // throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array gives null before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdToIndex.get(layoutId);
    // The tag check applies only to listed layouts. In every case that does not throw, the method
    // returns null.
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
    // Null and unknown tags both give 0. For example, "layout/list_item_verify_donation_0" gives
    // R.layout.list_item_verify_donation.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = DonationLayoutTags.tagToLayoutId.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  public static class DonationLayoutTags {
    /**
     * The keys are the same tag strings that getDataBinder compares against, and the capacity of 6
     * matches the six entries.
     */
    public static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(6);

    static {
      tagToLayoutId.put("layout/list_item_donation_detail_0", R.layout.list_item_donation_detail);
      tagToLayoutId.put("layout/list_item_donation_info_0", R.layout.list_item_donation_info);
      tagToLayoutId.put("layout/list_item_donation_status_0", R.layout.list_item_donation_status);
      tagToLayoutId.put("layout/list_item_image_0", R.layout.list_item_image);
      tagToLayoutId.put("layout/list_item_payment_method_info_0", R.layout.list_item_payment_method_info);
      tagToLayoutId.put("layout/list_item_verify_donation_0", R.layout.list_item_verify_donation);
    }
  }
}

/*
 * Resolves this module's data-binding layouts to their generated binding classes. A layout
 * resource id is first turned into a small local index through INTERNAL_LAYOUT_ID_LOOKUP. That
 * index picks a switch case, and the binding is built only if the view's root tag equals the one
 * string expected for that layout. getLayoutId works the other way, from a tag to a resource id,
 * through InnerLayoutIdLookup. Both tables are filled in static blocks, so they are complete
 * before any method runs, and collectDependencies names four further mappers.
 */
package com.alvitec.android.kbpdonation;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.feature.donation.databinding.ListItemKbpTopupBinding;
import app.ui.feature.donation.databinding.ListItemRedonateMemberBinding;
import app.ui.feature.donation.databinding.ListItemRedonatePoolTypeBinding;
import app.ui.feature.donation.databinding.ListItemWakalahAmountBinding;
import app.ui.feature.donation.databinding.ListItemWakalahNoteBinding;
import app.ui.feature.donation.databinding.ListItemWakalahPaymentBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder reads 0 as a layout this module does not own, so no constant may be 0 or shared
   * with another.
   */
  private static final int LAYOUT_LISTITEMKBPTOPUP = 1;

  private static final int LAYOUT_LISTITEMREDONATEMEMBER = 2;

  private static final int LAYOUT_LISTITEMREDONATEPOOLTYPE = 3;

  private static final int LAYOUT_LISTITEMWAKALAHAMOUNT = 4;

  private static final int LAYOUT_LISTITEMWAKALAHNOTE = 5;

  private static final int LAYOUT_LISTITEMWAKALAHPAYMENT = 6;

  // Maps a layout resource id to its local index in this module
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    // There is one put per constant above; a layout left out here makes getDataBinder return null
    // for it even though its case exists below.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_kbp_topup, LAYOUT_LISTITEMKBPTOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_redonate_member, LAYOUT_LISTITEMREDONATEMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_redonate_pool_type, LAYOUT_LISTITEMREDONATEPOOLTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_wakalah_amount, LAYOUT_LISTITEMWAKALAHAMOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_wakalah_note, LAYOUT_LISTITEMWAKALAHNOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_wakalah_payment, LAYOUT_LISTITEMWAKALAHPAYMENT);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A fresh list is built on each call, holding the baseAdapters, epoxy and two shared-module
    // mappers in that order; the capacity of 4 matches that count.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.airbnb.epoxy.databinding.DataBinderMapperImpl());
    result.add(new com.alvitec.android.commonandroid.DataBinderMapperImpl());
    result.add(new com.alvitec.android.commonui.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.list_item_wakalah_note maps to 5 and reaches the
    // ListItemWakalahNoteBinding case, while an id from another module maps to 0 and falls through
    // to return null without touching view.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // This line is reached only for this module's layouts, so a null view throws
      // NullPointerException here, while a null view with a foreign id just gets null back.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_LISTITEMKBPTOPUP: {
          // Because equals is called on the literal, a tag that is not a String, or a String with
          // another name or suffix, never matches, and the case throws instead of binding.
          if ("layout/list_item_kbp_topup_0".equals(tag)) {
            return new ListItemKbpTopupBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_kbp_topup is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMREDONATEMEMBER: {
          if ("layout/list_item_redonate_member_0".equals(tag)) {
            return new ListItemRedonateMemberBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_redonate_member is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMREDONATEPOOLTYPE: {
          if ("layout/list_item_redonate_pool_type_0".equals(tag)) {
            return new ListItemRedonatePoolTypeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_redonate_pool_type is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMWAKALAHAMOUNT: {
          if ("layout/list_item_wakalah_amount_0".equals(tag)) {
            return new ListItemWakalahAmountBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_wakalah_amount is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMWAKALAHNOTE: {
          if ("layout/list_item_wakalah_note_0".equals(tag)) {
            return new ListItemWakalahNoteBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_wakalah_note is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMWAKALAHPAYMENT: {
          if ("layout/list_item_wakalah_payment_0".equals(tag)) {
            return new ListItemWakalahPaymentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_wakalah_payment is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Only the first view's tag is checked. For a known layout a null tag throws, and every other
    // path returns null without building a binding from the array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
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
    // Returns 0 both for a null tag and for a tag not in sKeys, such as one from another module.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  // Maps a view tag to its layout resource id
  public static class InnerLayoutIdLookup {
    /**
     * A capacity of 6 gives a table of 8 with a threshold of 6 at the default load factor, so the
     * six puts never resize it. The keys are the same strings that getDataBinder compares against.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      sKeys.put("layout/list_item_kbp_topup_0", R.layout.list_item_kbp_topup);
      sKeys.put("layout/list_item_redonate_member_0", R.layout.list_item_redonate_member);
      sKeys.put("layout/list_item_redonate_pool_type_0", R.layout.list_item_redonate_pool_type);
      sKeys.put("layout/list_item_wakalah_amount_0", R.layout.list_item_wakalah_amount);
      sKeys.put("layout/list_item_wakalah_note_0", R.layout.list_item_wakalah_note);
      sKeys.put("layout/list_item_wakalah_payment_0", R.layout.list_item_wakalah_payment);
    }
  }
}

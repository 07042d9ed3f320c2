/*
 * Resolves the seven layouts in its tables from a layout resource id and a view tag to their
 * generated binding classes. A static SparseIntArray turns each R.layout id into a private local
 * id from 1 to 7. getDataBinder switches on that local id, checks the root view's tag against one
 * fixed string, and constructs the matching binding. LayoutTags holds the same pairs in reverse,
 * from tag to R.layout id, for getLayoutId. Both tables are filled in static initializers, so the
 * local ids, lookup entries, switch cases and tag strings must agree whenever a layout is added.
 */
package com.alvitec.android.campaign;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.feature.campaign.databinding.ListItemRabBudgetFundBinding;
import app.ui.feature.campaign.databinding.ListItemRabBudgetFundTitleBinding;
import app.ui.feature.campaign.databinding.ListItemRabDonateBinding;
import app.ui.feature.campaign.databinding.ListItemRabNoteBinding;
import app.ui.feature.campaign.databinding.ListItemRabTargetBinding;
import app.ui.feature.campaign.databinding.ListItemReportAbuseButtonAddImageBinding;
import app.ui.feature.campaign.databinding.ListItemReportAbuseImageBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance fields, so every method reads only the two static tables, and any instance
 * behaves the same.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because a missing key in INTERNAL_LAYOUT_ID_LOOKUP reads back as 0, which
   * getDataBinder treats as a layout it does not handle.
   */
  private static final int LAYOUT_LISTITEMRABBUDGETFUND = 1;

  private static final int LAYOUT_LISTITEMRABBUDGETFUNDTITLE = 2;

  private static final int LAYOUT_LISTITEMRABDONATE = 3;

  private static final int LAYOUT_LISTITEMRABNOTE = 4;

  private static final int LAYOUT_LISTITEMRABTARGET = 5;

  private static final int LAYOUT_LISTITEMREPORTABUSEBUTTONADDIMAGE = 6;

  private static final int LAYOUT_LISTITEMREPORTABUSEIMAGE = 7;

  /**
   * Sized for the seven entries put below, keyed by R.layout id and valued by the LAYOUT_
   * constants.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_rab_budget_fund, LAYOUT_LISTITEMRABBUDGETFUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_rab_budget_fund_title, LAYOUT_LISTITEMRABBUDGETFUNDTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_rab_donate, LAYOUT_LISTITEMRABDONATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_rab_note, LAYOUT_LISTITEMRABNOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_rab_target, LAYOUT_LISTITEMRABTARGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_report_abuse_button_add_image, LAYOUT_LISTITEMREPORTABUSEBUTTONADDIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_report_abuse_image, LAYOUT_LISTITEMREPORTABUSEIMAGE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an absent key, so a layout id not in the table skips the
    // whole block and ends in the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag is tested before the switch, so an untagged view of a known layout throws
      // RuntimeException whichever case it would reach.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // For example, R.layout.list_item_rab_note gives local id 4, case 4 is taken, and the tag
      // must equal exactly "layout/list_item_rab_note_0" before a ListItemRabNoteBinding is built.
      switch(localizedLayoutId) {
        case  LAYOUT_LISTITEMRABBUDGETFUND: {
          // Matching is exact String equality with the literal first, so a non-String tag or a
          // string with another suffix fails here and the case throws IllegalArgumentException
          // showing the received value.
          if ("layout/list_item_rab_budget_fund_0".equals(tag)) {
            return new ListItemRabBudgetFundBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_rab_budget_fund is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMRABBUDGETFUNDTITLE: {
          if ("layout/list_item_rab_budget_fund_title_0".equals(tag)) {
            return new ListItemRabBudgetFundTitleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_rab_budget_fund_title is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMRABDONATE: {
          if ("layout/list_item_rab_donate_0".equals(tag)) {
            return new ListItemRabDonateBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_rab_donate is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMRABNOTE: {
          if ("layout/list_item_rab_note_0".equals(tag)) {
            return new ListItemRabNoteBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_rab_note is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMRABTARGET: {
          if ("layout/list_item_rab_target_0".equals(tag)) {
            return new ListItemRabTargetBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_rab_target is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMREPORTABUSEBUTTONADDIMAGE: {
          if ("layout/list_item_report_abuse_button_add_image_0".equals(tag)) {
            return new ListItemReportAbuseButtonAddImageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_report_abuse_button_add_image is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMREPORTABUSEIMAGE: {
          if ("layout/list_item_report_abuse_image_0".equals(tag)) {
            return new ListItemReportAbuseImageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_report_abuse_image is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is absent from the lookup, because every known local id
    // either returns or throws inside the switch.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Guards the views[0] read below: a null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected; a missing tag on a known layout throws, and
      // otherwise the method falls through to null for every layout id.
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
    // A null tag maps to 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutTags.sKeys.get(tag);
    // The null check avoids unboxing a missing entry; a hit returns the R.layout id, which
    // reverses the tag test in getDataBinder.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Builds a new list of four new mapper instances on each call, and the capacity matches the
    // four adds.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.airbnb.epoxy.databinding.DataBinderMapperImpl());
    result.add(new com.alvitec.android.commonandroid.DataBinderMapperImpl());
    result.add(new com.alvitec.android.commonui.DataBinderMapperImpl());
    return result;
  }

  /**
   * Reverse table from tag string to R.layout id, with one entry for each layout in
   * INTERNAL_LAYOUT_ID_LOOKUP and the same strings getDataBinder compares against.
   */
  public static class LayoutTags {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);
    static {
      sKeys.put("layout/list_item_rab_budget_fund_0", R.layout.list_item_rab_budget_fund);
      sKeys.put("layout/list_item_rab_budget_fund_title_0", R.layout.list_item_rab_budget_fund_title);
      sKeys.put("layout/list_item_rab_donate_0", R.layout.list_item_rab_donate);
      sKeys.put("layout/list_item_rab_note_0", R.layout.list_item_rab_note);
      sKeys.put("layout/list_item_rab_target_0", R.layout.list_item_rab_target);
      sKeys.put("layout/list_item_report_abuse_button_add_image_0", R.layout.list_item_report_abuse_button_add_image);
      sKeys.put("layout/list_item_report_abuse_image_0", R.layout.list_item_report_abuse_image);
    }
  }
}

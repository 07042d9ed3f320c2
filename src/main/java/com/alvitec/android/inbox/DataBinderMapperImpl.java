/*
 * Turns an inflated view of one of nine list-item layouts into its typed binding object, and maps
 * layout tags back to layout resource ids. A resource id first goes through
 * INTERNAL_LAYOUT_ID_LOOKUP to a small local number. The switch in getDataBinder picks the binding
 * class from that number, and the view's tag must then equal the matching "layout/..._0" string.
 * InnerLayoutIdLookup.sKeys holds the same nine layouts keyed by tag, so the lookup, the switch
 * and sKeys must all list the same layouts. Layouts missing from the tables get null or 0 rather
 * than an error.
 */
package com.alvitec.android.inbox;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.feature.inbox.databinding.ListItemCampaignUpdatesWebContentNewBinding;
import app.ui.feature.inbox.databinding.ListItemFundraiserBinding;
import app.ui.feature.inbox.databinding.ListItemInboxNotifBinding;
import app.ui.feature.inbox.databinding.ListItemInboxUpdateDetailCampaignUpdateBinding;
import app.ui.feature.inbox.databinding.ListItemInboxUpdateDetailDonationHistoryDetailBinding;
import app.ui.feature.inbox.databinding.ListItemInboxUpdateDetailHeaderBinding;
import app.ui.feature.inbox.databinding.ListItemInboxUpdateDetailNotificationToggleBinding;
import app.ui.feature.inbox.databinding.ListItemInboxUpdateLoadMoreErrorBinding;
import app.ui.feature.inbox.databinding.ListItemInboxUpdateNewsBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local numbers run from 1 to 9 with no gaps or repeats. None may be 0, because
   * SparseIntArray.get returns 0 for a missing key and getDataBinder reads 0 as a layout this
   * class does not own.
   */
  private static final int LAYOUT_LISTITEMCAMPAIGNUPDATESWEBCONTENTNEW = 1;

  private static final int LAYOUT_LISTITEMFUNDRAISER = 2;

  private static final int LAYOUT_LISTITEMINBOXNOTIF = 3;

  private static final int LAYOUT_LISTITEMINBOXUPDATEDETAILCAMPAIGNUPDATE = 4;

  private static final int LAYOUT_LISTITEMINBOXUPDATEDETAILDONATIONHISTORYDETAIL = 5;

  private static final int LAYOUT_LISTITEMINBOXUPDATEDETAILHEADER = 6;

  private static final int LAYOUT_LISTITEMINBOXUPDATEDETAILNOTIFICATIONTOGGLE = 7;

  private static final int LAYOUT_LISTITEMINBOXUPDATELOADMOREERROR = 8;

  private static final int LAYOUT_LISTITEMINBOXUPDATENEWS = 9;

  // Maps layout resource ids to this module's local layout numbers
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(9);

  static {
    // Each put pairs a resource id with the constant its switch case tests. A layout left out here
    // is never bound, even if it has a case and an sKeys entry.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_campaign_updates_web_content_new, LAYOUT_LISTITEMCAMPAIGNUPDATESWEBCONTENTNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_fundraiser, LAYOUT_LISTITEMFUNDRAISER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_inbox_notif, LAYOUT_LISTITEMINBOXNOTIF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_inbox_update_detail_campaign_update, LAYOUT_LISTITEMINBOXUPDATEDETAILCAMPAIGNUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_inbox_update_detail_donation_history_detail, LAYOUT_LISTITEMINBOXUPDATEDETAILDONATIONHISTORYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_inbox_update_detail_header, LAYOUT_LISTITEMINBOXUPDATEDETAILHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_inbox_update_detail_notification_toggle, LAYOUT_LISTITEMINBOXUPDATEDETAILNOTIFICATIONTOGGLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_inbox_update_load_more_error, LAYOUT_LISTITEMINBOXUPDATELOADMOREERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_inbox_update_news, LAYOUT_LISTITEMINBOXUPDATENEWS);
  }

  /**
   * Binds a single root view. For example, layoutId R.layout.list_item_inbox_notif looks up 3, the
   * case for 3 requires the tag "layout/list_item_inbox_notif_0", and a ListItemInboxNotifBinding
   * is then built on that view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // An id that is not in the lookup yields 0, which skips every check and falls through to the
    // null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag check runs before the switch, so a missing tag fails with RuntimeException for any
      // of the nine layouts before a binding class is chosen.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_LISTITEMCAMPAIGNUPDATESWEBCONTENTNEW: {
          // The tag is compared with String.equals, so only this exact string matches. A different
          // suffix, or the tag of another layout, throws IllegalArgumentException instead of
          // building a binding.
          if ("layout/list_item_campaign_updates_web_content_new_0".equals(tag)) {
            return new ListItemCampaignUpdatesWebContentNewBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_campaign_updates_web_content_new is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMFUNDRAISER: {
          if ("layout/list_item_fundraiser_0".equals(tag)) {
            return new ListItemFundraiserBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_fundraiser is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMINBOXNOTIF: {
          if ("layout/list_item_inbox_notif_0".equals(tag)) {
            return new ListItemInboxNotifBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_inbox_notif is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMINBOXUPDATEDETAILCAMPAIGNUPDATE: {
          if ("layout/list_item_inbox_update_detail_campaign_update_0".equals(tag)) {
            return new ListItemInboxUpdateDetailCampaignUpdateBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_inbox_update_detail_campaign_update is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMINBOXUPDATEDETAILDONATIONHISTORYDETAIL: {
          if ("layout/list_item_inbox_update_detail_donation_history_detail_0".equals(tag)) {
            return new ListItemInboxUpdateDetailDonationHistoryDetailBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_inbox_update_detail_donation_history_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMINBOXUPDATEDETAILHEADER: {
          if ("layout/list_item_inbox_update_detail_header_0".equals(tag)) {
            return new ListItemInboxUpdateDetailHeaderBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_inbox_update_detail_header is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMINBOXUPDATEDETAILNOTIFICATIONTOGGLE: {
          if ("layout/list_item_inbox_update_detail_notification_toggle_0".equals(tag)) {
            return new ListItemInboxUpdateDetailNotificationToggleBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_inbox_update_detail_notification_toggle is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMINBOXUPDATELOADMOREERROR: {
          if ("layout/list_item_inbox_update_load_more_error_0".equals(tag)) {
            return new ListItemInboxUpdateLoadMoreErrorBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_inbox_update_load_more_error is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMINBOXUPDATENEWS: {
          if ("layout/list_item_inbox_update_news_0".equals(tag)) {
            return new ListItemInboxUpdateNewsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_inbox_update_news is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not one of the nine; layouts that belong elsewhere raise no
    // exception here.
    return null;
  }

  /**
   * The array form checks only the first view's tag and returns null for every input that does not
   * throw. It still throws RuntimeException when the first view of a known layout has no tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read.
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

  /**
   * Reverse of the tag check in getDataBinder: "layout/list_item_fundraiser_0" gives
   * R.layout.list_item_fundraiser. A null tag, or any tag not among the nine, gives 0 and never an
   * exception.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test guards the unboxing, since HashMap.get returns null for an absent key.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Builds a new list with the same four mappers, in a fixed order, on each call; the capacity of
   * 4 matches the number of adds.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.airbnb.epoxy.databinding.DataBinderMapperImpl());
    result.add(new com.alvitec.android.commonandroid.DataBinderMapperImpl());
    result.add(new com.alvitec.android.commonui.DataBinderMapperImpl());
    return result;
  }

  // Maps layout tags to layout resource ids
  public static class InnerLayoutIdLookup {
    /**
     * The initial capacity of 9 matches the nine entries. Each key must equal the string its
     * layout's switch case compares with, or getLayoutId and getDataBinder will disagree about
     * which tags are valid.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(9);

    static {
      sKeys.put("layout/list_item_campaign_updates_web_content_new_0", R.layout.list_item_campaign_updates_web_content_new);
      sKeys.put("layout/list_item_fundraiser_0", R.layout.list_item_fundraiser);
      sKeys.put("layout/list_item_inbox_notif_0", R.layout.list_item_inbox_notif);
      sKeys.put("layout/list_item_inbox_update_detail_campaign_update_0", R.layout.list_item_inbox_update_detail_campaign_update);
      sKeys.put("layout/list_item_inbox_update_detail_donation_history_detail_0", R.layout.list_item_inbox_update_detail_donation_history_detail);
      sKeys.put("layout/list_item_inbox_update_detail_header_0", R.layout.list_item_inbox_update_detail_header);
      sKeys.put("layout/list_item_inbox_update_detail_notification_toggle_0", R.layout.list_item_inbox_update_detail_notification_toggle);
      sKeys.put("layout/list_item_inbox_update_load_more_error_0", R.layout.list_item_inbox_update_load_more_error);
      sKeys.put("layout/list_item_inbox_update_news_0", R.layout.list_item_inbox_update_news);
    }
  }
}

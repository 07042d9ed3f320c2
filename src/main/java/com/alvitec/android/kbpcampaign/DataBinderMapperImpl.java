/*
 * Resolves views of fifteen campaign and landing list-item layouts into their typed bindings, and
 * resolves layout tags back to resource ids. getDataBinder converts the resource id to a local
 * number 1–15 through INTERNAL_LAYOUT_ID_LOOKUP, switches on that number, and builds the binding
 * only when the view's tag is exactly that layout's "layout/..._0" string. getLayoutId runs the
 * other way through InnerLayoutIdLookup.sKeys. The two tables and the switch share one list of
 * layouts, so adding or renaming a layout means editing all three together. Unknown ids give null
 * and unknown tags give 0.
 */
package com.alvitec.android.kbpcampaign;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.feature.campaign.databinding.ListItemCampaignButtonBinding;
import app.ui.feature.campaign.databinding.ListItemCampaignDividerBinding;
import app.ui.feature.campaign.databinding.ListItemCampaignImageBinding;
import app.ui.feature.campaign.databinding.ListItemCampaignWebviewBinding;
import app.ui.feature.campaign.databinding.ListItemLandingCarouselPortraitOfNonClickableImagesBinding;
import app.ui.feature.campaign.databinding.ListItemLandingCarouselWideOfNonClickableImagesBinding;
import app.ui.feature.campaign.databinding.ListItemLandingClickableImageBinding;
import app.ui.feature.campaign.databinding.ListItemLandingCollectedFundBinding;
import app.ui.feature.campaign.databinding.ListItemLandingNonClickableImageBinding;
import app.ui.feature.campaign.databinding.ListItemLandingNonClickableImageOfCarouselPortraitBinding;
import app.ui.feature.campaign.databinding.ListItemLandingNonClickableImageOfCarouselWideBinding;
import app.ui.feature.campaign.databinding.ListItemPoolCampaignInfoBinding;
import app.ui.feature.campaign.databinding.ListItemPoolCampaignStatus1Binding;
import app.ui.feature.campaign.databinding.ListItemPoolCampaignStatus2Binding;
import app.ui.feature.campaign.databinding.ListItemPoolCampaignTitleWithDescBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local numbers are 1 to 15, each used once and each matched by exactly one switch case. Zero is
   * kept free because SparseIntArray.get returns 0 when a resource id is absent, and the binder
   * treats 0 as a layout this class does not own.
   */
  private static final int LAYOUT_LISTITEMCAMPAIGNBUTTON = 1;

  private static final int LAYOUT_LISTITEMCAMPAIGNDIVIDER = 2;

  private static final int LAYOUT_LISTITEMCAMPAIGNIMAGE = 3;

  private static final int LAYOUT_LISTITEMCAMPAIGNWEBVIEW = 4;

  private static final int LAYOUT_LISTITEMLANDINGCAROUSELPORTRAITOFNONCLICKABLEIMAGES = 5;

  private static final int LAYOUT_LISTITEMLANDINGCAROUSELWIDEOFNONCLICKABLEIMAGES = 6;

  private static final int LAYOUT_LISTITEMLANDINGCLICKABLEIMAGE = 7;

  private static final int LAYOUT_LISTITEMLANDINGCOLLECTEDFUND = 8;

  private static final int LAYOUT_LISTITEMLANDINGNONCLICKABLEIMAGE = 9;

  private static final int LAYOUT_LISTITEMLANDINGNONCLICKABLEIMAGEOFCAROUSELPORTRAIT = 10;

  private static final int LAYOUT_LISTITEMLANDINGNONCLICKABLEIMAGEOFCAROUSELWIDE = 11;

  private static final int LAYOUT_LISTITEMPOOLCAMPAIGNINFO = 12;

  private static final int LAYOUT_LISTITEMPOOLCAMPAIGNSTATUS1 = 13;

  private static final int LAYOUT_LISTITEMPOOLCAMPAIGNSTATUS2 = 14;

  private static final int LAYOUT_LISTITEMPOOLCAMPAIGNTITLEWITHDESC = 15;

  // Maps layout resource ids to this module's local layout numbers
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(15);

  static {
    // Keys are resource ids and values are the local constants. If two puts used the same resource
    // id, the later one would replace the earlier, leaving one layout unreachable.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_campaign_button, LAYOUT_LISTITEMCAMPAIGNBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_campaign_divider, LAYOUT_LISTITEMCAMPAIGNDIVIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_campaign_image, LAYOUT_LISTITEMCAMPAIGNIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_campaign_webview, LAYOUT_LISTITEMCAMPAIGNWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_landing_carousel_portrait_of_non_clickable_images, LAYOUT_LISTITEMLANDINGCAROUSELPORTRAITOFNONCLICKABLEIMAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_landing_carousel_wide_of_non_clickable_images, LAYOUT_LISTITEMLANDINGCAROUSELWIDEOFNONCLICKABLEIMAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_landing_clickable_image, LAYOUT_LISTITEMLANDINGCLICKABLEIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_landing_collected_fund, LAYOUT_LISTITEMLANDINGCOLLECTEDFUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_landing_non_clickable_image, LAYOUT_LISTITEMLANDINGNONCLICKABLEIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_landing_non_clickable_image_of_carousel_portrait, LAYOUT_LISTITEMLANDINGNONCLICKABLEIMAGEOFCAROUSELPORTRAIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_landing_non_clickable_image_of_carousel_wide, LAYOUT_LISTITEMLANDINGNONCLICKABLEIMAGEOFCAROUSELWIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_pool_campaign_info, LAYOUT_LISTITEMPOOLCAMPAIGNINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_pool_campaign_status_1, LAYOUT_LISTITEMPOOLCAMPAIGNSTATUS1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_pool_campaign_status_2, LAYOUT_LISTITEMPOOLCAMPAIGNSTATUS2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_pool_campaign_title_with_desc, LAYOUT_LISTITEMPOOLCAMPAIGNTITLEWITHDESC);
  }

  /**
   * Single-view binding. A worked case: R.layout.list_item_landing_collected_fund maps to 8, case
   * 8 requires the tag "layout/list_item_landing_collected_fund_0", and a
   * ListItemLandingCollectedFundBinding is built on the view. A known layout with no tag throws
   * RuntimeException, a wrong tag throws IllegalArgumentException, and an unknown layoutId returns
   * null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // A missing key comes back as 0 and fails the next test, so the tag is never read for layouts
    // outside this table.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The null check comes first, so a view without a tag fails here with RuntimeException
      // rather than inside any case.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_LISTITEMCAMPAIGNBUTTON: {
          // The tag must match this string exactly through String.equals; an Object tag of any
          // other type or value throws instead.
          if ("layout/list_item_campaign_button_0".equals(tag)) {
            return new ListItemCampaignButtonBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_campaign_button is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMCAMPAIGNDIVIDER: {
          if ("layout/list_item_campaign_divider_0".equals(tag)) {
            return new ListItemCampaignDividerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_campaign_divider is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMCAMPAIGNIMAGE: {
          if ("layout/list_item_campaign_image_0".equals(tag)) {
            return new ListItemCampaignImageBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_campaign_image is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMCAMPAIGNWEBVIEW: {
          if ("layout/list_item_campaign_webview_0".equals(tag)) {
            return new ListItemCampaignWebviewBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_campaign_webview is invalid. Received: " + tag);
        }
        // The portrait and wide carousel layouts get separate cases and tags. A view inflated from
        // the wide layout but passed with the portrait id therefore throws
        // IllegalArgumentException rather than getting the wrong binding class.
        case  LAYOUT_LISTITEMLANDINGCAROUSELPORTRAITOFNONCLICKABLEIMAGES: {
          if ("layout/list_item_landing_carousel_portrait_of_non_clickable_images_0".equals(tag)) {
            return new ListItemLandingCarouselPortraitOfNonClickableImagesBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_landing_carousel_portrait_of_non_clickable_images is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMLANDINGCAROUSELWIDEOFNONCLICKABLEIMAGES: {
          if ("layout/list_item_landing_carousel_wide_of_non_clickable_images_0".equals(tag)) {
            return new ListItemLandingCarouselWideOfNonClickableImagesBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_landing_carousel_wide_of_non_clickable_images is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMLANDINGCLICKABLEIMAGE: {
          if ("layout/list_item_landing_clickable_image_0".equals(tag)) {
            return new ListItemLandingClickableImageBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_landing_clickable_image is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMLANDINGCOLLECTEDFUND: {
          if ("layout/list_item_landing_collected_fund_0".equals(tag)) {
            return new ListItemLandingCollectedFundBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_landing_collected_fund is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMLANDINGNONCLICKABLEIMAGE: {
          if ("layout/list_item_landing_non_clickable_image_0".equals(tag)) {
            return new ListItemLandingNonClickableImageBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_landing_non_clickable_image is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMLANDINGNONCLICKABLEIMAGEOFCAROUSELPORTRAIT: {
          if ("layout/list_item_landing_non_clickable_image_of_carousel_portrait_0".equals(tag)) {
            return new ListItemLandingNonClickableImageOfCarouselPortraitBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_landing_non_clickable_image_of_carousel_portrait is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMLANDINGNONCLICKABLEIMAGEOFCAROUSELWIDE: {
          if ("layout/list_item_landing_non_clickable_image_of_carousel_wide_0".equals(tag)) {
            return new ListItemLandingNonClickableImageOfCarouselWideBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_landing_non_clickable_image_of_carousel_wide is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMPOOLCAMPAIGNINFO: {
          if ("layout/list_item_pool_campaign_info_0".equals(tag)) {
            return new ListItemPoolCampaignInfoBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_pool_campaign_info is invalid. Received: " + tag);
        }
        // The "_1" is part of the layout name and "_0" is the tag suffix, giving "status_1_0". The
        // status 1 and status 2 layouts differ only in that digit, so swapping their ids or tags
        // throws.
        case  LAYOUT_LISTITEMPOOLCAMPAIGNSTATUS1: {
          if ("layout/list_item_pool_campaign_status_1_0".equals(tag)) {
            return new ListItemPoolCampaignStatus1Binding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_pool_campaign_status_1 is invalid. Received: " + tag);
        }
        // Mirror of the status 1 case; its tag ends in "status_2_0".
        case  LAYOUT_LISTITEMPOOLCAMPAIGNSTATUS2: {
          if ("layout/list_item_pool_campaign_status_2_0".equals(tag)) {
            return new ListItemPoolCampaignStatus2Binding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_pool_campaign_status_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMPOOLCAMPAIGNTITLEWITHDESC: {
          if ("layout/list_item_pool_campaign_title_with_desc_0".equals(tag)) {
            return new ListItemPoolCampaignTitleWithDescBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_pool_campaign_title_with_desc is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids absent from INTERNAL_LAYOUT_ID_LOOKUP; each known layout either
    // returns a binding above or throws.
    return null;
  }

  /**
   * The multi-view form never builds a binding: every path that does not throw returns null. Its
   * only effect is to throw RuntimeException when a known layout's first view carries no tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // A null or empty array returns null early, so views[0] is never read from an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view form, with 0 meaning a layout that is not listed here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; tags on the remaining views are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Tag-to-resource lookup: "layout/list_item_campaign_divider_0" gives
   * R.layout.list_item_campaign_divider. A tag without the "_0" suffix, or with another prefix, is
   * not a key and gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag short-circuits to 0, which keeps it away from the map lookup.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // HashMap.get returns null for a missing key, so this test keeps the unboxing to int from
    // throwing and maps absent tags to 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // This module names no binding ids of its own, so the lookup is left to the dependencies.
    return null;
  }

  /**
   * Each call builds a new list of the same four mappers in the same order, one per add, so the
   * initial capacity of 4 is exact.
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
     * Sized for the fifteen entries below. Each key is the exact tag string that getDataBinder
     * compares with for the same layout, so a key edited here without the matching case breaks the
     * round trip from tag to id to binding.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(15);

    static {
      sKeys.put("layout/list_item_campaign_button_0", R.layout.list_item_campaign_button);
      sKeys.put("layout/list_item_campaign_divider_0", R.layout.list_item_campaign_divider);
      sKeys.put("layout/list_item_campaign_image_0", R.layout.list_item_campaign_image);
      sKeys.put("layout/list_item_campaign_webview_0", R.layout.list_item_campaign_webview);
      sKeys.put("layout/list_item_landing_carousel_portrait_of_non_clickable_images_0", R.layout.list_item_landing_carousel_portrait_of_non_clickable_images);
      sKeys.put("layout/list_item_landing_carousel_wide_of_non_clickable_images_0", R.layout.list_item_landing_carousel_wide_of_non_clickable_images);
      sKeys.put("layout/list_item_landing_clickable_image_0", R.layout.list_item_landing_clickable_image);
      sKeys.put("layout/list_item_landing_collected_fund_0", R.layout.list_item_landing_collected_fund);
      sKeys.put("layout/list_item_landing_non_clickable_image_0", R.layout.list_item_landing_non_clickable_image);
      sKeys.put("layout/list_item_landing_non_clickable_image_of_carousel_portrait_0", R.layout.list_item_landing_non_clickable_image_of_carousel_portrait);
      sKeys.put("layout/list_item_landing_non_clickable_image_of_carousel_wide_0", R.layout.list_item_landing_non_clickable_image_of_carousel_wide);
      sKeys.put("layout/list_item_pool_campaign_info_0", R.layout.list_item_pool_campaign_info);
      // The digit after "status_" tells the two pool status layouts apart; the trailing "_0"
      // matches the suffix every other tag here uses.
      sKeys.put("layout/list_item_pool_campaign_status_1_0", R.layout.list_item_pool_campaign_status_1);
      sKeys.put("layout/list_item_pool_campaign_status_2_0", R.layout.list_item_pool_campaign_status_2);
      sKeys.put("layout/list_item_pool_campaign_title_with_desc_0", R.layout.list_item_pool_campaign_title_with_desc);
    }
  }
}

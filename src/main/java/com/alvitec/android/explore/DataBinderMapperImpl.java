/*
 * Builds the typed binding for eight explore layouts from a layout resource id and an inflated
 * root view, and maps a root view's tag string back to its layout resource id. createBinding and
 * createBindings look the resource id up in exploreLayoutIds to get a local number from 1 to 8 and
 * switch on it. getLayoutId uses ExploreTagMap instead. Both tables are filled in static
 * initializers and must cover the same eight layouts, with the same tag strings that createBinding
 * checks. collectMappers returns four other mappers, which handle layouts outside this set.
 */
package com.alvitec.android.explore;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.feature.module.explore.databinding.ListItemBasicCampaignBinding;
import app.feature.module.explore.databinding.ListItemCategoryItemBinding;
import app.feature.module.explore.databinding.ListItemExploreCampaignGridNewBinding;
import app.feature.module.explore.databinding.ListItemExploreCampaignNewBinding;
import app.feature.module.explore.databinding.ListItemExploreFilterBinding;
import app.feature.module.explore.databinding.ListItemExploreHeaderBinding;
import app.feature.module.explore.databinding.ListItemExploreSortBinding;
import app.feature.module.explore.databinding.ListItemExploreTitleBinding;

import app.text.builder.util.TextBuilders;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * createBinding treats 0 as "not one of these layouts". A new layout needs a unique positive
   * number here, an entry in exploreLayoutIds, a case in createBinding and a key in ExploreTagMap.
   */
  private static final int LAYOUT_LISTITEMBASICCAMPAIGN = 1;

  private static final int LAYOUT_LISTITEMCATEGORYITEM = 2;

  private static final int LAYOUT_LISTITEMEXPLORECAMPAIGNGRIDNEW = 3;

  private static final int LAYOUT_LISTITEMEXPLORECAMPAIGNNEW = 4;

  private static final int LAYOUT_LISTITEMEXPLOREFILTER = 5;

  private static final int LAYOUT_LISTITEMEXPLOREHEADER = 6;

  private static final int LAYOUT_LISTITEMEXPLORESORT = 7;

  private static final int LAYOUT_LISTITEMEXPLORETITLE = 8;

  // Maps layout resource ids to the local case numbers used in createBinding.
  public static final SparseIntArray exploreLayoutIds = new SparseIntArray(8);

  static {
    // Example: R.layout.list_item_explore_sort is stored with value 7, so createBinding called
    // with that resource id reaches the LAYOUT_LISTITEMEXPLORESORT case.
    exploreLayoutIds.put(R.layout.list_item_basic_campaign, LAYOUT_LISTITEMBASICCAMPAIGN);
    exploreLayoutIds.put(R.layout.list_item_category_item, LAYOUT_LISTITEMCATEGORYITEM);
    exploreLayoutIds.put(R.layout.list_item_explore_campaign_grid_new, LAYOUT_LISTITEMEXPLORECAMPAIGNGRIDNEW);
    exploreLayoutIds.put(R.layout.list_item_explore_campaign_new, LAYOUT_LISTITEMEXPLORECAMPAIGNNEW);
    exploreLayoutIds.put(R.layout.list_item_explore_filter, LAYOUT_LISTITEMEXPLOREFILTER);
    exploreLayoutIds.put(R.layout.list_item_explore_header, LAYOUT_LISTITEMEXPLOREHEADER);
    exploreLayoutIds.put(R.layout.list_item_explore_sort, LAYOUT_LISTITEMEXPLORESORT);
    exploreLayoutIds.put(R.layout.list_item_explore_title, LAYOUT_LISTITEMEXPLORETITLE);
  }

  @Override
  public List<DataBinderMapper> collectMappers() {
    // The list holds four entries, matching its capacity. A new list with new mapper instances is
    // built on every call, and the home mapper is not among them.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.airbnb.epoxy.databinding.DataBinderMapperImpl());
    result.add(new com.alvitec.android.commonandroid.DataBinderMapperImpl());
    result.add(new com.alvitec.android.commonui.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding createBinding(DataBindingComponent component, View view, int layoutId) {
    // A resource id that is not in the table gives 0, so the whole block is skipped and null is
    // returned without the view being read.
    int localizedLayoutId = exploreLayoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // A missing tag is rejected first with a plain RuntimeException. This is separate from the
      // per-layout checks below, which throw IllegalArgumentException for a tag that is present
      // but wrong.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_LISTITEMBASICCAMPAIGN: {
          // The tag must equal, as a whole string, the key this layout has in ExploreTagMap. Every
          // case either returns its binding or throws, so a known layout never reaches the final
          // null.
          if ("layout/list_item_basic_campaign_0".equals(tag)) {
            return new ListItemBasicCampaignBinding(component, view);
          }
          throw new IllegalArgumentException(TextBuilders.concat("The tag for list_item_basic_campaign is invalid. Received: ", tag));
        }
        case  LAYOUT_LISTITEMCATEGORYITEM: {
          if ("layout/list_item_category_item_0".equals(tag)) {
            return new ListItemCategoryItemBinding(component, view);
          }
          throw new IllegalArgumentException(TextBuilders.concat("The tag for list_item_category_item is invalid. Received: ", tag));
        }
        case  LAYOUT_LISTITEMEXPLORECAMPAIGNGRIDNEW: {
          if ("layout/list_item_explore_campaign_grid_new_0".equals(tag)) {
            return new ListItemExploreCampaignGridNewBinding(component, view);
          }
          throw new IllegalArgumentException(TextBuilders.concat("The tag for list_item_explore_campaign_grid_new is invalid. Received: ", tag));
        }
        case  LAYOUT_LISTITEMEXPLORECAMPAIGNNEW: {
          if ("layout/list_item_explore_campaign_new_0".equals(tag)) {
            return new ListItemExploreCampaignNewBinding(component, view);
          }
          throw new IllegalArgumentException(TextBuilders.concat("The tag for list_item_explore_campaign_new is invalid. Received: ", tag));
        }
        case  LAYOUT_LISTITEMEXPLOREFILTER: {
          if ("layout/list_item_explore_filter_0".equals(tag)) {
            return new ListItemExploreFilterBinding(component, view);
          }
          throw new IllegalArgumentException(TextBuilders.concat("The tag for list_item_explore_filter is invalid. Received: ", tag));
        }
        case  LAYOUT_LISTITEMEXPLOREHEADER: {
          if ("layout/list_item_explore_header_0".equals(tag)) {
            return new ListItemExploreHeaderBinding(component, view);
          }
          throw new IllegalArgumentException(TextBuilders.concat("The tag for list_item_explore_header is invalid. Received: ", tag));
        }
        case  LAYOUT_LISTITEMEXPLORESORT: {
          if ("layout/list_item_explore_sort_0".equals(tag)) {
            return new ListItemExploreSortBinding(component, view);
          }
          throw new IllegalArgumentException(TextBuilders.concat("The tag for list_item_explore_sort is invalid. Received: ", tag));
        }
        case  LAYOUT_LISTITEMEXPLORETITLE: {
          if ("layout/list_item_explore_title_0".equals(tag)) {
            return new ListItemExploreTitleBinding(component, view);
          }
          throw new IllegalArgumentException(TextBuilders.concat("The tag for list_item_explore_title is invalid. Received: ", tag));
        }
      }
    }
    // Reached only for resource ids that exploreLayoutIds does not hold.
    return null;
  }

  @Override
  public ViewDataBinding createBindings(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup. Otherwise only the first view's tag is
    // checked.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = exploreLayoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so a known layout id with a tagged first view still ends at the
      // null return below.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * localId is not read, so every id gives the same result.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // No binding ids are named here; the dependency mappers are asked instead.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 straight away instead of reaching the map.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = ExploreTagMap.tagToLayoutId.get(tag);
    // Checking for null keeps an unknown tag from unboxing a null Integer, which would throw
    // NullPointerException. 0 is the "not found" result. Example:
    // "layout/list_item_explore_title_0" gives R.layout.list_item_explore_title, and any other
    // string gives 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Holds the lookup from tag string to resource id, the reverse of createBinding's direction. Its
   * keys are the same literals createBinding compares against, so renaming a tag means changing
   * both places.
   */
  public static class ExploreTagMap {
    public static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(8);

    static {
      tagToLayoutId.put("layout/list_item_basic_campaign_0", R.layout.list_item_basic_campaign);
      tagToLayoutId.put("layout/list_item_category_item_0", R.layout.list_item_category_item);
      tagToLayoutId.put("layout/list_item_explore_campaign_grid_new_0", R.layout.list_item_explore_campaign_grid_new);
      tagToLayoutId.put("layout/list_item_explore_campaign_new_0", R.layout.list_item_explore_campaign_new);
      tagToLayoutId.put("layout/list_item_explore_filter_0", R.layout.list_item_explore_filter);
      tagToLayoutId.put("layout/list_item_explore_header_0", R.layout.list_item_explore_header);
      tagToLayoutId.put("layout/list_item_explore_sort_0", R.layout.list_item_explore_sort);
      tagToLayoutId.put("layout/list_item_explore_title_0", R.layout.list_item_explore_title);
    }
  }
}

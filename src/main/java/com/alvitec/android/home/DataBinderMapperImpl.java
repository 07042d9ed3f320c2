/*
 * Builds the typed binding for twenty home layouts from a layout resource id and an inflated root
 * view, and maps a root view's tag string back to its resource id. createBinding and
 * createBindings look the resource id up in homeLayoutIds to get a local number from 1 to 20 and
 * switch on it. getLayoutId reads HomeTagMap instead. Both tables are filled in static
 * initializers and must name the same twenty layouts, with the same tag strings that createBinding
 * compares against. collectMappers returns eight other mappers, the explore mapper among them, for
 * layouts this class does not build.
 */
package com.alvitec.android.home;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.feature.module.home.databinding.ListItemHomeCategoryItemBinding;
import app.feature.module.home.databinding.ListItemHomeHorizontalMenuItemNewBinding;
import app.feature.module.home.databinding.FragmentHomeBannerNewBinding;
import app.feature.module.home.databinding.ListItemHomeKbpBinding;
import app.feature.module.home.databinding.ListItemCarouselWideBinding;
import app.feature.module.home.databinding.ListItemHomeSeeMoreBinding;
import app.feature.module.home.databinding.ListItemCarouselZakatBinding;
import app.feature.module.home.databinding.ListItemHomeMimezoBinding;
import app.feature.module.home.databinding.ListItemHomeWalletNewBinding;
import app.feature.module.home.databinding.ListItemCarouselZakatQuoteBinding;
import app.feature.module.home.databinding.ListItemCategoryBinding;
import app.feature.module.home.databinding.ListItemHomeWideCardImageBinding;
import app.feature.module.home.databinding.ListItemCategoryTileBinding;
import app.feature.module.home.databinding.ListItemKbpCardBinding;
import app.feature.module.home.databinding.ListItemHomeBannerNewBinding;
import app.feature.module.home.databinding.ListItemKbpImageBinding;
import app.feature.module.home.databinding.ListItemHomeCarouselPortraitBinding;
import app.feature.module.home.databinding.ListItemHomeCarouselWideBinding;
import app.feature.module.home.databinding.ListItemHomeCarouselZakatBinding;
import app.feature.module.home.databinding.ListItemHomeCategoryBinding;

import app.text.builder.util.TextBuilders;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Numbers start at 1 because SparseIntArray.get returns 0 for a missing key, which createBinding
   * reads as "not a home layout". Each layout needs a distinct positive number, since two layouts
   * sharing one would reach the same case and fail its tag check.
   */
  private static final int LAYOUT_FRAGMENTHOMEBANNERNEW = 1;

  private static final int LAYOUT_LISTITEMCAROUSELWIDE = 2;

  private static final int LAYOUT_LISTITEMCAROUSELZAKAT = 3;

  private static final int LAYOUT_LISTITEMCAROUSELZAKATQUOTE = 4;

  private static final int LAYOUT_LISTITEMCATEGORY = 5;

  private static final int LAYOUT_LISTITEMCATEGORYTILE = 6;

  private static final int LAYOUT_LISTITEMHOMEBANNERNEW = 7;

  private static final int LAYOUT_LISTITEMHOMECAROUSELPORTRAIT = 8;

  private static final int LAYOUT_LISTITEMHOMECAROUSELWIDE = 9;

  private static final int LAYOUT_LISTITEMHOMECAROUSELZAKAT = 10;

  private static final int LAYOUT_LISTITEMHOMECATEGORY = 11;

  private static final int LAYOUT_LISTITEMHOMECATEGORYITEM = 12;

  private static final int LAYOUT_LISTITEMHOMEHORIZONTALMENUITEMNEW = 13;

  private static final int LAYOUT_LISTITEMHOMEKBP = 14;

  private static final int LAYOUT_LISTITEMHOMESEEMORE = 15;

  /**
   * This number is paired with R.layout.list_item_home_mimezo in homeLayoutIds and with
   * ListItemHomeMimezoBinding in createBinding. Unlike the other constants, its name does not
   * spell out its layout's name.
   */
  private static final int LAYOUT_LISTITEMHOMETAWASUL = 16;

  private static final int LAYOUT_LISTITEMHOMEWALLETNEW = 17;

  private static final int LAYOUT_LISTITEMHOMEWIDECARDIMAGE = 18;

  private static final int LAYOUT_LISTITEMKBPCARD = 19;

  private static final int LAYOUT_LISTITEMKBPIMAGE = 20;

  // Maps layout resource ids to the local case numbers used in createBinding.
  public static final SparseIntArray homeLayoutIds = new SparseIntArray(20);

  static {
    // The table holds twenty entries, matching its initial capacity. A second put with the same
    // resource id would silently replace the earlier number, so each layout appears once.
    homeLayoutIds.put(R.layout.fragment_home_banner_new, LAYOUT_FRAGMENTHOMEBANNERNEW);
    homeLayoutIds.put(R.layout.list_item_carousel_wide, LAYOUT_LISTITEMCAROUSELWIDE);
    homeLayoutIds.put(R.layout.list_item_carousel_zakat, LAYOUT_LISTITEMCAROUSELZAKAT);
    homeLayoutIds.put(R.layout.list_item_carousel_zakat_quote, LAYOUT_LISTITEMCAROUSELZAKATQUOTE);
    homeLayoutIds.put(R.layout.list_item_category, LAYOUT_LISTITEMCATEGORY);
    homeLayoutIds.put(R.layout.list_item_category_tile, LAYOUT_LISTITEMCATEGORYTILE);
    homeLayoutIds.put(R.layout.list_item_home_banner_new, LAYOUT_LISTITEMHOMEBANNERNEW);
    homeLayoutIds.put(R.layout.list_item_home_carousel_portrait, LAYOUT_LISTITEMHOMECAROUSELPORTRAIT);
    homeLayoutIds.put(R.layout.list_item_home_carousel_wide, LAYOUT_LISTITEMHOMECAROUSELWIDE);
    homeLayoutIds.put(R.layout.list_item_home_carousel_zakat, LAYOUT_LISTITEMHOMECAROUSELZAKAT);
    homeLayoutIds.put(R.layout.list_item_home_category, LAYOUT_LISTITEMHOMECATEGORY);
    homeLayoutIds.put(R.layout.list_item_home_category_item, LAYOUT_LISTITEMHOMECATEGORYITEM);
    homeLayoutIds.put(R.layout.list_item_home_horizontal_menu_item_new, LAYOUT_LISTITEMHOMEHORIZONTALMENUITEMNEW);
    homeLayoutIds.put(R.layout.list_item_home_kbp, LAYOUT_LISTITEMHOMEKBP);
    homeLayoutIds.put(R.layout.list_item_home_see_more, LAYOUT_LISTITEMHOMESEEMORE);
    // Example: a lookup of R.layout.list_item_home_mimezo gives 16, which reaches the
    // LAYOUT_LISTITEMHOMETAWASUL case.
    homeLayoutIds.put(R.layout.list_item_home_mimezo, LAYOUT_LISTITEMHOMETAWASUL);
    homeLayoutIds.put(R.layout.list_item_home_wallet_new, LAYOUT_LISTITEMHOMEWALLETNEW);
    homeLayoutIds.put(R.layout.list_item_home_wide_card_image, LAYOUT_LISTITEMHOMEWIDECARDIMAGE);
    homeLayoutIds.put(R.layout.list_item_kbp_card, LAYOUT_LISTITEMKBPCARD);
    homeLayoutIds.put(R.layout.list_item_kbp_image, LAYOUT_LISTITEMKBPIMAGE);
  }

  @Override
  public List<DataBinderMapper> collectMappers() {
    // Eight mappers, matching the capacity. Besides the base and common modules, this list
    // includes the explore, personalization, mimezo and wallet mappers, so their layouts are
    // reachable through this one. New instances are made on every call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.airbnb.epoxy.databinding.DataBinderMapperImpl());
    result.add(new com.alvitec.android.commonandroid.DataBinderMapperImpl());
    result.add(new com.alvitec.android.commonui.DataBinderMapperImpl());
    result.add(new com.alvitec.android.explore.DataBinderMapperImpl());
    result.add(new com.alvitec.android.personalization.DataBinderMapperImpl());
    result.add(new com.alvitec.android.mimezo.DataBinderMapperImpl());
    result.add(new com.alvitec.android.wallet.DataBinderMapperImpl());
    return result;
  }

  /**
   * Produces a binding only when both checks pass: the resource id is in homeLayoutIds, and the
   * view's tag equals that layout's tag string.
   */
  @Override
  public ViewDataBinding createBinding(DataBindingComponent component, View view, int layoutId) {
    // An unknown resource id gives 0, so the block is skipped and null is returned without reading
    // the view. A null view passed with such an id is never touched.
    int localizedLayoutId = homeLayoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // A missing tag is rejected first with a plain RuntimeException. The cases below throw
      // IllegalArgumentException only for a tag that is present but different.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        // Each case expects the tag "layout/" plus its layout name plus "_0". The exception
        // message is built from the layout name and the tag actually received. All twenty cases
        // either return or throw, so none falls through.
        case  LAYOUT_FRAGMENTHOMEBANNERNEW: {
          if ("layout/fragment_home_banner_new_0".equals(tag)) {
            return new FragmentHomeBannerNewBinding(component, view);
          }
          throw new IllegalArgumentException(TextBuilders.concat("The tag for fragment_home_banner_new is invalid. Received: ", tag));
        }
        case  LAYOUT_LISTITEMCAROUSELWIDE: {
          if ("layout/list_item_carousel_wide_0".equals(tag)) {
            return new ListItemCarouselWideBinding(component, view);
          }
          throw new IllegalArgumentException(TextBuilders.concat("The tag for list_item_carousel_wide is invalid. Received: ", tag));
        }
        case  LAYOUT_LISTITEMCAROUSELZAKAT: {
          if ("layout/list_item_carousel_zakat_0".equals(tag)) {
            return new ListItemCarouselZakatBinding(component, view);
          }
          throw new IllegalArgumentException(TextBuilders.concat("The tag for list_item_carousel_zakat is invalid. Received: ", tag));
        }
        case  LAYOUT_LISTITEMCAROUSELZAKATQUOTE: {
          if ("layout/list_item_carousel_zakat_quote_0".equals(tag)) {
            return new ListItemCarouselZakatQuoteBinding(component, view);
          }
          throw new IllegalArgumentException(TextBuilders.concat("The tag for list_item_carousel_zakat_quote is invalid. Received: ", tag));
        }
        // list_item_category (5), list_item_category_tile (6), list_item_home_category (11) and
        // list_item_home_category_item (12) are four distinct layouts with distinct tags. equals
        // compares whole strings, so one tag never satisfies another's case.
        case  LAYOUT_LISTITEMCATEGORY: {
          if ("layout/list_item_category_0".equals(tag)) {
            return new ListItemCategoryBinding(component, view);
          }
          throw new IllegalArgumentException(TextBuilders.concat("The tag for list_item_category is invalid. Received: ", tag));
        }
        case  LAYOUT_LISTITEMCATEGORYTILE: {
          if ("layout/list_item_category_tile_0".equals(tag)) {
            return new ListItemCategoryTileBinding(component, view);
          }
          throw new IllegalArgumentException(TextBuilders.concat("The tag for list_item_category_tile is invalid. Received: ", tag));
        }
        case  LAYOUT_LISTITEMHOMEBANNERNEW: {
          if ("layout/list_item_home_banner_new_0".equals(tag)) {
            return new ListItemHomeBannerNewBinding(component, view);
          }
          throw new IllegalArgumentException(TextBuilders.concat("The tag for list_item_home_banner_new is invalid. Received: ", tag));
        }
        case  LAYOUT_LISTITEMHOMECAROUSELPORTRAIT: {
          if ("layout/list_item_home_carousel_portrait_0".equals(tag)) {
            return new ListItemHomeCarouselPortraitBinding(component, view);
          }
          throw new IllegalArgumentException(TextBuilders.concat("The tag for list_item_home_carousel_portrait is invalid. Received: ", tag));
        }
        case  LAYOUT_LISTITEMHOMECAROUSELWIDE: {
          if ("layout/list_item_home_carousel_wide_0".equals(tag)) {
            return new ListItemHomeCarouselWideBinding(component, view);
          }
          throw new IllegalArgumentException(TextBuilders.concat("The tag for list_item_home_carousel_wide is invalid. Received: ", tag));
        }
        case  LAYOUT_LISTITEMHOMECAROUSELZAKAT: {
          if ("layout/list_item_home_carousel_zakat_0".equals(tag)) {
            return new ListItemHomeCarouselZakatBinding(component, view);
          }
          throw new IllegalArgumentException(TextBuilders.concat("The tag for list_item_home_carousel_zakat is invalid. Received: ", tag));
        }
        case  LAYOUT_LISTITEMHOMECATEGORY: {
          if ("layout/list_item_home_category_0".equals(tag)) {
            return new ListItemHomeCategoryBinding(component, view);
          }
          throw new IllegalArgumentException(TextBuilders.concat("The tag for list_item_home_category is invalid. Received: ", tag));
        }
        case  LAYOUT_LISTITEMHOMECATEGORYITEM: {
          if ("layout/list_item_home_category_item_0".equals(tag)) {
            return new ListItemHomeCategoryItemBinding(component, view);
          }
          throw new IllegalArgumentException(TextBuilders.concat("The tag for list_item_home_category_item is invalid. Received: ", tag));
        }
        case  LAYOUT_LISTITEMHOMEHORIZONTALMENUITEMNEW: {
          if ("layout/list_item_home_horizontal_menu_item_new_0".equals(tag)) {
            return new ListItemHomeHorizontalMenuItemNewBinding(component, view);
          }
          throw new IllegalArgumentException(TextBuilders.concat("The tag for list_item_home_horizontal_menu_item_new is invalid. Received: ", tag));
        }
        case  LAYOUT_LISTITEMHOMEKBP: {
          if ("layout/list_item_home_kbp_0".equals(tag)) {
            return new ListItemHomeKbpBinding(component, view);
          }
          throw new IllegalArgumentException(TextBuilders.concat("The tag for list_item_home_kbp is invalid. Received: ", tag));
        }
        case  LAYOUT_LISTITEMHOMESEEMORE: {
          if ("layout/list_item_home_see_more_0".equals(tag)) {
            return new ListItemHomeSeeMoreBinding(component, view);
          }
          throw new IllegalArgumentException(TextBuilders.concat("The tag for list_item_home_see_more is invalid. Received: ", tag));
        }
        // The tag accepted under LAYOUT_LISTITEMHOMETAWASUL is the mimezo one, matching
        // HomeTagMap's key for R.layout.list_item_home_mimezo.
        case  LAYOUT_LISTITEMHOMETAWASUL: {
          if ("layout/list_item_home_mimezo_0".equals(tag)) {
            return new ListItemHomeMimezoBinding(component, view);
          }
          throw new IllegalArgumentException(TextBuilders.concat("The tag for list_item_home_mimezo is invalid. Received: ", tag));
        }
        case  LAYOUT_LISTITEMHOMEWALLETNEW: {
          if ("layout/list_item_home_wallet_new_0".equals(tag)) {
            return new ListItemHomeWalletNewBinding(component, view);
          }
          throw new IllegalArgumentException(TextBuilders.concat("The tag for list_item_home_wallet_new is invalid. Received: ", tag));
        }
        case  LAYOUT_LISTITEMHOMEWIDECARDIMAGE: {
          if ("layout/list_item_home_wide_card_image_0".equals(tag)) {
            return new ListItemHomeWideCardImageBinding(component, view);
          }
          throw new IllegalArgumentException(TextBuilders.concat("The tag for list_item_home_wide_card_image is invalid. Received: ", tag));
        }
        case  LAYOUT_LISTITEMKBPCARD: {
          if ("layout/list_item_kbp_card_0".equals(tag)) {
            return new ListItemKbpCardBinding(component, view);
          }
          throw new IllegalArgumentException(TextBuilders.concat("The tag for list_item_kbp_card is invalid. Received: ", tag));
        }
        // This is the last case, number 20. A layout added after it would take 21 and need
        // matching entries in homeLayoutIds and HomeTagMap.
        case  LAYOUT_LISTITEMKBPIMAGE: {
          if ("layout/list_item_kbp_image_0".equals(tag)) {
            return new ListItemKbpImageBinding(component, view);
          }
          throw new IllegalArgumentException(TextBuilders.concat("The tag for list_item_kbp_image is invalid. Received: ", tag));
        }
      }
    }
    // Reached only for resource ids outside homeLayoutIds, such as the explore layouts, which this
    // class does not build itself.
    return null;
  }

  @Override
  public ViewDataBinding createBindings(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup. Only views[0]'s tag is checked for a
    // missing tag.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = homeLayoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so every tagged first view with a known layout id still ends at
      // the null return below.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * localId is never read, so every id gives the same result.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // No binding ids are named here; the dependency mappers are asked instead.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag short-circuits to 0, the same value an unknown tag yields.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = HomeTagMap.tagToLayoutId.get(tag);
    // Testing tmpVal for null keeps an unknown tag from unboxing a null Integer into a
    // NullPointerException. Example: "layout/list_item_home_see_more_0" gives
    // R.layout.list_item_home_see_more, while "layout/list_item_home_see_more_1" gives 0 because
    // only the _0 form is a key.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Holds the lookup from tag string to resource id, the reverse of homeLayoutIds' direction. It
   * is filled once in its static block and is public and mutable, so entries changed elsewhere
   * would alter getLayoutId's results.
   */
  public static class HomeTagMap {
    public static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(20);

    static {
      // Each key must match, character for character, the literal createBinding tests. A key typed
      // differently here would make getLayoutId return 0 for a view that createBinding still
      // accepts.
      tagToLayoutId.put("layout/fragment_home_banner_new_0", R.layout.fragment_home_banner_new);
      tagToLayoutId.put("layout/list_item_carousel_wide_0", R.layout.list_item_carousel_wide);
      tagToLayoutId.put("layout/list_item_carousel_zakat_0", R.layout.list_item_carousel_zakat);
      tagToLayoutId.put("layout/list_item_carousel_zakat_quote_0", R.layout.list_item_carousel_zakat_quote);
      tagToLayoutId.put("layout/list_item_category_0", R.layout.list_item_category);
      tagToLayoutId.put("layout/list_item_category_tile_0", R.layout.list_item_category_tile);
      tagToLayoutId.put("layout/list_item_home_banner_new_0", R.layout.list_item_home_banner_new);
      tagToLayoutId.put("layout/list_item_home_carousel_portrait_0", R.layout.list_item_home_carousel_portrait);
      tagToLayoutId.put("layout/list_item_home_carousel_wide_0", R.layout.list_item_home_carousel_wide);
      tagToLayoutId.put("layout/list_item_home_carousel_zakat_0", R.layout.list_item_home_carousel_zakat);
      tagToLayoutId.put("layout/list_item_home_category_0", R.layout.list_item_home_category);
      tagToLayoutId.put("layout/list_item_home_category_item_0", R.layout.list_item_home_category_item);
      tagToLayoutId.put("layout/list_item_home_horizontal_menu_item_new_0", R.layout.list_item_home_horizontal_menu_item_new);
      tagToLayoutId.put("layout/list_item_home_kbp_0", R.layout.list_item_home_kbp);
      tagToLayoutId.put("layout/list_item_home_see_more_0", R.layout.list_item_home_see_more);
      // The mimezo tag maps to R.layout.list_item_home_mimezo, the resource id that homeLayoutIds
      // pairs with LAYOUT_LISTITEMHOMETAWASUL.
      tagToLayoutId.put("layout/list_item_home_mimezo_0", R.layout.list_item_home_mimezo);
      tagToLayoutId.put("layout/list_item_home_wallet_new_0", R.layout.list_item_home_wallet_new);
      tagToLayoutId.put("layout/list_item_home_wide_card_image_0", R.layout.list_item_home_wide_card_image);
      tagToLayoutId.put("layout/list_item_kbp_card_0", R.layout.list_item_kbp_card);
      tagToLayoutId.put("layout/list_item_kbp_image_0", R.layout.list_item_kbp_image);
    }
  }
}

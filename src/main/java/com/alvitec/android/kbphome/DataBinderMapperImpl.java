/*
 * Turns this module's 19 data-binding layouts into their generated binding objects, and turns view
 * tags back into layout resource ids. getDataBinder narrows a resource id to a local index from 1
 * to 19 through INTERNAL_LAYOUT_ID_LOOKUP and switches on that index. It builds the binding only
 * when the view's tag equals the one string expected for that layout; any other tag throws.
 * getLayoutId answers the reverse question through the HashMap in InnerLayoutIdLookup. Both tables
 * are static and filled at class initialization, and collectDependencies names four further
 * mappers.
 */
package com.alvitec.android.kbphome;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.feature.home.databinding.CardListContract;
import app.ui.feature.home.databinding.FragmentKbpBannerNewBinding;
import app.ui.feature.home.databinding.ListItemKbpBannerSectionBinding;
import app.ui.feature.home.databinding.ListItemKbpBeneficiaryItemBinding;
import app.ui.feature.home.databinding.ListItemKbpBeneficiarySectionBinding;
import app.ui.feature.home.databinding.ListItemKbpCardAddItemBinding;
import app.ui.feature.home.databinding.ListItemKbpCardItemBinding;
import app.ui.feature.home.databinding.ListItemKbpCardSectionBinding;
import app.ui.feature.home.databinding.ListItemKbpDividerBinding;
import app.ui.feature.home.databinding.ListItemKbpFullWidthImageSectionBinding;
import app.ui.feature.home.databinding.ListItemKbpHorizontalImageItemBinding;
import app.ui.feature.home.databinding.ListItemKbpMenuItemBinding;
import app.ui.feature.home.databinding.ListItemKbpNotifBinding;
import app.ui.feature.home.databinding.ListItemKbpProfileSectionBinding;
import app.ui.feature.home.databinding.ListItemKbpTextInfoSectionBinding;
import app.ui.feature.home.databinding.ListItemKbpVerticalImageItemBinding;
import app.ui.feature.home.databinding.ListItemKbpVerticalImageSectionBinding;
import app.ui.feature.home.databinding.ListItemPoolCardAddItemBinding;
import app.ui.feature.home.databinding.ListItemPoolCardItemBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Indices run from 1 to 19 with no gaps or repeats. 0 is left free because SparseIntArray.get
   * yields 0 for an absent key, which getDataBinder reads as a layout this module does not own.
   */
  private static final int LAYOUT_FRAGMENTKBPBANNERNEW = 1;

  private static final int LAYOUT_LISTITEMKBPBANNERSECTION = 2;

  private static final int LAYOUT_LISTITEMKBPBENEFICIARYITEM = 3;

  private static final int LAYOUT_LISTITEMKBPBENEFICIARYSECTION = 4;

  private static final int LAYOUT_LISTITEMKBPCARDADDITEM = 5;

  private static final int LAYOUT_LISTITEMKBPCARDITEM = 6;

  private static final int LAYOUT_LISTITEMKBPCARDSECTION = 7;

  private static final int LAYOUT_LISTITEMKBPDIVIDER = 8;

  private static final int LAYOUT_LISTITEMKBPFULLWIDTHIMAGESECTION = 9;

  private static final int LAYOUT_LISTITEMKBPHORIZONTALIMAGEITEM = 10;

  /**
   * Index 11 is the horizontal image section, and its case below builds CardListContract rather
   * than a class named after the layout.
   */
  private static final int LAYOUT_LISTITEMKBPHORIZONTALIMAGESECTION = 11;

  private static final int LAYOUT_LISTITEMKBPMENUITEM = 12;

  private static final int LAYOUT_LISTITEMKBPNOTIF = 13;

  private static final int LAYOUT_LISTITEMKBPPROFILESECTION = 14;

  private static final int LAYOUT_LISTITEMKBPTEXTINFOSECTION = 15;

  private static final int LAYOUT_LISTITEMKBPVERTICALIMAGEITEM = 16;

  private static final int LAYOUT_LISTITEMKBPVERTICALIMAGESECTION = 17;

  private static final int LAYOUT_LISTITEMPOOLCARDADDITEM = 18;

  /**
   * The highest index, 19, equals the number of layouts and the capacity given to both lookup
   * tables.
   */
  private static final int LAYOUT_LISTITEMPOOLCARDITEM = 19;

  // Maps a layout resource id to its local index in this module
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(19);

  static {
    // Each put pairs a resource id with its index. Adding a layout needs a new constant, a put
    // here, a case in getDataBinder and a tag entry in InnerLayoutIdLookup, or one of the two
    // lookup directions will miss it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_kbp_banner_new, LAYOUT_FRAGMENTKBPBANNERNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_kbp_banner_section, LAYOUT_LISTITEMKBPBANNERSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_kbp_beneficiary_item, LAYOUT_LISTITEMKBPBENEFICIARYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_kbp_beneficiary_section, LAYOUT_LISTITEMKBPBENEFICIARYSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_kbp_card_add_item, LAYOUT_LISTITEMKBPCARDADDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_kbp_card_item, LAYOUT_LISTITEMKBPCARDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_kbp_card_section, LAYOUT_LISTITEMKBPCARDSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_kbp_divider, LAYOUT_LISTITEMKBPDIVIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_kbp_full_width_image_section, LAYOUT_LISTITEMKBPFULLWIDTHIMAGESECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_kbp_horizontal_image_item, LAYOUT_LISTITEMKBPHORIZONTALIMAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_kbp_horizontal_image_section, LAYOUT_LISTITEMKBPHORIZONTALIMAGESECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_kbp_menu_item, LAYOUT_LISTITEMKBPMENUITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_kbp_notif, LAYOUT_LISTITEMKBPNOTIF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_kbp_profile_section, LAYOUT_LISTITEMKBPPROFILESECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_kbp_text_info_section, LAYOUT_LISTITEMKBPTEXTINFOSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_kbp_vertical_image_item, LAYOUT_LISTITEMKBPVERTICALIMAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_kbp_vertical_image_section, LAYOUT_LISTITEMKBPVERTICALIMAGESECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_pool_card_add_item, LAYOUT_LISTITEMPOOLCARDADDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_pool_card_item, LAYOUT_LISTITEMPOOLCARDITEM);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new list is built per call, with the same four mapper classes in the same order as the
    // donation module's list.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.airbnb.epoxy.databinding.DataBinderMapperImpl());
    result.add(new com.alvitec.android.commonandroid.DataBinderMapperImpl());
    result.add(new com.alvitec.android.commonui.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.list_item_kbp_menu_item gives 12 and reaches the
    // ListItemKbpMenuItemBinding case, while an unknown id gives 0, skips the block and returns
    // null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the index shows the layout is local, so a null view fails with
      // NullPointerException for local ids and is never touched for foreign ones.
      final Object tag = view.getTag();
      if(tag == null) {
        // A local layout whose root has no tag stops here with a RuntimeException before the
        // switch is reached.
        throw new RuntimeException("view must have a tag");
      }
      // Every index put in the static block has a case here, so for a local id the switch either
      // returns a binding or throws, and the trailing return null is reached only for foreign ids.
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTKBPBANNERNEW: {
          // The literal must match the tag exactly, so a non-String tag, another layout's tag or a
          // different numeric suffix all fall through to the throw below.
          if ("layout/fragment_kbp_banner_new_0".equals(tag)) {
            return new FragmentKbpBannerNewBinding(component, view);
          }
          // The message carries the received tag, so a view tagged for a different layout can be
          // identified from the exception text.
          throw new IllegalArgumentException("The tag for fragment_kbp_banner_new is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMKBPBANNERSECTION: {
          if ("layout/list_item_kbp_banner_section_0".equals(tag)) {
            return new ListItemKbpBannerSectionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_kbp_banner_section is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMKBPBENEFICIARYITEM: {
          if ("layout/list_item_kbp_beneficiary_item_0".equals(tag)) {
            return new ListItemKbpBeneficiaryItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_kbp_beneficiary_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMKBPBENEFICIARYSECTION: {
          if ("layout/list_item_kbp_beneficiary_section_0".equals(tag)) {
            return new ListItemKbpBeneficiarySectionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_kbp_beneficiary_section is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMKBPCARDADDITEM: {
          if ("layout/list_item_kbp_card_add_item_0".equals(tag)) {
            return new ListItemKbpCardAddItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_kbp_card_add_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMKBPCARDITEM: {
          if ("layout/list_item_kbp_card_item_0".equals(tag)) {
            return new ListItemKbpCardItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_kbp_card_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMKBPCARDSECTION: {
          if ("layout/list_item_kbp_card_section_0".equals(tag)) {
            return new ListItemKbpCardSectionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_kbp_card_section is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMKBPDIVIDER: {
          if ("layout/list_item_kbp_divider_0".equals(tag)) {
            return new ListItemKbpDividerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_kbp_divider is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMKBPFULLWIDTHIMAGESECTION: {
          if ("layout/list_item_kbp_full_width_image_section_0".equals(tag)) {
            return new ListItemKbpFullWidthImageSectionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_kbp_full_width_image_section is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMKBPHORIZONTALIMAGEITEM: {
          if ("layout/list_item_kbp_horizontal_image_item_0".equals(tag)) {
            return new ListItemKbpHorizontalImageItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_kbp_horizontal_image_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMKBPHORIZONTALIMAGESECTION: {
          if ("layout/list_item_kbp_horizontal_image_section_0".equals(tag)) {
            // Index 11 constructs CardListContract with the same component and view arguments, and
            // the tag it requires still follows the list_item_kbp_horizontal_image_section name.
            return new CardListContract(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_kbp_horizontal_image_section is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMKBPMENUITEM: {
          if ("layout/list_item_kbp_menu_item_0".equals(tag)) {
            return new ListItemKbpMenuItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_kbp_menu_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMKBPNOTIF: {
          if ("layout/list_item_kbp_notif_0".equals(tag)) {
            return new ListItemKbpNotifBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_kbp_notif is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMKBPPROFILESECTION: {
          if ("layout/list_item_kbp_profile_section_0".equals(tag)) {
            return new ListItemKbpProfileSectionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_kbp_profile_section is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMKBPTEXTINFOSECTION: {
          if ("layout/list_item_kbp_text_info_section_0".equals(tag)) {
            return new ListItemKbpTextInfoSectionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_kbp_text_info_section is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMKBPVERTICALIMAGEITEM: {
          if ("layout/list_item_kbp_vertical_image_item_0".equals(tag)) {
            return new ListItemKbpVerticalImageItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_kbp_vertical_image_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMKBPVERTICALIMAGESECTION: {
          if ("layout/list_item_kbp_vertical_image_section_0".equals(tag)) {
            return new ListItemKbpVerticalImageSectionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_kbp_vertical_image_section is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMPOOLCARDADDITEM: {
          if ("layout/list_item_pool_card_add_item_0".equals(tag)) {
            return new ListItemPoolCardAddItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_pool_card_add_item is invalid. Received: " + tag);
        }
        // This is the last case, index 19; the cases follow the numeric order of the constants,
        // though the switch does not depend on that order.
        case  LAYOUT_LISTITEMPOOLCARDITEM: {
          if ("layout/list_item_pool_card_item_0".equals(tag)) {
            return new ListItemPoolCardItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_pool_card_item is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is examined. For a local layout a null tag throws, and otherwise the method
      // returns null whether the layout is local or not.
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
    // A null tag gives 0 without touching the map. HashMap would accept null as a key, but none
    // was stored, so the result would be the same.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/list_item_pool_card_item_0" yields R.layout.list_item_pool_card_item, while
    // a tag without the _0 suffix or from another module gives null, which is returned as 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  // Maps a view tag to its layout resource id
  public static class InnerLayoutIdLookup {
    /**
     * A capacity of 19 rounds up to a table of 32 with a threshold of 24 at the default load
     * factor, so the 19 puts fit without a resize.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(19);

    static {
      // The keys are the exact strings getDataBinder tests with equals, so each layout's tag is
      // spelled in two places that must stay in step.
      sKeys.put("layout/fragment_kbp_banner_new_0", R.layout.fragment_kbp_banner_new);
      sKeys.put("layout/list_item_kbp_banner_section_0", R.layout.list_item_kbp_banner_section);
      sKeys.put("layout/list_item_kbp_beneficiary_item_0", R.layout.list_item_kbp_beneficiary_item);
      sKeys.put("layout/list_item_kbp_beneficiary_section_0", R.layout.list_item_kbp_beneficiary_section);
      sKeys.put("layout/list_item_kbp_card_add_item_0", R.layout.list_item_kbp_card_add_item);
      sKeys.put("layout/list_item_kbp_card_item_0", R.layout.list_item_kbp_card_item);
      sKeys.put("layout/list_item_kbp_card_section_0", R.layout.list_item_kbp_card_section);
      sKeys.put("layout/list_item_kbp_divider_0", R.layout.list_item_kbp_divider);
      sKeys.put("layout/list_item_kbp_full_width_image_section_0", R.layout.list_item_kbp_full_width_image_section);
      sKeys.put("layout/list_item_kbp_horizontal_image_item_0", R.layout.list_item_kbp_horizontal_image_item);
      // This entry points at list_item_kbp_horizontal_image_section, the layout whose binding in
      // getDataBinder is CardListContract.
      sKeys.put("layout/list_item_kbp_horizontal_image_section_0", R.layout.list_item_kbp_horizontal_image_section);
      sKeys.put("layout/list_item_kbp_menu_item_0", R.layout.list_item_kbp_menu_item);
      sKeys.put("layout/list_item_kbp_notif_0", R.layout.list_item_kbp_notif);
      sKeys.put("layout/list_item_kbp_profile_section_0", R.layout.list_item_kbp_profile_section);
      sKeys.put("layout/list_item_kbp_text_info_section_0", R.layout.list_item_kbp_text_info_section);
      sKeys.put("layout/list_item_kbp_vertical_image_item_0", R.layout.list_item_kbp_vertical_image_item);
      sKeys.put("layout/list_item_kbp_vertical_image_section_0", R.layout.list_item_kbp_vertical_image_section);
      sKeys.put("layout/list_item_pool_card_add_item_0", R.layout.list_item_pool_card_add_item);
      sKeys.put("layout/list_item_pool_card_item_0", R.layout.list_item_pool_card_item);
    }
  }
}

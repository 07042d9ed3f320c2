/*
 * Turns a view inflated from one of this module's 23 list-item layouts into its typed binding
 * class, and names four other mappers for layouts it does not handle. getDataBinder maps the
 * layout resource id to a small local key through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the
 * root view's tag against the expected "layout/<name>_0" string before constructing the binding.
 * getLayoutId goes the other way, from that tag string to the resource id, through
 * InnerLayoutIdLookup.sKeys. Both tables are filled once in static initializers and the shown code
 * only reads them afterwards, so they and the switch must list the same layouts.
 */
package com.alvitec.android.kbpmember;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.member.core.ui.databinding.ListItemCardEmptyBinding;
import app.member.core.ui.databinding.ListItemCardFilterBinding;
import app.member.core.ui.databinding.ListItemCardItemBinding;
import app.member.core.ui.databinding.ListItemCardLabelBinding;
import app.member.core.ui.databinding.ListItemChoosePoolBinding;
import app.member.core.ui.databinding.ListItemChooseRelationBinding;
import app.member.core.ui.databinding.ListItemClaimHistoryBinding;
import app.member.core.ui.databinding.ListItemFaqBinding;
import app.member.core.ui.databinding.ListItemGuideBinding;
import app.member.core.ui.databinding.ListItemHelpedBinding;
import app.member.core.ui.databinding.ListItemHelpedDetailTimelineBinding;
import app.member.core.ui.databinding.ListItemHelpedHeaderBinding;
import app.member.core.ui.databinding.ListItemHelpedLabelBinding;
import app.member.core.ui.databinding.ListItemHelpedVerificationTimelineBinding;
import app.member.core.ui.databinding.ListItemMemberAddItemBinding;
import app.member.core.ui.databinding.ListItemMemberCardItemBinding;
import app.member.core.ui.databinding.ListItemMemberHeaderBinding;
import app.member.core.ui.databinding.ListItemRegisteredBinding;
import app.member.core.ui.databinding.ListItemRegisteredMemberBinding;
import app.member.core.ui.databinding.ListItemVerifButtonBinding;
import app.member.core.ui.databinding.ListItemVerifDividerBinding;
import app.member.core.ui.databinding.ListItemVerifImageLeftWithTextBinding;
import app.member.core.ui.databinding.ListItemVerifTitleWithDescLeftBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local keys run from 1 to 23 with no gaps. 0 is never used as a key because SparseIntArray.get
   * returns 0 for an id it does not hold, and getDataBinder reads 0 as "not one of this module's
   * layouts".
   */
  private static final int LAYOUT_LISTITEMCARDEMPTY = 1;

  private static final int LAYOUT_LISTITEMCARDFILTER = 2;

  private static final int LAYOUT_LISTITEMCARDITEM = 3;

  private static final int LAYOUT_LISTITEMCARDLABEL = 4;

  private static final int LAYOUT_LISTITEMCHOOSEPOOL = 5;

  private static final int LAYOUT_LISTITEMCHOOSERELATION = 6;

  private static final int LAYOUT_LISTITEMCLAIMHISTORY = 7;

  private static final int LAYOUT_LISTITEMFAQ = 8;

  private static final int LAYOUT_LISTITEMGUIDE = 9;

  private static final int LAYOUT_LISTITEMHELPED = 10;

  private static final int LAYOUT_LISTITEMHELPEDDETAILTIMELINE = 11;

  private static final int LAYOUT_LISTITEMHELPEDHEADER = 12;

  private static final int LAYOUT_LISTITEMHELPEDLABEL = 13;

  private static final int LAYOUT_LISTITEMHELPEDVERIFICATIONTIMELINE = 14;

  private static final int LAYOUT_LISTITEMMEMBERADDITEM = 15;

  private static final int LAYOUT_LISTITEMMEMBERCARDITEM = 16;

  private static final int LAYOUT_LISTITEMMEMBERHEADER = 17;

  private static final int LAYOUT_LISTITEMREGISTERED = 18;

  private static final int LAYOUT_LISTITEMREGISTEREDMEMBER = 19;

  private static final int LAYOUT_LISTITEMVERIFBUTTON = 20;

  private static final int LAYOUT_LISTITEMVERIFDIVIDER = 21;

  private static final int LAYOUT_LISTITEMVERIFIMAGELEFTWITHTEXT = 22;

  /**
   * Adding a layout takes four matching edits: a new key here, a put in the static block below, a
   * case in the switch of getDataBinder, and a tag entry in InnerLayoutIdLookup.sKeys. Leaving one
   * out makes that layout fall through to null or throw.
   */
  private static final int LAYOUT_LISTITEMVERIFTITLEWITHDESCLEFT = 23;

  // Maps layout resource ids to the local keys used by getDataBinder.
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(23);

  static {
    // Each put pairs the resource id from R.layout with its local key. A layout id that is put
    // twice would keep only the last key, since SparseIntArray.put replaces an existing mapping.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_card_empty, LAYOUT_LISTITEMCARDEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_card_filter, LAYOUT_LISTITEMCARDFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_card_item, LAYOUT_LISTITEMCARDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_card_label, LAYOUT_LISTITEMCARDLABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_choose_pool, LAYOUT_LISTITEMCHOOSEPOOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_choose_relation, LAYOUT_LISTITEMCHOOSERELATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_claim_history, LAYOUT_LISTITEMCLAIMHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_faq, LAYOUT_LISTITEMFAQ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_guide, LAYOUT_LISTITEMGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_helped, LAYOUT_LISTITEMHELPED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_helped_detail_timeline, LAYOUT_LISTITEMHELPEDDETAILTIMELINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_helped_header, LAYOUT_LISTITEMHELPEDHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_helped_label, LAYOUT_LISTITEMHELPEDLABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_helped_verification_timeline, LAYOUT_LISTITEMHELPEDVERIFICATIONTIMELINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_member_add_item, LAYOUT_LISTITEMMEMBERADDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_member_card_item, LAYOUT_LISTITEMMEMBERCARDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_member_header, LAYOUT_LISTITEMMEMBERHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_registered, LAYOUT_LISTITEMREGISTERED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_registered_member, LAYOUT_LISTITEMREGISTEREDMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_verif_button, LAYOUT_LISTITEMVERIFBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_verif_divider, LAYOUT_LISTITEMVERIFDIVIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_verif_image_left_with_text, LAYOUT_LISTITEMVERIFIMAGELEFTWITHTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_verif_title_with_desc_left, LAYOUT_LISTITEMVERIFTITLEWITHDESCLEFT);
  }

  /**
   * Builds a new list of four mapper instances on every call and keeps no reference to it. The
   * capacity of 4 matches the four adds below.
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

  /**
   * Resolves a single root view to its binding. It returns null for ids outside this module,
   * throws if the view has no tag, and throws if the tag does not belong to the layout that was
   * asked for.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.list_item_faq gives key 8, while a resource id from another module is
    // not in the table and gives the default 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A missing tag is an error only once the layout is known to be one of this module's. For
      // foreign layouts the tag is never read.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every key from 1 to 23 has a case, and each case either returns or throws. The switch has
      // no default, so only a key with no case would drop through to the final return null.
      switch(localizedLayoutId) {
        case  LAYOUT_LISTITEMCARDEMPTY: {
          // The literal is the receiver of equals, so a tag that is not a String simply fails the
          // test instead of throwing a ClassCastException. For key 8 the view must carry
          // "layout/list_item_faq_0" to get a ListItemFaqBinding.
          if("layout/list_item_card_empty_0".equals(tag)) {
            return new ListItemCardEmptyBinding(component, view);
          }
          // A tag that is present but different, such as another layout's tag, means the view does
          // not match the layout id that was passed in. The message names the expected layout and
          // echoes the tag that was received.
          throw new IllegalArgumentException("The tag for list_item_card_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMCARDFILTER: {
          if("layout/list_item_card_filter_0".equals(tag)) {
            return new ListItemCardFilterBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_card_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMCARDITEM: {
          if("layout/list_item_card_item_0".equals(tag)) {
            return new ListItemCardItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_card_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMCARDLABEL: {
          if("layout/list_item_card_label_0".equals(tag)) {
            return new ListItemCardLabelBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_card_label is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMCHOOSEPOOL: {
          if("layout/list_item_choose_pool_0".equals(tag)) {
            return new ListItemChoosePoolBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_choose_pool is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMCHOOSERELATION: {
          if("layout/list_item_choose_relation_0".equals(tag)) {
            return new ListItemChooseRelationBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_choose_relation is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMCLAIMHISTORY: {
          if("layout/list_item_claim_history_0".equals(tag)) {
            return new ListItemClaimHistoryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_claim_history is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMFAQ: {
          if("layout/list_item_faq_0".equals(tag)) {
            return new ListItemFaqBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_faq is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMGUIDE: {
          if("layout/list_item_guide_0".equals(tag)) {
            return new ListItemGuideBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMHELPED: {
          if("layout/list_item_helped_0".equals(tag)) {
            return new ListItemHelpedBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_helped is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMHELPEDDETAILTIMELINE: {
          if("layout/list_item_helped_detail_timeline_0".equals(tag)) {
            return new ListItemHelpedDetailTimelineBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_helped_detail_timeline is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMHELPEDHEADER: {
          if("layout/list_item_helped_header_0".equals(tag)) {
            return new ListItemHelpedHeaderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_helped_header is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMHELPEDLABEL: {
          if("layout/list_item_helped_label_0".equals(tag)) {
            return new ListItemHelpedLabelBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_helped_label is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMHELPEDVERIFICATIONTIMELINE: {
          if("layout/list_item_helped_verification_timeline_0".equals(tag)) {
            return new ListItemHelpedVerificationTimelineBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_helped_verification_timeline is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMMEMBERADDITEM: {
          if("layout/list_item_member_add_item_0".equals(tag)) {
            return new ListItemMemberAddItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_member_add_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMMEMBERCARDITEM: {
          if("layout/list_item_member_card_item_0".equals(tag)) {
            return new ListItemMemberCardItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_member_card_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMMEMBERHEADER: {
          if("layout/list_item_member_header_0".equals(tag)) {
            return new ListItemMemberHeaderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_member_header is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMREGISTERED: {
          if("layout/list_item_registered_0".equals(tag)) {
            return new ListItemRegisteredBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_registered is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMREGISTEREDMEMBER: {
          if("layout/list_item_registered_member_0".equals(tag)) {
            return new ListItemRegisteredMemberBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_registered_member is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMVERIFBUTTON: {
          if("layout/list_item_verif_button_0".equals(tag)) {
            return new ListItemVerifButtonBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_verif_button is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMVERIFDIVIDER: {
          if("layout/list_item_verif_divider_0".equals(tag)) {
            return new ListItemVerifDividerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_verif_divider is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMVERIFIMAGELEFTWITHTEXT: {
          if("layout/list_item_verif_image_left_with_text_0".equals(tag)) {
            return new ListItemVerifImageLeftWithTextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_verif_image_left_with_text is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMVERIFTITLEWITHDESCLEFT: {
          if("layout/list_item_verif_title_with_desc_left_0".equals(tag)) {
            return new ListItemVerifTitleWithDescLeftBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_verif_title_with_desc_left is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller that this mapper does not handle the layout, so the mappers listed in
    // collectDependencies can be tried instead.
    return null;
  }

  /**
   * Variant for a layout whose content arrives as several root views. It never builds a binding.
   * It can only return null or throw, and it throws only when the layout is known here and the
   * first view has no tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Guards views[0] below, so a null or empty array gives null instead of an exception.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined. The tags of the other views in the array are never
      // read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // This module names no binding ids of its own, so the lookup is left to the dependencies.
    return null;
  }

  /**
   * Reverse lookup from a root tag string to its layout resource id. Both a null tag and an
   * unknown tag give 0, which fits the use of 0 as "not found" in the other lookup.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The Integer may be null for an unknown tag. Unboxing it directly in the return would throw a
    // NullPointerException, hence the explicit null test.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Held in a nested class, so sKeys is filled only when getLayoutId first touches it rather than
   * when the outer class loads.
   */
  public static class InnerLayoutIdLookup {
    /**
     * The initial capacity of 23 matches the number of tag entries put below.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(23);

    static {
      // Keys are the exact strings that the switch in getDataBinder compares against, each ending
      // in "_0". A tag spelled differently here than there would map in one direction only.
      sKeys.put("layout/list_item_card_empty_0", R.layout.list_item_card_empty);
      sKeys.put("layout/list_item_card_filter_0", R.layout.list_item_card_filter);
      sKeys.put("layout/list_item_card_item_0", R.layout.list_item_card_item);
      sKeys.put("layout/list_item_card_label_0", R.layout.list_item_card_label);
      sKeys.put("layout/list_item_choose_pool_0", R.layout.list_item_choose_pool);
      sKeys.put("layout/list_item_choose_relation_0", R.layout.list_item_choose_relation);
      sKeys.put("layout/list_item_claim_history_0", R.layout.list_item_claim_history);
      sKeys.put("layout/list_item_faq_0", R.layout.list_item_faq);
      sKeys.put("layout/list_item_guide_0", R.layout.list_item_guide);
      sKeys.put("layout/list_item_helped_0", R.layout.list_item_helped);
      sKeys.put("layout/list_item_helped_detail_timeline_0", R.layout.list_item_helped_detail_timeline);
      sKeys.put("layout/list_item_helped_header_0", R.layout.list_item_helped_header);
      sKeys.put("layout/list_item_helped_label_0", R.layout.list_item_helped_label);
      sKeys.put("layout/list_item_helped_verification_timeline_0", R.layout.list_item_helped_verification_timeline);
      sKeys.put("layout/list_item_member_add_item_0", R.layout.list_item_member_add_item);
      sKeys.put("layout/list_item_member_card_item_0", R.layout.list_item_member_card_item);
      sKeys.put("layout/list_item_member_header_0", R.layout.list_item_member_header);
      sKeys.put("layout/list_item_registered_0", R.layout.list_item_registered);
      sKeys.put("layout/list_item_registered_member_0", R.layout.list_item_registered_member);
      sKeys.put("layout/list_item_verif_button_0", R.layout.list_item_verif_button);
      sKeys.put("layout/list_item_verif_divider_0", R.layout.list_item_verif_divider);
      sKeys.put("layout/list_item_verif_image_left_with_text_0", R.layout.list_item_verif_image_left_with_text);
      sKeys.put("layout/list_item_verif_title_with_desc_left_0", R.layout.list_item_verif_title_with_desc_left);
    }
  }
}

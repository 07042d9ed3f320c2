/*
 * Maps the twenty-six layouts in its tables to their generated binding classes and returns a list
 * of other mappers as dependencies. A static SparseIntArray translates each R.layout id into a
 * private local id from 1 to 26. getDataBinder switches on that id, requires the root view's tag
 * to equal one fixed string, and constructs the binding for it. CampaignDetailLayoutTags holds the
 * same pairs in reverse, from tag to R.layout id, for getLayoutId. Both tables are filled by
 * static initializers, so a new layout needs a constant, a lookup entry, a switch case and a tag
 * entry that all agree.
 */
package com.alvitec.android.campaigndetail;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.feature.campaigndetail.databinding.CardListContract;
import app.ui.feature.campaigndetail.databinding.CampaignEmptyUpdatesBinding;
import app.ui.feature.campaigndetail.databinding.ListItemCampaignUpdatesBinding;
import app.ui.feature.campaigndetail.databinding.ListItemCampaignFundraiserBinding;
import app.ui.feature.campaigndetail.databinding.ListItemCampaignUpdatesWebContentBinding;
import app.ui.feature.campaigndetail.databinding.FragmentCampaigndetailHeaderBinding;
import app.ui.feature.campaigndetail.databinding.ListItemCampaignFundraiserTitleBinding;
import app.ui.feature.campaigndetail.databinding.ListItemCampaignBeneficiaryBinding;
import app.ui.feature.campaigndetail.databinding.ListItemCampaignMedicalDetailBinding;
import app.ui.feature.campaigndetail.databinding.ListItemCampaignZenlavioBinding;
import app.ui.feature.campaigndetail.databinding.ListItemCampaignParentBinding;
import app.ui.feature.campaigndetail.databinding.ListItemCampaignCampaignershipBinding;
import app.ui.feature.campaigndetail.databinding.ListItemCampaignPatientBinding;
import app.ui.feature.campaigndetail.databinding.ListItemCampaignCampaignershipErrorBinding;
import app.ui.feature.campaigndetail.databinding.ListItemCampaignShareBinding;
import app.ui.feature.campaigndetail.databinding.ListItemCampaignCampaignershipShimmerBinding;
import app.ui.feature.campaigndetail.databinding.ListItemCampaignShowMoreBinding;
import app.ui.feature.campaigndetail.databinding.ListItemCampaignDisclaimerBinding;
import app.ui.feature.campaigndetail.databinding.ListItemCampaignStoryBinding;
import app.ui.feature.campaigndetail.databinding.ListItemCampaignDonateBinding;
import app.ui.feature.campaigndetail.databinding.ListItemCampaignStoryTitleBinding;
import app.ui.feature.campaigndetail.databinding.ListItemCampaignDonorBinding;
import app.ui.feature.campaigndetail.databinding.ListItemCampaignMimezoBinding;
import app.ui.feature.campaigndetail.databinding.ListItemCampaignMimezoTitleBinding;
import app.ui.feature.campaigndetail.databinding.ListItemCampaignTitleBinding;
import app.ui.feature.campaigndetail.databinding.ListItemCampaignEmptyDonorBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state: all lookups read the two static tables, and collectDependencies builds
 * fresh objects on each call.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run densely from 1 to 26 and none is 0, because 0 is what the lookup returns for an
   * unknown layout id. The numbers are compared only in getDataBinder's switch, so renumbering is
   * harmless as long as the lookup entries and cases follow.
   */
  private static final int LAYOUT_FRAGMENTCAMPAIGNDETAILHEADER = 1;

  private static final int LAYOUT_LISTITEMCAMPAIGNBENEFICIARY = 2;

  /**
   * This constant is the one paired with R.layout.list_item_campaign_zenlavio in the lookup and in
   * the switch. Its name and the layout name differ, so trace that layout by this constant's value
   * rather than by its name.
   */
  private static final int LAYOUT_LISTITEMCAMPAIGNCAMPAIGNER = 3;

  private static final int LAYOUT_LISTITEMCAMPAIGNCAMPAIGNERSHIP = 4;

  private static final int LAYOUT_LISTITEMCAMPAIGNCAMPAIGNERSHIPERROR = 5;

  private static final int LAYOUT_LISTITEMCAMPAIGNCAMPAIGNERSHIPSHIMMER = 6;

  private static final int LAYOUT_LISTITEMCAMPAIGNDISCLAIMER = 7;

  private static final int LAYOUT_LISTITEMCAMPAIGNDONATE = 8;

  private static final int LAYOUT_LISTITEMCAMPAIGNDONOR = 9;

  private static final int LAYOUT_LISTITEMCAMPAIGNDONORTITLE = 10;

  private static final int LAYOUT_LISTITEMCAMPAIGNEMPTYDONOR = 11;

  private static final int LAYOUT_LISTITEMCAMPAIGNEMPTYUPDATES = 12;

  private static final int LAYOUT_LISTITEMCAMPAIGNFUNDRAISER = 13;

  private static final int LAYOUT_LISTITEMCAMPAIGNFUNDRAISERTITLE = 14;

  private static final int LAYOUT_LISTITEMCAMPAIGNMEDICALDETAIL = 15;

  private static final int LAYOUT_LISTITEMCAMPAIGNPARENT = 16;

  private static final int LAYOUT_LISTITEMCAMPAIGNPATIENT = 17;

  private static final int LAYOUT_LISTITEMCAMPAIGNSHARE = 18;

  private static final int LAYOUT_LISTITEMCAMPAIGNSHOWMORE = 19;

  private static final int LAYOUT_LISTITEMCAMPAIGNSTORY = 20;

  private static final int LAYOUT_LISTITEMCAMPAIGNSTORYTITLE = 21;

  /**
   * This constant and the next are paired with the list_item_campaign_mimezo and
   * list_item_campaign_mimezo_title layouts, in the same way as the zenlavio pairing above.
   */
  private static final int LAYOUT_LISTITEMCAMPAIGNTAWASUL = 22;

  private static final int LAYOUT_LISTITEMCAMPAIGNTAWASULTITLE = 23;

  private static final int LAYOUT_LISTITEMCAMPAIGNTITLE = 24;

  private static final int LAYOUT_LISTITEMCAMPAIGNUPDATES = 25;

  private static final int LAYOUT_LISTITEMCAMPAIGNUPDATESWEBCONTENT = 26;

  /**
   * Sized for the twenty-six puts in the static block below; a layout missing from here never
   * reaches its switch case in getDataBinder.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(26);

  static {
    // Each entry pairs one R.layout id with one LAYOUT_ constant. If two layouts shared a
    // constant, both would reach the same case and only one tag could succeed.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_campaigndetail_header, LAYOUT_FRAGMENTCAMPAIGNDETAILHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_campaign_beneficiary, LAYOUT_LISTITEMCAMPAIGNBENEFICIARY);
    // Pairs the zenlavio layout with LAYOUT_LISTITEMCAMPAIGNCAMPAIGNER, which matches the case
    // that builds ListItemCampaignZenlavioBinding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_campaign_zenlavio, LAYOUT_LISTITEMCAMPAIGNCAMPAIGNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_campaign_campaignership, LAYOUT_LISTITEMCAMPAIGNCAMPAIGNERSHIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_campaign_campaignership_error, LAYOUT_LISTITEMCAMPAIGNCAMPAIGNERSHIPERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_campaign_campaignership_shimmer, LAYOUT_LISTITEMCAMPAIGNCAMPAIGNERSHIPSHIMMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_campaign_disclaimer, LAYOUT_LISTITEMCAMPAIGNDISCLAIMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_campaign_donate, LAYOUT_LISTITEMCAMPAIGNDONATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_campaign_donor, LAYOUT_LISTITEMCAMPAIGNDONOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_campaign_donor_title, LAYOUT_LISTITEMCAMPAIGNDONORTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_campaign_empty_donor, LAYOUT_LISTITEMCAMPAIGNEMPTYDONOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_campaign_empty_updates, LAYOUT_LISTITEMCAMPAIGNEMPTYUPDATES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_campaign_fundraiser, LAYOUT_LISTITEMCAMPAIGNFUNDRAISER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_campaign_fundraiser_title, LAYOUT_LISTITEMCAMPAIGNFUNDRAISERTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_campaign_medical_detail, LAYOUT_LISTITEMCAMPAIGNMEDICALDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_campaign_parent, LAYOUT_LISTITEMCAMPAIGNPARENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_campaign_patient, LAYOUT_LISTITEMCAMPAIGNPATIENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_campaign_share, LAYOUT_LISTITEMCAMPAIGNSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_campaign_show_more, LAYOUT_LISTITEMCAMPAIGNSHOWMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_campaign_story, LAYOUT_LISTITEMCAMPAIGNSTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_campaign_story_title, LAYOUT_LISTITEMCAMPAIGNSTORYTITLE);
    // The mimezo layouts are keyed to the TAWASUL constants, which select the
    // ListItemCampaignMimezoBinding and ListItemCampaignMimezoTitleBinding cases.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_campaign_mimezo, LAYOUT_LISTITEMCAMPAIGNTAWASUL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_campaign_mimezo_title, LAYOUT_LISTITEMCAMPAIGNTAWASULTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_campaign_title, LAYOUT_LISTITEMCAMPAIGNTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_campaign_updates, LAYOUT_LISTITEMCAMPAIGNUPDATES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_campaign_updates_web_content, LAYOUT_LISTITEMCAMPAIGNUPDATESWEBCONTENT);
  }

  /**
   * Builds the binding for one root view of a layout in the lookup, or returns null when the
   * layout id is not in it.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An absent key reads back as 0 from SparseIntArray.get, so unknown ids skip the block and
    // reach the final null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A null view makes getTag throw NullPointerException, but only for a known layout id; for
      // unknown ids the view is never touched.
      final Object tag = view.getTag();
      if(tag == null) {
        // The tag test comes before the switch, so a known layout with an untagged root view
        // always ends here and never in a case.
        throw new RuntimeException("view must have a tag");
      }
      // For example, R.layout.list_item_campaign_share gives local id 18, and case 18 requires the
      // tag "layout/list_item_campaign_share_0" before it returns a ListItemCampaignShareBinding
      // built from component and view.
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTCAMPAIGNDETAILHEADER: {
          // Matching is exact String equality with the literal first, so a tag of another type or
          // a string with another suffix fails, and the case throws IllegalArgumentException
          // instead of falling through.
          if ("layout/fragment_campaigndetail_header_0".equals(tag)) {
            return new FragmentCampaigndetailHeaderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_campaigndetail_header is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMCAMPAIGNBENEFICIARY: {
          if ("layout/list_item_campaign_beneficiary_0".equals(tag)) {
            return new ListItemCampaignBeneficiaryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_campaign_beneficiary is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMCAMPAIGNCAMPAIGNER: {
          if ("layout/list_item_campaign_zenlavio_0".equals(tag)) {
            return new ListItemCampaignZenlavioBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_campaign_zenlavio is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMCAMPAIGNCAMPAIGNERSHIP: {
          if ("layout/list_item_campaign_campaignership_0".equals(tag)) {
            return new ListItemCampaignCampaignershipBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_campaign_campaignership is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMCAMPAIGNCAMPAIGNERSHIPERROR: {
          if ("layout/list_item_campaign_campaignership_error_0".equals(tag)) {
            return new ListItemCampaignCampaignershipErrorBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_campaign_campaignership_error is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMCAMPAIGNCAMPAIGNERSHIPSHIMMER: {
          if ("layout/list_item_campaign_campaignership_shimmer_0".equals(tag)) {
            return new ListItemCampaignCampaignershipShimmerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_campaign_campaignership_shimmer is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMCAMPAIGNDISCLAIMER: {
          if ("layout/list_item_campaign_disclaimer_0".equals(tag)) {
            return new ListItemCampaignDisclaimerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_campaign_disclaimer is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMCAMPAIGNDONATE: {
          if ("layout/list_item_campaign_donate_0".equals(tag)) {
            return new ListItemCampaignDonateBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_campaign_donate is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMCAMPAIGNDONOR: {
          if ("layout/list_item_campaign_donor_0".equals(tag)) {
            return new ListItemCampaignDonorBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_campaign_donor is invalid. Received: " + tag);
        }
        // For the donor title layout the binding constructed is CardListContract, and the caller
        // receives it through the ViewDataBinding return type.
        case  LAYOUT_LISTITEMCAMPAIGNDONORTITLE: {
          if ("layout/list_item_campaign_donor_title_0".equals(tag)) {
            return new CardListContract(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_campaign_donor_title is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMCAMPAIGNEMPTYDONOR: {
          if ("layout/list_item_campaign_empty_donor_0".equals(tag)) {
            return new ListItemCampaignEmptyDonorBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_campaign_empty_donor is invalid. Received: " + tag);
        }
        // The empty updates layout is bound by CampaignEmptyUpdatesBinding, whose name lacks the
        // ListItem prefix that the layout name carries.
        case  LAYOUT_LISTITEMCAMPAIGNEMPTYUPDATES: {
          if ("layout/list_item_campaign_empty_updates_0".equals(tag)) {
            return new CampaignEmptyUpdatesBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_campaign_empty_updates is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMCAMPAIGNFUNDRAISER: {
          if ("layout/list_item_campaign_fundraiser_0".equals(tag)) {
            return new ListItemCampaignFundraiserBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_campaign_fundraiser is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMCAMPAIGNFUNDRAISERTITLE: {
          if ("layout/list_item_campaign_fundraiser_title_0".equals(tag)) {
            return new ListItemCampaignFundraiserTitleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_campaign_fundraiser_title is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMCAMPAIGNMEDICALDETAIL: {
          if ("layout/list_item_campaign_medical_detail_0".equals(tag)) {
            return new ListItemCampaignMedicalDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_campaign_medical_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMCAMPAIGNPARENT: {
          if ("layout/list_item_campaign_parent_0".equals(tag)) {
            return new ListItemCampaignParentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_campaign_parent is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMCAMPAIGNPATIENT: {
          if ("layout/list_item_campaign_patient_0".equals(tag)) {
            return new ListItemCampaignPatientBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_campaign_patient is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMCAMPAIGNSHARE: {
          if ("layout/list_item_campaign_share_0".equals(tag)) {
            return new ListItemCampaignShareBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_campaign_share is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMCAMPAIGNSHOWMORE: {
          if ("layout/list_item_campaign_show_more_0".equals(tag)) {
            return new ListItemCampaignShowMoreBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_campaign_show_more is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMCAMPAIGNSTORY: {
          if ("layout/list_item_campaign_story_0".equals(tag)) {
            return new ListItemCampaignStoryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_campaign_story is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMCAMPAIGNSTORYTITLE: {
          if ("layout/list_item_campaign_story_title_0".equals(tag)) {
            return new ListItemCampaignStoryTitleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_campaign_story_title is invalid. Received: " + tag);
        }
        // Selected for list_item_campaign_mimezo, the layout paired with this constant in the
        // lookup.
        case  LAYOUT_LISTITEMCAMPAIGNTAWASUL: {
          if ("layout/list_item_campaign_mimezo_0".equals(tag)) {
            return new ListItemCampaignMimezoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_campaign_mimezo is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMCAMPAIGNTAWASULTITLE: {
          if ("layout/list_item_campaign_mimezo_title_0".equals(tag)) {
            return new ListItemCampaignMimezoTitleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_campaign_mimezo_title is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMCAMPAIGNTITLE: {
          if ("layout/list_item_campaign_title_0".equals(tag)) {
            return new ListItemCampaignTitleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_campaign_title is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMCAMPAIGNUPDATES: {
          if ("layout/list_item_campaign_updates_0".equals(tag)) {
            return new ListItemCampaignUpdatesBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_campaign_updates is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMCAMPAIGNUPDATESWEBCONTENT: {
          if ("layout/list_item_campaign_updates_web_content_0".equals(tag)) {
            return new ListItemCampaignUpdatesWebContentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_campaign_updates_web_content is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids absent from the lookup, because each of the twenty-six cases
    // either returns a binding or throws.
    return null;
  }

  /**
   * Takes several root views for one layout id, and only the array's first element is ever read.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The null and empty guard comes first, so views[0] below is never read from an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. A missing tag on a known layout throws; otherwise
      // the method returns null for every layout id, including all twenty-six in the lookup.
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
    // A null tag short-circuits to 0, the same value an unknown tag yields.
    if (tag == null) {
      return 0;
    }
    // The lookup is exact on the full tag string, so "layout/list_item_campaign_story_0" yields
    // R.layout.list_item_campaign_story, and any other spelling yields no entry.
    Integer tmpVal = CampaignDetailLayoutTags.sKeys.get(tag);
    // The conditional avoids unboxing a null Integer for a tag that is not in the table.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity matches the seven mappers added, and each call makes new instances.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // This class's own tables hold only its twenty-six layouts. The campaign layouts, such as
    // list_item_rab_note, appear in the tables of the campaign mapper listed here.
    result.add(new com.alvitec.android.campaign.DataBinderMapperImpl());
    result.add(new com.alvitec.android.commonandroid.DataBinderMapperImpl());
    result.add(new com.alvitec.android.commonui.DataBinderMapperImpl());
    result.add(new com.alvitec.android.donation.DataBinderMapperImpl());
    result.add(new com.alvitec.android.search.DataBinderMapperImpl());
    result.add(new com.alvitec.android.mimezo.DataBinderMapperImpl());
    return result;
  }

  /**
   * Reverse of INTERNAL_LAYOUT_ID_LOOKUP, keyed by the exact tag strings getDataBinder compares
   * against and sized for twenty-six entries.
   */
  public static class CampaignDetailLayoutTags {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(26);
    static {
      sKeys.put("layout/fragment_campaigndetail_header_0", R.layout.fragment_campaigndetail_header);
      sKeys.put("layout/list_item_campaign_beneficiary_0", R.layout.list_item_campaign_beneficiary);
      // The zenlavio tag maps back to its own layout id, so getLayoutId and the CAMPAIGNER case
      // refer to the same layout.
      sKeys.put("layout/list_item_campaign_zenlavio_0", R.layout.list_item_campaign_zenlavio);
      sKeys.put("layout/list_item_campaign_campaignership_0", R.layout.list_item_campaign_campaignership);
      sKeys.put("layout/list_item_campaign_campaignership_error_0", R.layout.list_item_campaign_campaignership_error);
      sKeys.put("layout/list_item_campaign_campaignership_shimmer_0", R.layout.list_item_campaign_campaignership_shimmer);
      sKeys.put("layout/list_item_campaign_disclaimer_0", R.layout.list_item_campaign_disclaimer);
      sKeys.put("layout/list_item_campaign_donate_0", R.layout.list_item_campaign_donate);
      sKeys.put("layout/list_item_campaign_donor_0", R.layout.list_item_campaign_donor);
      sKeys.put("layout/list_item_campaign_donor_title_0", R.layout.list_item_campaign_donor_title);
      sKeys.put("layout/list_item_campaign_empty_donor_0", R.layout.list_item_campaign_empty_donor);
      sKeys.put("layout/list_item_campaign_empty_updates_0", R.layout.list_item_campaign_empty_updates);
      sKeys.put("layout/list_item_campaign_fundraiser_0", R.layout.list_item_campaign_fundraiser);
      sKeys.put("layout/list_item_campaign_fundraiser_title_0", R.layout.list_item_campaign_fundraiser_title);
      sKeys.put("layout/list_item_campaign_medical_detail_0", R.layout.list_item_campaign_medical_detail);
      sKeys.put("layout/list_item_campaign_parent_0", R.layout.list_item_campaign_parent);
      sKeys.put("layout/list_item_campaign_patient_0", R.layout.list_item_campaign_patient);
      sKeys.put("layout/list_item_campaign_share_0", R.layout.list_item_campaign_share);
      sKeys.put("layout/list_item_campaign_show_more_0", R.layout.list_item_campaign_show_more);
      sKeys.put("layout/list_item_campaign_story_0", R.layout.list_item_campaign_story);
      sKeys.put("layout/list_item_campaign_story_title_0", R.layout.list_item_campaign_story_title);
      sKeys.put("layout/list_item_campaign_mimezo_0", R.layout.list_item_campaign_mimezo);
      sKeys.put("layout/list_item_campaign_mimezo_title_0", R.layout.list_item_campaign_mimezo_title);
      sKeys.put("layout/list_item_campaign_title_0", R.layout.list_item_campaign_title);
      sKeys.put("layout/list_item_campaign_updates_0", R.layout.list_item_campaign_updates);
      // If a tag were added to the switch but not to this table, getDataBinder would bind it while
      // getLayoutId returned 0 for it.
      sKeys.put("layout/list_item_campaign_updates_web_content_0", R.layout.list_item_campaign_updates_web_content);
    }
  }
}

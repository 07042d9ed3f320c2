/*
 * Resolves 23 list item layouts to their generated binding classes in b(), and in d() turns a root
 * tag string back into its layout id. Every layout id passes through layoutIdMap to a local id
 * from 1 to 23, and that local id picks the switch case that checks the view's tag and constructs
 * the binding. The two static tables are filled once at class initialisation, and this class only
 * reads them afterwards. c() produces no binding for any input, and a() hands back a fresh list of
 * other mappers on each call.
 */
package com.alvitec.android.ui;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import base.app.android.ui.databinding.CampaignerInfoAboutDescBinding;
import base.app.android.ui.databinding.CampaignerInfoAboutShowMoreBinding;
import base.app.android.ui.databinding.CampaignerInfoAboutTitleBinding;
import base.app.android.ui.databinding.CampaignerInfoProfileBinding;
import base.app.android.ui.databinding.EmptyHistoryBinding;
import base.app.android.ui.databinding.ExploreCampaignBinding;
import base.app.android.ui.databinding.ExploreCampaignGridBinding;
import base.app.android.ui.databinding.ExploreHeaderBinding;
import base.app.android.ui.databinding.ExploreTitleBinding;
import base.app.android.ui.databinding.HistoryCurrentWeekBinding;
import base.app.android.ui.databinding.HistoryCurrentWeekDateBinding;
import base.app.android.ui.databinding.HistoryInformationTitleBinding;
import base.app.android.ui.databinding.HistoryKindnessNoteBinding;
import base.app.android.ui.databinding.HistoryNewsBinding;
import base.app.android.ui.databinding.HistoryTitleBinding;
import base.app.android.ui.databinding.HomeSeeMoreBinding;
import base.app.android.ui.databinding.SummaryBackButtonBinding;
import base.app.android.ui.databinding.SummaryDonationReminderBinding;
import base.app.android.ui.databinding.SummaryShareBinding;
import base.app.android.ui.databinding.SummaryTransferAccountDestinationBinding;
import base.app.android.ui.databinding.SummaryTransferNominalBinding;
import base.app.android.ui.databinding.SummaryVirtualAccountNominalBinding;
import base.app.android.ui.databinding.SummaryVirtualAccountPaymentGuideBinding;
import kotlin.jvm.internal.Intrinsics;

import com.alvitec.android.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import androidx.databinding.DataBinderMapper;
import z.l.c;

/**
 * Maps the 23 list item layouts resolved through com.alvitec.android.R to their binding classes.
 * In a() it also lists 22 further mappers, including the mimezo one. A layout appears in three
 * places: layoutIdMap, the switch in b(), and LayoutIdLookup. Adding or removing one means editing
 * all three plus the constants, or b() and d() will disagree about it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local ids run from 1 to 23 without gaps. Each must be positive, because 0 is what
     * SparseIntArray.get returns for a missing key and b() would then skip the layout. Duplicates
     * would not compile, since these constants are case labels in b().
     */
    private static final int LAYOUT_LISTITEMCAMPAIGNERINFOABOUTDESC = 1;

    private static final int LAYOUT_LISTITEMCAMPAIGNERINFOABOUTSHOWMORE = 2;

    private static final int LAYOUT_LISTITEMCAMPAIGNERINFOABOUTTITLE = 3;

    private static final int LAYOUT_LISTITEMCAMPAIGNERINFOPROFILE = 4;

    private static final int LAYOUT_LISTITEMEMPTYHISTORY = 5;

    private static final int LAYOUT_LISTITEMEXPLORECAMPAIGN = 6;

    private static final int LAYOUT_LISTITEMEXPLORECAMPAIGNGRID = 7;

    private static final int LAYOUT_LISTITEMEXPLOREHEADER = 8;

    private static final int LAYOUT_LISTITEMEXPLORETITLE = 9;

    private static final int LAYOUT_LISTITEMHISTORYCURRENTWEEK = 10;

    private static final int LAYOUT_LISTITEMHISTORYCURRENTWEEKDATE = 11;

    private static final int LAYOUT_LISTITEMHISTORYINFORMATIONTITLE = 12;

    private static final int LAYOUT_LISTITEMHISTORYKINDNESSNOTE = 13;

    private static final int LAYOUT_LISTITEMHISTORYNEWS = 14;

    private static final int LAYOUT_LISTITEMHISTORYTITLE = 15;

    private static final int LAYOUT_LISTITEMHOMESEEMORE = 16;

    private static final int LAYOUT_LISTITEMSUMMARYBACKBUTTON = 17;

    private static final int LAYOUT_LISTITEMSUMMARYDONATIONREMINDER = 18;

    private static final int LAYOUT_LISTITEMSUMMARYSHARE = 19;

    private static final int LAYOUT_LISTITEMSUMMARYTRANSFERACCOUNTDESTINATION = 20;

    private static final int LAYOUT_LISTITEMSUMMARYTRANSFERNOMINAL = 21;

    private static final int LAYOUT_LISTITEMSUMMARYVIRTUALACCOUNTNOMINAL = 22;

    /**
     * This is the highest local id, and both layoutIdMap and tagToLayoutId are sized 23 to match.
     */
    private static final int LAYOUT_LISTITEMSUMMARYVIRTUALACCOUNTPAYMENTGUIDE = 23;

    /**
     * R here is the imported com.alvitec.android.R, so every R.layout id below is resolved
     * against that class and not one in this package.
     */
    public static final SparseIntArray layoutIdMap = new SparseIntArray(23);

    static {
        // For example, R.layout.list_item_zenlavio_info_about_desc maps to local id 1.
        layoutIdMap.put(R.layout.list_item_zenlavio_info_about_desc, LAYOUT_LISTITEMCAMPAIGNERINFOABOUTDESC);
        // The first four constants say CAMPAIGNERINFO while their layouts are named
        // list_item_zenlavio_..., so search by the layout name, not the constant name, when
        // tracing one of these four.
        layoutIdMap.put(R.layout.list_item_zenlavio_info_about_show_more, LAYOUT_LISTITEMCAMPAIGNERINFOABOUTSHOWMORE);
        layoutIdMap.put(R.layout.list_item_zenlavio_info_about_title, LAYOUT_LISTITEMCAMPAIGNERINFOABOUTTITLE);
        layoutIdMap.put(R.layout.list_item_zenlavio_info_profile, LAYOUT_LISTITEMCAMPAIGNERINFOPROFILE);
        // From here on, each constant's stem matches its layout name, for example
        // LAYOUT_LISTITEMEMPTYHISTORY for list_item_empty_history.
        layoutIdMap.put(R.layout.list_item_empty_history, LAYOUT_LISTITEMEMPTYHISTORY);
        layoutIdMap.put(R.layout.list_item_explore_campaign, LAYOUT_LISTITEMEXPLORECAMPAIGN);
        layoutIdMap.put(R.layout.list_item_explore_campaign_grid, LAYOUT_LISTITEMEXPLORECAMPAIGNGRID);
        layoutIdMap.put(R.layout.list_item_explore_header, LAYOUT_LISTITEMEXPLOREHEADER);
        layoutIdMap.put(R.layout.list_item_explore_title, LAYOUT_LISTITEMEXPLORETITLE);
        layoutIdMap.put(R.layout.list_item_history_current_week, LAYOUT_LISTITEMHISTORYCURRENTWEEK);
        layoutIdMap.put(R.layout.list_item_history_current_week_date, LAYOUT_LISTITEMHISTORYCURRENTWEEKDATE);
        layoutIdMap.put(R.layout.list_item_history_information_title, LAYOUT_LISTITEMHISTORYINFORMATIONTITLE);
        layoutIdMap.put(R.layout.list_item_history_kindness_note, LAYOUT_LISTITEMHISTORYKINDNESSNOTE);
        layoutIdMap.put(R.layout.list_item_history_news, LAYOUT_LISTITEMHISTORYNEWS);
        layoutIdMap.put(R.layout.list_item_history_title, LAYOUT_LISTITEMHISTORYTITLE);
        layoutIdMap.put(R.layout.list_item_home_see_more, LAYOUT_LISTITEMHOMESEEMORE);
        layoutIdMap.put(R.layout.list_item_summary_back_button, LAYOUT_LISTITEMSUMMARYBACKBUTTON);
        layoutIdMap.put(R.layout.list_item_summary_donation_reminder, LAYOUT_LISTITEMSUMMARYDONATIONREMINDER);
        layoutIdMap.put(R.layout.list_item_summary_share, LAYOUT_LISTITEMSUMMARYSHARE);
        layoutIdMap.put(R.layout.list_item_summary_transfer_account_destination, LAYOUT_LISTITEMSUMMARYTRANSFERACCOUNTDESTINATION);
        layoutIdMap.put(R.layout.list_item_summary_transfer_nominal, LAYOUT_LISTITEMSUMMARYTRANSFERNOMINAL);
        layoutIdMap.put(R.layout.list_item_summary_virtual_account_nominal, LAYOUT_LISTITEMSUMMARYVIRTUALACCOUNTNOMINAL);
        // This is the last of 23 puts. Any R.layout id not listed in this block reads back as 0,
        // and b() returns null for it.
        layoutIdMap.put(R.layout.list_item_summary_virtual_account_payment_guide, LAYOUT_LISTITEMSUMMARYVIRTUALACCOUNTPAYMENTGUIDE);
    }

    @Override
    public List<DataBinderMapper> a() {
        // Capacity 22 equals the number of add calls below. Because the list and every mapper in
        // it are created anew on each call, callers never share these instances.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(22);
        // The two library mappers come first, followed by the app's module mappers in package-name
        // order.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.airbnb.epoxy.databinding.DataBinderMapperImpl());
        result.add(new com.alvitec.android.account.DataBinderMapperImpl());
        result.add(new com.alvitec.android.autodebitui.DataBinderMapperImpl());
        result.add(new com.alvitec.android.campaign.DataBinderMapperImpl());
        result.add(new com.alvitec.android.campaigndetail.DataBinderMapperImpl());
        result.add(new com.alvitec.android.claim.DataBinderMapperImpl());
        result.add(new com.alvitec.android.commonandroid.DataBinderMapperImpl());
        result.add(new com.alvitec.android.commonui.DataBinderMapperImpl());
        result.add(new com.alvitec.android.donation.DataBinderMapperImpl());
        result.add(new com.alvitec.android.explore.DataBinderMapperImpl());
        result.add(new com.alvitec.android.home.DataBinderMapperImpl());
        result.add(new com.alvitec.android.inbox.DataBinderMapperImpl());
        result.add(new com.alvitec.android.kbpcampaign.DataBinderMapperImpl());
        result.add(new com.alvitec.android.kbpdonation.DataBinderMapperImpl());
        result.add(new com.alvitec.android.kbphome.DataBinderMapperImpl());
        result.add(new com.alvitec.android.kbpmember.DataBinderMapperImpl());
        result.add(new com.alvitec.android.payment.DataBinderMapperImpl());
        result.add(new com.alvitec.android.personalization.DataBinderMapperImpl());
        result.add(new com.alvitec.android.search.DataBinderMapperImpl());
        // This entry makes the mimezo layouts reachable through this list, since this class
        // itself has no case for them.
        result.add(new com.alvitec.android.tawasul.DataBinderMapperImpl());
        result.add(new com.alvitec.android.wallet.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding b(c bindingComponent, View view, int layoutId) {
        // Example: R.layout.list_item_history_news gives 14 and leads to the HistoryNewsBinding
        // case. An id such as a mimezo layout's, which is not in this map, gives 0, so the method
        // returns null without reading the tag.
        int localizedLayoutId = layoutIdMap.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // The null check runs for every mapped layout before a case is chosen, so an untagged
            // view throws a RuntimeException even when the layout id is valid.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case takes the same two steps: compare the tag with the single string for that
            // layout and build the binding, or throw an IllegalArgumentException naming the layout
            // and the received tag. Every constant from 1 to 23 has a case and there is no
            // default, so control leaves the switch only by a return or a throw.
            switch(localizedLayoutId) {
                case  LAYOUT_LISTITEMCAMPAIGNERINFOABOUTDESC: {
                    // The comparison is exact and case-sensitive; for example, a tag ending in _1
                    // instead of _0 goes to the throw below.
                    if("layout/list_item_zenlavio_info_about_desc_0".equals(tag)) {
                        return new CampaignerInfoAboutDescBinding(bindingComponent, view);
                    }
                    // The message names the layout without its layout/ prefix and _0 suffix.
                    // Intrinsics.stringPlus then appends the received tag in its string form, even
                    // when the tag is not a String.
                    throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for list_item_zenlavio_info_about_desc is invalid. Received: ", tag));
                }
                case  LAYOUT_LISTITEMCAMPAIGNERINFOABOUTSHOWMORE: {
                    if("layout/list_item_zenlavio_info_about_show_more_0".equals(tag)) {
                        return new CampaignerInfoAboutShowMoreBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for list_item_zenlavio_info_about_show_more is invalid. Received: ", tag));
                }
                case  LAYOUT_LISTITEMCAMPAIGNERINFOABOUTTITLE: {
                    if("layout/list_item_zenlavio_info_about_title_0".equals(tag)) {
                        return new CampaignerInfoAboutTitleBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for list_item_zenlavio_info_about_title is invalid. Received: ", tag));
                }
                case  LAYOUT_LISTITEMCAMPAIGNERINFOPROFILE: {
                    if("layout/list_item_zenlavio_info_profile_0".equals(tag)) {
                        // The binding receives the same bindingComponent and view that came in,
                        // and this method keeps no reference to either.
                        return new CampaignerInfoProfileBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for list_item_zenlavio_info_profile is invalid. Received: ", tag));
                }
                case  LAYOUT_LISTITEMEMPTYHISTORY: {
                    if("layout/list_item_empty_history_0".equals(tag)) {
                        return new EmptyHistoryBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for list_item_empty_history is invalid. Received: ", tag));
                }
                case  LAYOUT_LISTITEMEXPLORECAMPAIGN: {
                    if("layout/list_item_explore_campaign_0".equals(tag)) {
                        return new ExploreCampaignBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for list_item_explore_campaign is invalid. Received: ", tag));
                }
                // list_item_explore_campaign and list_item_explore_campaign_grid have separate
                // tags. Because equals compares whole strings, the grid tag arriving with the
                // plain layout's id throws rather than matching by prefix.
                case  LAYOUT_LISTITEMEXPLORECAMPAIGNGRID: {
                    if("layout/list_item_explore_campaign_grid_0".equals(tag)) {
                        return new ExploreCampaignGridBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for list_item_explore_campaign_grid is invalid. Received: ", tag));
                }
                case  LAYOUT_LISTITEMEXPLOREHEADER: {
                    if("layout/list_item_explore_header_0".equals(tag)) {
                        return new ExploreHeaderBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for list_item_explore_header is invalid. Received: ", tag));
                }
                case  LAYOUT_LISTITEMEXPLORETITLE: {
                    if("layout/list_item_explore_title_0".equals(tag)) {
                        return new ExploreTitleBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for list_item_explore_title is invalid. Received: ", tag));
                }
                case  LAYOUT_LISTITEMHISTORYCURRENTWEEK: {
                    if("layout/list_item_history_current_week_0".equals(tag)) {
                        return new HistoryCurrentWeekBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for list_item_history_current_week is invalid. Received: ", tag));
                }
                // The same holds for history_current_week and history_current_week_date: each case
                // accepts only its own full tag, not the other's.
                case  LAYOUT_LISTITEMHISTORYCURRENTWEEKDATE: {
                    if("layout/list_item_history_current_week_date_0".equals(tag)) {
                        return new HistoryCurrentWeekDateBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for list_item_history_current_week_date is invalid. Received: ", tag));
                }
                case  LAYOUT_LISTITEMHISTORYINFORMATIONTITLE: {
                    if("layout/list_item_history_information_title_0".equals(tag)) {
                        return new HistoryInformationTitleBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for list_item_history_information_title is invalid. Received: ", tag));
                }
                case  LAYOUT_LISTITEMHISTORYKINDNESSNOTE: {
                    // Example: id R.layout.list_item_history_kindness_note maps to 13, so a view
                    // tagged layout/list_item_history_kindness_note_0 gets a
                    // HistoryKindnessNoteBinding. If that view had no tag, the earlier null check
                    // would already have thrown.
                    if("layout/list_item_history_kindness_note_0".equals(tag)) {
                        return new HistoryKindnessNoteBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for list_item_history_kindness_note is invalid. Received: ", tag));
                }
                case  LAYOUT_LISTITEMHISTORYNEWS: {
                    if("layout/list_item_history_news_0".equals(tag)) {
                        return new HistoryNewsBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for list_item_history_news is invalid. Received: ", tag));
                }
                case  LAYOUT_LISTITEMHISTORYTITLE: {
                    if("layout/list_item_history_title_0".equals(tag)) {
                        return new HistoryTitleBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for list_item_history_title is invalid. Received: ", tag));
                }
                case  LAYOUT_LISTITEMHOMESEEMORE: {
                    if("layout/list_item_home_see_more_0".equals(tag)) {
                        return new HomeSeeMoreBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for list_item_home_see_more is invalid. Received: ", tag));
                }
                // Cases 17 to 23 follow the same shape. A tag that is valid for one layout, such
                // as the share tag, still throws when it arrives with another layout's id, because
                // each case accepts only its own string.
                case  LAYOUT_LISTITEMSUMMARYBACKBUTTON: {
                    if("layout/list_item_summary_back_button_0".equals(tag)) {
                        return new SummaryBackButtonBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for list_item_summary_back_button is invalid. Received: ", tag));
                }
                case  LAYOUT_LISTITEMSUMMARYDONATIONREMINDER: {
                    if("layout/list_item_summary_donation_reminder_0".equals(tag)) {
                        return new SummaryDonationReminderBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for list_item_summary_donation_reminder is invalid. Received: ", tag));
                }
                case  LAYOUT_LISTITEMSUMMARYSHARE: {
                    if("layout/list_item_summary_share_0".equals(tag)) {
                        return new SummaryShareBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for list_item_summary_share is invalid. Received: ", tag));
                }
                case  LAYOUT_LISTITEMSUMMARYTRANSFERACCOUNTDESTINATION: {
                    if("layout/list_item_summary_transfer_account_destination_0".equals(tag)) {
                        return new SummaryTransferAccountDestinationBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for list_item_summary_transfer_account_destination is invalid. Received: ", tag));
                }
                case  LAYOUT_LISTITEMSUMMARYTRANSFERNOMINAL: {
                    if("layout/list_item_summary_transfer_nominal_0".equals(tag)) {
                        return new SummaryTransferNominalBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for list_item_summary_transfer_nominal is invalid. Received: ", tag));
                }
                case  LAYOUT_LISTITEMSUMMARYVIRTUALACCOUNTNOMINAL: {
                    if("layout/list_item_summary_virtual_account_nominal_0".equals(tag)) {
                        return new SummaryVirtualAccountNominalBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for list_item_summary_virtual_account_nominal is invalid. Received: ", tag));
                }
                // Example: R.layout.list_item_summary_virtual_account_payment_guide maps to 23,
                // the highest id, and its correctly tagged view gets a
                // SummaryVirtualAccountPaymentGuideBinding.
                case  LAYOUT_LISTITEMSUMMARYVIRTUALACCOUNTPAYMENTGUIDE: {
                    if("layout/list_item_summary_virtual_account_payment_guide_0".equals(tag)) {
                        return new SummaryVirtualAccountPaymentGuideBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for list_item_summary_virtual_account_payment_guide is invalid. Received: ", tag));
                }
            }
        }
        // This is reached only when layoutIdMap returned 0, that is, for a layout id not listed in
        // this class.
        return null;
    }

    @Override
    public ViewDataBinding c(c bindingComponent, View[] views,
            int layoutId) {
        // This is checked before views[0] is read, so an empty array returns null instead of
        // throwing ArrayIndexOutOfBoundsException.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIdMap.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is examined, and later elements of the array are never
            // read.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // The result is null whether or not the layout is mapped. The only other outcome is the
        // exception for a missing tag on a mapped layout.
        return null;
    }

    @Override
    public int d(String tag) {
        // A null tag returns 0, the same answer as any tag that is not in the table.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutIdLookup.tagToLayoutId.get(tag);
        // The stored Integer is unboxed here. Example: "layout/list_item_home_see_more_0" gives
        // R.layout.list_item_home_see_more, while "layout/list_item_mimezo_home_0" is not a key
        // here and gives 0.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Because this is a nested static class, its table is initialised on the first use of
     * LayoutIdLookup, such as the first d() call with a non-null tag, and not when the outer class
     * loads.
     */
    public static class LayoutIdLookup {

        /**
         * The keys are the exact strings b() accepts, and the values are the same R.layout ids
         * used as keys in layoutIdMap. So d(tag) followed by b() with that id lands in the case
         * that accepts the same tag.
         */
        public static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(23);

        static {
            tagToLayoutId.put("layout/list_item_zenlavio_info_about_desc_0", R.layout.list_item_zenlavio_info_about_desc);
            tagToLayoutId.put("layout/list_item_zenlavio_info_about_show_more_0", R.layout.list_item_zenlavio_info_about_show_more);
            tagToLayoutId.put("layout/list_item_zenlavio_info_about_title_0", R.layout.list_item_zenlavio_info_about_title);
            tagToLayoutId.put("layout/list_item_zenlavio_info_profile_0", R.layout.list_item_zenlavio_info_profile);
            tagToLayoutId.put("layout/list_item_empty_history_0", R.layout.list_item_empty_history);
            tagToLayoutId.put("layout/list_item_explore_campaign_0", R.layout.list_item_explore_campaign);
            tagToLayoutId.put("layout/list_item_explore_campaign_grid_0", R.layout.list_item_explore_campaign_grid);
            tagToLayoutId.put("layout/list_item_explore_header_0", R.layout.list_item_explore_header);
            tagToLayoutId.put("layout/list_item_explore_title_0", R.layout.list_item_explore_title);
            tagToLayoutId.put("layout/list_item_history_current_week_0", R.layout.list_item_history_current_week);
            tagToLayoutId.put("layout/list_item_history_current_week_date_0", R.layout.list_item_history_current_week_date);
            tagToLayoutId.put("layout/list_item_history_information_title_0", R.layout.list_item_history_information_title);
            tagToLayoutId.put("layout/list_item_history_kindness_note_0", R.layout.list_item_history_kindness_note);
            tagToLayoutId.put("layout/list_item_history_news_0", R.layout.list_item_history_news);
            tagToLayoutId.put("layout/list_item_history_title_0", R.layout.list_item_history_title);
            tagToLayoutId.put("layout/list_item_home_see_more_0", R.layout.list_item_home_see_more);
            tagToLayoutId.put("layout/list_item_summary_back_button_0", R.layout.list_item_summary_back_button);
            tagToLayoutId.put("layout/list_item_summary_donation_reminder_0", R.layout.list_item_summary_donation_reminder);
            tagToLayoutId.put("layout/list_item_summary_share_0", R.layout.list_item_summary_share);
            tagToLayoutId.put("layout/list_item_summary_transfer_account_destination_0", R.layout.list_item_summary_transfer_account_destination);
            tagToLayoutId.put("layout/list_item_summary_transfer_nominal_0", R.layout.list_item_summary_transfer_nominal);
            tagToLayoutId.put("layout/list_item_summary_virtual_account_nominal_0", R.layout.list_item_summary_virtual_account_nominal);
            // This is the last of 23 puts. HashMap.put replaces the value of an existing key, so a
            // repeated tag string would leave the earlier layout unreachable through d().
            tagToLayoutId.put("layout/list_item_summary_virtual_account_payment_guide_0", R.layout.list_item_summary_virtual_account_payment_guide);
        }
    }
}

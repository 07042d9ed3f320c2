/*
 * Resolves nineteen donation and campaign-detail list-item layouts to their binding objects, and
 * resolves each layout's tag string back to its resource id. b looks the layout resource id up in
 * autoDebitLayoutIds to get an index from 1 to 19 and demands that the view's tag equal that
 * layout's exact tag string. It then constructs the binding with the component and view it
 * received. c covers the view-array form and only returns null or throws, d consults the separate
 * AutoDebitTagMap table, and a lists four other mappers. This code writes both tables only inside
 * static initializers.
 */
package com.alvitec.android.autodebitui;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.common.text.builders.TextBuilders;
import app.ui.screens.autodebit.databinding.ListItemCancelDonationBindingImpl;
import app.ui.screens.autodebit.databinding.ListItemCreateDonationChoiceBindingImpl;
import app.ui.screens.autodebit.databinding.ListItemDetailCampaignDisclaimerBindingImpl;
import app.ui.screens.autodebit.databinding.ListItemDetailCampaignDividerBindingImpl;
import app.ui.screens.autodebit.databinding.ListItemDetailCampaignDonorBindingImpl;
import app.ui.screens.autodebit.databinding.ListItemDetailCampaignDonorTitleBindingImpl;
import app.ui.screens.autodebit.databinding.ListItemDetailCampaignEmptyDonorBindingImpl;
import app.ui.screens.autodebit.databinding.ListItemDetailCampaignEmptyUpdateBindingImpl;
import app.ui.screens.autodebit.databinding.ListItemDetailCampaignFundraiserBindingImpl;
import app.ui.screens.autodebit.databinding.ListItemDetailCampaignFundraiserTitleBindingImpl;
import app.ui.screens.autodebit.databinding.ListItemDetailCampaignMedicalBindingImpl;
import app.ui.screens.autodebit.databinding.ListItemDetailCampaignParentBindingImpl;
import app.ui.screens.autodebit.databinding.ListItemDetailCampaignRabBindingImpl;
import app.ui.screens.autodebit.databinding.ListItemDetailCampaignShareBindingImpl;
import app.ui.screens.autodebit.databinding.ListItemDetailCampaignShowMoreBindingImpl;
import app.ui.screens.autodebit.databinding.ListItemDetailCampaignStoryTitleBindingImpl;
import app.ui.screens.autodebit.databinding.ListItemDetailCampaignMimezoBindingImpl;
import app.ui.screens.autodebit.databinding.ListItemDetailCampaignMimezoTitleBindingImpl;
import app.ui.screens.autodebit.databinding.ListItemDetailCampaignUpdateBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import androidx.databinding.DataBinderMapper;
import z.l.c;

public class DataBinderMapperImpl extends DataBinderMapper {
    // Maps each layout resource id to the index of its binding in this module
    public static final SparseIntArray autoDebitLayoutIds = new SparseIntArray(19);

    /**
     * Layout ids outside the table return null before the view is read. For a listed id the view
     * must carry a tag that is exactly the string in the matching case. For example, a view from
     * list_item_detail_campaign_share (index 14) with any other tag raises
     * IllegalArgumentException naming that layout and including the received tag.
     */
    @Override
    public ViewDataBinding b(c component, View view, int layoutId) {
        // A missing key reads as 0 here, which the positive check below rejects.
        int localizedLayoutId = autoDebitLayoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            // The view is consulted only once the layout is known to be handled here, so views of
            // other layouts are never inspected.
            Object tag = view.getTag();
            // An untagged view is a RuntimeException, kept distinct from the
            // IllegalArgumentException thrown for a tag that is present but wrong.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Case numbers are the values put in the static block. If a layout's index there
            // changed without its case moving, a correctly tagged view would be compared against
            // another layout's string and rejected.
            switch (localizedLayoutId) {
                case 1:
                    // The literal is the receiver of equals, so a tag of any object type is
                    // compared without a cast, and only an equal String passes.
                    if ("layout/list_item_cancel_donation_0".equals(tag)) {
                        return new ListItemCancelDonationBindingImpl(component, view);
                    }
                    // The message is built by passing the fixed text and the received tag to
                    // TextBuilders.concat.
                    throw new IllegalArgumentException(TextBuilders.concat("The tag for list_item_cancel_donation is invalid. Received: ", tag));
                case 2:
                    if ("layout/list_item_create_donation_choice_0".equals(tag)) {
                        return new ListItemCreateDonationChoiceBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(TextBuilders.concat("The tag for list_item_create_donation_choice is invalid. Received: ", tag));
                case 3:
                    if ("layout/list_item_detail_campaign_disclaimer_0".equals(tag)) {
                        return new ListItemDetailCampaignDisclaimerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(TextBuilders.concat("The tag for list_item_detail_campaign_disclaimer is invalid. Received: ", tag));
                case 4:
                    if ("layout/list_item_detail_campaign_divider_0".equals(tag)) {
                        return new ListItemDetailCampaignDividerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(TextBuilders.concat("The tag for list_item_detail_campaign_divider is invalid. Received: ", tag));
                // The donor, donor title and empty donor layouts (indexes 5 to 7) each have their
                // own case and binding class, so an empty-donor view must carry the empty-donor
                // string and not the donor one.
                case 5:
                    if ("layout/list_item_detail_campaign_donor_0".equals(tag)) {
                        return new ListItemDetailCampaignDonorBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(TextBuilders.concat("The tag for list_item_detail_campaign_donor is invalid. Received: ", tag));
                case 6:
                    if ("layout/list_item_detail_campaign_donor_title_0".equals(tag)) {
                        return new ListItemDetailCampaignDonorTitleBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(TextBuilders.concat("The tag for list_item_detail_campaign_donor_title is invalid. Received: ", tag));
                case 7:
                    if ("layout/list_item_detail_campaign_empty_donor_0".equals(tag)) {
                        return new ListItemDetailCampaignEmptyDonorBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(TextBuilders.concat("The tag for list_item_detail_campaign_empty_donor is invalid. Received: ", tag));
                case 8:
                    if ("layout/list_item_detail_campaign_empty_update_0".equals(tag)) {
                        return new ListItemDetailCampaignEmptyUpdateBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(TextBuilders.concat("The tag for list_item_detail_campaign_empty_update is invalid. Received: ", tag));
                case 9:
                    if ("layout/list_item_detail_campaign_fundraiser_0".equals(tag)) {
                        return new ListItemDetailCampaignFundraiserBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(TextBuilders.concat("The tag for list_item_detail_campaign_fundraiser is invalid. Received: ", tag));
                case 10:
                    if ("layout/list_item_detail_campaign_fundraiser_title_0".equals(tag)) {
                        return new ListItemDetailCampaignFundraiserTitleBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(TextBuilders.concat("The tag for list_item_detail_campaign_fundraiser_title is invalid. Received: ", tag));
                case 11:
                    if ("layout/list_item_detail_campaign_medical_0".equals(tag)) {
                        return new ListItemDetailCampaignMedicalBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(TextBuilders.concat("The tag for list_item_detail_campaign_medical is invalid. Received: ", tag));
                case 12:
                    if ("layout/list_item_detail_campaign_parent_0".equals(tag)) {
                        return new ListItemDetailCampaignParentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(TextBuilders.concat("The tag for list_item_detail_campaign_parent is invalid. Received: ", tag));
                case 13:
                    if ("layout/list_item_detail_campaign_rab_0".equals(tag)) {
                        return new ListItemDetailCampaignRabBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(TextBuilders.concat("The tag for list_item_detail_campaign_rab is invalid. Received: ", tag));
                case 14:
                    if ("layout/list_item_detail_campaign_share_0".equals(tag)) {
                        return new ListItemDetailCampaignShareBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(TextBuilders.concat("The tag for list_item_detail_campaign_share is invalid. Received: ", tag));
                case 15:
                    if ("layout/list_item_detail_campaign_show_more_0".equals(tag)) {
                        return new ListItemDetailCampaignShowMoreBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(TextBuilders.concat("The tag for list_item_detail_campaign_show_more is invalid. Received: ", tag));
                case 16:
                    if ("layout/list_item_detail_campaign_story_title_0".equals(tag)) {
                        return new ListItemDetailCampaignStoryTitleBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(TextBuilders.concat("The tag for list_item_detail_campaign_story_title is invalid. Received: ", tag));
                // Indexes 17 and 18 pair a mimezo layout with its title layout under distinct tag
                // strings, so a title view cannot be bound by the plain mimezo binding.
                case 17:
                    if ("layout/list_item_detail_campaign_mimezo_0".equals(tag)) {
                        return new ListItemDetailCampaignMimezoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(TextBuilders.concat("The tag for list_item_detail_campaign_mimezo is invalid. Received: ", tag));
                case 18:
                    if ("layout/list_item_detail_campaign_mimezo_title_0".equals(tag)) {
                        return new ListItemDetailCampaignMimezoTitleBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(TextBuilders.concat("The tag for list_item_detail_campaign_mimezo_title is invalid. Received: ", tag));
                // Index 19 is the highest value in autoDebitLayoutIds, so the switch covers every
                // index the table is given.
                case 19:
                    if ("layout/list_item_detail_campaign_update_0".equals(tag)) {
                        return new ListItemDetailCampaignUpdateBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(TextBuilders.concat("The tag for list_item_detail_campaign_update is invalid. Received: ", tag));
            }
        }
        // Only unknown layout ids reach here, since each index from 1 to 19 either returns a
        // binding or throws inside the switch.
        return null;
    }

    /**
     * Only views[0] is inspected. The result is null for a null or empty array, for a layout id
     * not in autoDebitLayoutIds, or when the first view already has a tag. The one remaining case,
     * a known layout whose first view has no tag, throws RuntimeException, and this method creates
     * no binding.
     */
    @Override
    public ViewDataBinding c(c component, View[] views, int layoutId) {
        // The conditions are evaluated left to right, so views[0] is read only after the array is
        // known to be non-null and non-empty and the layout is known to be handled.
        if (views == null || views.length == 0 || autoDebitLayoutIds.get(layoutId) <= 0 || views[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    /**
     * Returns the layout resource id for a tag, or 0 when the tag is null or unknown. The first
     * non-null lookup initializes the nested AutoDebitTagMap class, and that is when its table is
     * filled.
     */
    @Override
    public int d(String tag) {
        if (tag == null) {
            return 0;
        }
        // A tag that b accepts for a layout maps here to that same layout's id, because both
        // methods use the same literal strings.
        Integer tmpVal = AutoDebitTagMap.layoutIdsByTag.get(tag);
        return tmpVal != null ? tmpVal.intValue() : 0;
    }

    static {
        // Runs once at class initialization, before b or c can read the table. The values must
        // stay distinct and within 1 to 19 so that each one reaches exactly one case.
        autoDebitLayoutIds.put(R.layout.list_item_cancel_donation, 1);
        autoDebitLayoutIds.put(R.layout.list_item_create_donation_choice, 2);
        autoDebitLayoutIds.put(R.layout.list_item_detail_campaign_disclaimer, 3);
        autoDebitLayoutIds.put(R.layout.list_item_detail_campaign_divider, 4);
        autoDebitLayoutIds.put(R.layout.list_item_detail_campaign_donor, 5);
        autoDebitLayoutIds.put(R.layout.list_item_detail_campaign_donor_title, 6);
        autoDebitLayoutIds.put(R.layout.list_item_detail_campaign_empty_donor, 7);
        autoDebitLayoutIds.put(R.layout.list_item_detail_campaign_empty_update, 8);
        autoDebitLayoutIds.put(R.layout.list_item_detail_campaign_fundraiser, 9);
        autoDebitLayoutIds.put(R.layout.list_item_detail_campaign_fundraiser_title, 10);
        autoDebitLayoutIds.put(R.layout.list_item_detail_campaign_medical, 11);
        autoDebitLayoutIds.put(R.layout.list_item_detail_campaign_parent, 12);
        autoDebitLayoutIds.put(R.layout.list_item_detail_campaign_rab, 13);
        autoDebitLayoutIds.put(R.layout.list_item_detail_campaign_share, 14);
        autoDebitLayoutIds.put(R.layout.list_item_detail_campaign_show_more, 15);
        autoDebitLayoutIds.put(R.layout.list_item_detail_campaign_story_title, 16);
        // The two mimezo entries take 17 and 18. The order of the puts does not matter, only the
        // value given to each layout.
        autoDebitLayoutIds.put(R.layout.list_item_detail_campaign_mimezo, 17);
        autoDebitLayoutIds.put(R.layout.list_item_detail_campaign_mimezo_title, 18);
        autoDebitLayoutIds.put(R.layout.list_item_detail_campaign_update, 19);
    }

    /**
     * Returns a new list of four new mapper instances on each call. Unlike the account mapper's
     * list it has no personalization entry, and the capacity of 4 equals the number added.
     */
    @Override
    public List<DataBinderMapper> a() {
        List<DataBinderMapper> result = new ArrayList<>(4);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.airbnb.epoxy.databinding.DataBinderMapperImpl());
        result.add(new com.alvitec.android.commonandroid.DataBinderMapperImpl());
        result.add(new com.alvitec.android.commonui.DataBinderMapperImpl());
        return result;
    }

    /**
     * Reverse table from tag string to layout resource id, read here only by d.
     */
    public static class AutoDebitTagMap {
        public static final HashMap<String, Integer> layoutIdsByTag;

        static {
            // A capacity of 19 rounds up to a HashMap table of 32 with a resize threshold of 24,
            // so these nineteen puts cause no rehash.
            HashMap<String, Integer> result = new HashMap<>(19);
            // The field points at the map before it is filled, so the first put through the local
            // and the later puts through the field all write the same map.
            layoutIdsByTag = result;
            result.put("layout/list_item_cancel_donation_0", Integer.valueOf(R.layout.list_item_cancel_donation));
            layoutIdsByTag.put("layout/list_item_create_donation_choice_0", Integer.valueOf(R.layout.list_item_create_donation_choice));
            layoutIdsByTag.put("layout/list_item_detail_campaign_disclaimer_0", Integer.valueOf(R.layout.list_item_detail_campaign_disclaimer));
            layoutIdsByTag.put("layout/list_item_detail_campaign_divider_0", Integer.valueOf(R.layout.list_item_detail_campaign_divider));
            layoutIdsByTag.put("layout/list_item_detail_campaign_donor_0", Integer.valueOf(R.layout.list_item_detail_campaign_donor));
            layoutIdsByTag.put("layout/list_item_detail_campaign_donor_title_0", Integer.valueOf(R.layout.list_item_detail_campaign_donor_title));
            layoutIdsByTag.put("layout/list_item_detail_campaign_empty_donor_0", Integer.valueOf(R.layout.list_item_detail_campaign_empty_donor));
            layoutIdsByTag.put("layout/list_item_detail_campaign_empty_update_0", Integer.valueOf(R.layout.list_item_detail_campaign_empty_update));
            layoutIdsByTag.put("layout/list_item_detail_campaign_fundraiser_0", Integer.valueOf(R.layout.list_item_detail_campaign_fundraiser));
            layoutIdsByTag.put("layout/list_item_detail_campaign_fundraiser_title_0", Integer.valueOf(R.layout.list_item_detail_campaign_fundraiser_title));
            layoutIdsByTag.put("layout/list_item_detail_campaign_medical_0", Integer.valueOf(R.layout.list_item_detail_campaign_medical));
            layoutIdsByTag.put("layout/list_item_detail_campaign_parent_0", Integer.valueOf(R.layout.list_item_detail_campaign_parent));
            layoutIdsByTag.put("layout/list_item_detail_campaign_rab_0", Integer.valueOf(R.layout.list_item_detail_campaign_rab));
            layoutIdsByTag.put("layout/list_item_detail_campaign_share_0", Integer.valueOf(R.layout.list_item_detail_campaign_share));
            layoutIdsByTag.put("layout/list_item_detail_campaign_show_more_0", Integer.valueOf(R.layout.list_item_detail_campaign_show_more));
            layoutIdsByTag.put("layout/list_item_detail_campaign_story_title_0", Integer.valueOf(R.layout.list_item_detail_campaign_story_title));
            layoutIdsByTag.put("layout/list_item_detail_campaign_mimezo_0", Integer.valueOf(R.layout.list_item_detail_campaign_mimezo));
            layoutIdsByTag.put("layout/list_item_detail_campaign_mimezo_title_0", Integer.valueOf(R.layout.list_item_detail_campaign_mimezo_title));
            // This last entry completes the nineteen keys, one for each index in
            // autoDebitLayoutIds.
            layoutIdsByTag.put("layout/list_item_detail_campaign_update_0", Integer.valueOf(R.layout.list_item_detail_campaign_update));
        }
    }
}

/*
 * Holds typed references to the views of the list_item_campaign_story_section_2 layout, whose root
 * must be a ConstraintLayout. Both inflate methods build the view tree from that layout and hand
 * its root to bind. bind looks up each required child by id in a fixed order and builds the holder
 * only when all of them are found. The first absent id is turned into its resource name and thrown
 * as a NullPointerException, so a caller gets either every field filled or no object at all. The
 * fields are final and set once, so the holder does not change after bind returns.
 */
package com.alvitec.android.campaign.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.alvitec.android.campaign.R;

public final class ListItemCampaignStorySection2Binding implements ViewBinding {
    /**
     * Returned by getRoot; bind passes the same root object here and to storySectionContainer, so
     * the two always refer to one view.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView imagePatientChevronRight;

    @NonNull
    public final FrameLayout layoutWebView;

    @NonNull
    public final View storyClickArea;

    /**
     * Not looked up by id: bind casts the root itself into this field.
     */
    @NonNull
    public final ConstraintLayout storySectionContainer;

    @NonNull
    public final TextView textCampaignShowMore;

    @NonNull
    public final TextView textViewCampaignStoryDate;

    @NonNull
    public final TextView textViewCampaignStoryTitle;

    @NonNull
    public final View viewGradient;

    @NonNull
    public final WebView webView;

    /**
     * Private, so the only instances are the ones bind creates after every lookup has returned
     * non-null.
     */
    private ListItemCampaignStorySection2Binding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView imagePatientChevronRight, @NonNull FrameLayout layoutWebView,
            @NonNull View storyClickArea, @NonNull ConstraintLayout storySectionContainer,
            @NonNull TextView textCampaignShowMore, @NonNull TextView textViewCampaignStoryDate,
            @NonNull TextView textViewCampaignStoryTitle, @NonNull View viewGradient,
            @NonNull WebView webView) {
        this.rootView = rootView;
        this.imagePatientChevronRight = imagePatientChevronRight;
        this.layoutWebView = layoutWebView;
        this.storyClickArea = storyClickArea;
        this.storySectionContainer = storySectionContainer;
        this.textCampaignShowMore = textCampaignShowMore;
        this.textViewCampaignStoryDate = textViewCampaignStoryDate;
        this.textViewCampaignStoryTitle = textViewCampaignStoryTitle;
        this.viewGradient = viewGradient;
        this.webView = webView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With a null parent the inflater cannot build layout params for the root from a container,
     * and the result is left detached.
     */
    @NonNull
    public static ListItemCampaignStorySection2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater always gets attachToRoot false, and the root is added by hand afterwards. If
     * attachToParent is true, parent must not be null, because addView is called on it.
     */
    @NonNull
    public static ListItemCampaignStorySection2Binding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.list_item_campaign_story_section_2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemCampaignStorySection2Binding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Each step stores the id before its lookup, so a break leaves id naming the view that
        // failed. For example, if image_patient_chevron_right is found but layoutWebView is not,
        // the message names layoutWebView.
        missingId: {
            id = R.id.image_patient_chevron_right;
            ImageView imagePatientChevronRight = ViewBindings.findChildViewById(rootView, id);
            if (imagePatientChevronRight == null) {
                break missingId;
            }

            id = R.id.layoutWebView;
            FrameLayout layoutWebView = ViewBindings.findChildViewById(rootView, id);
            if (layoutWebView == null) {
                break missingId;
            }

            id = R.id.story_click_area;
            View storyClickArea = ViewBindings.findChildViewById(rootView, id);
            if (storyClickArea == null) {
                break missingId;
            }

            // No id is recorded for this step, so a root that is not a ConstraintLayout fails with
            // ClassCastException rather than with the missing-view message.
            ConstraintLayout storySectionContainer = (ConstraintLayout) rootView;

            id = R.id.textCampaignShowMore;
            TextView textCampaignShowMore = ViewBindings.findChildViewById(rootView, id);
            if (textCampaignShowMore == null) {
                break missingId;
            }

            id = R.id.textViewCampaignStoryDate;
            TextView textViewCampaignStoryDate = ViewBindings.findChildViewById(rootView, id);
            if (textViewCampaignStoryDate == null) {
                break missingId;
            }

            id = R.id.textViewCampaignStoryTitle;
            TextView textViewCampaignStoryTitle = ViewBindings.findChildViewById(rootView, id);
            if (textViewCampaignStoryTitle == null) {
                break missingId;
            }

            id = R.id.viewGradient;
            View viewGradient = ViewBindings.findChildViewById(rootView, id);
            if (viewGradient == null) {
                break missingId;
            }

            id = R.id.webView;
            WebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            return new ListItemCampaignStorySection2Binding((ConstraintLayout) rootView,
                    imagePatientChevronRight, layoutWebView, storyClickArea, storySectionContainer,
                    textCampaignShowMore, textViewCampaignStoryDate, textViewCampaignStoryTitle,
                    viewGradient, webView);
        }
        // getResourceName turns the numeric id into its full resource name for the message; it
        // throws Resources.NotFoundException if the id has no name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the views of the activity_campaign_landing layout to typed fields. inflate inflates the
 * layout and hands its root to bind, which looks up ten children by id in a fixed order and uses
 * the root itself as campaignLandingContainer. The first id not found ends the search with a
 * NullPointerException naming it; only a full pass builds the binding through the private
 * constructor.
 */
package com.alvitec.android.campaign.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.alvitec.android.commonui.view.AlvitecToolbar;

public final class ActivityCampaignLandingBinding implements ViewBinding {
    /**
     * Root of the inflated tree; bind stores the same object in campaignLandingContainer.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton buttonPrimary;

    @NonNull
    public final MaterialButton buttonSecondary;

    /**
     * Not looked up by id: it is the root view itself, so this field and getRoot() return one
     * instance.
     */
    @NonNull
    public final ConstraintLayout campaignLandingContainer;

    @NonNull
    public final ConstraintLayout contentContainer;

    /**
     * Guidelines are looked up like the other views, so removing one from the layout makes bind
     * throw.
     */
    @NonNull
    public final Guideline guidelineEnd;

    @NonNull
    public final Guideline guidelineStart;

    @NonNull
    public final AppCompatImageView imageIllustration;

    @NonNull
    public final AlvitecToolbar alvitecToolbar;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final MaterialTextView textContent;

    @NonNull
    public final AppCompatTextView textTnc;

    /**
     * Private: only bind calls it, after every lookup has succeeded.
     */
    private ActivityCampaignLandingBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialButton buttonPrimary, @NonNull MaterialButton buttonSecondary,
            @NonNull ConstraintLayout campaignLandingContainer,
            @NonNull ConstraintLayout contentContainer, @NonNull Guideline guidelineEnd,
            @NonNull Guideline guidelineStart, @NonNull AppCompatImageView imageIllustration,
            @NonNull AlvitecToolbar alvitecToolbar, @NonNull ScrollView scrollView,
            @NonNull MaterialTextView textContent, @NonNull AppCompatTextView textTnc) {
        this.rootView = rootView;
        this.buttonPrimary = buttonPrimary;
        this.buttonSecondary = buttonSecondary;
        this.campaignLandingContainer = campaignLandingContainer;
        this.contentContainer = contentContainer;
        this.guidelineEnd = guidelineEnd;
        this.guidelineStart = guidelineStart;
        this.imageIllustration = imageIllustration;
        this.alvitecToolbar = alvitecToolbar;
        this.scrollView = scrollView;
        this.textContent = textContent;
        this.textTnc = textTnc;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * No parent and no attaching; the caller is left to place the returned root.
     */
    @NonNull
    public static ActivityCampaignLandingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCampaignLandingBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Parent is passed for layout params only. Attaching is done by hand below, so the
        // inflated root, not the parent, is returned and bound.
        View root = inflater.inflate(com.alvitec.android.campaign.R.layout.activity_campaign_landing, parent, false);
        // Needs a non-null parent when attachToParent is true, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCampaignLandingBinding bind(@NonNull View rootView) {
        // Reassigned before each lookup, so after a break it names the view that was missing.
        int id;
        missingId: {
            id = com.alvitec.android.campaign.R.id.buttonPrimary;
            MaterialButton buttonPrimary = ViewBindings.findChildViewById(rootView, id);
            if (buttonPrimary == null) {
                break missingId;
            }

            id = com.alvitec.android.campaign.R.id.buttonSecondary;
            MaterialButton buttonSecondary = ViewBindings.findChildViewById(rootView, id);
            if (buttonSecondary == null) {
                break missingId;
            }

            // The root is the ConstraintLayout itself, taken by cast; a root of another type
            // throws ClassCastException here, before the remaining lookups.
            ConstraintLayout campaignLandingContainer = (ConstraintLayout) rootView;

            id = com.alvitec.android.campaign.R.id.content_container;
            ConstraintLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
            if (contentContainer == null) {
                break missingId;
            }

            id = com.alvitec.android.campaign.R.id.guidelineEnd;
            Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
            if (guidelineEnd == null) {
                break missingId;
            }

            id = com.alvitec.android.campaign.R.id.guidelineStart;
            Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
            if (guidelineStart == null) {
                break missingId;
            }

            id = com.alvitec.android.campaign.R.id.image_illustration;
            AppCompatImageView imageIllustration = ViewBindings.findChildViewById(rootView, id);
            if (imageIllustration == null) {
                break missingId;
            }

            id = com.alvitec.android.campaign.R.id.alvitecToolbar;
            AlvitecToolbar alvitecToolbar = ViewBindings.findChildViewById(rootView, id);
            if (alvitecToolbar == null) {
                break missingId;
            }

            id = com.alvitec.android.campaign.R.id.scrollView;
            ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = com.alvitec.android.campaign.R.id.textContent;
            MaterialTextView textContent = ViewBindings.findChildViewById(rootView, id);
            if (textContent == null) {
                break missingId;
            }

            id = com.alvitec.android.campaign.R.id.textTnc;
            AppCompatTextView textTnc = ViewBindings.findChildViewById(rootView, id);
            if (textTnc == null) {
                break missingId;
            }

            // campaignLandingContainer is passed twice, as rootView and as the public field,
            // because both name the same root.
            return new ActivityCampaignLandingBinding(campaignLandingContainer, buttonPrimary,
                    buttonSecondary, campaignLandingContainer, contentContainer, guidelineEnd,
                    guidelineStart, imageIllustration, alvitecToolbar, scrollView, textContent,
                    textTnc);
        }
        // Only reached through a break. If textTnc is absent, for example, id was last set to
        // R.id.textTnc and the message names that resource. getResourceName throws
        // Resources.NotFoundException for an unknown id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

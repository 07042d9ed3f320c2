/*
 * Holds typed references to the views of the activity_campaign_detail_2 layout, so callers use
 * fields instead of repeated id lookups. The inflate methods inflate the layout and hand the root
 * to bind. bind looks up each required child by id in a fixed order, takes the root itself as the
 * CoordinatorLayout, and wraps the included shimmer child in its own binding. bind calls the
 * private constructor only when every lookup succeeds; the first missing id stops the search and
 * is reported in a NullPointerException. Fields are final and set once, so a binding describes one
 * inflated view tree.
 */
package com.alvitec.android.campaign.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.alvitec.android.commonui.view.ErrorStateView;
import com.alvitec.kbpl.button.KbplButton;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public final class ActivityCampaignDetail2Binding implements ViewBinding {
    /**
     * Root of the inflated tree, returned by getRoot; bind passes in the same object that it also
     * stores in coordinatorLayout.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final ConstraintLayout blockStateView;

    @NonNull
    public final MaterialButton buttonEvsaZa;

    @NonNull
    public final KbplButton buttonBack;

    @NonNull
    public final MaterialButton buttonDonateCampaignDetail;

    @NonNull
    public final ConstraintLayout buttonShare;

    @NonNull
    public final EpoxyRecyclerView campaignDetailRecyclerview;

    @NonNull
    public final CollapsingToolbarLayout collapsingToolbarLayout;

    @NonNull
    public final ComposeView composeMultimediaView;

    @NonNull
    public final ComposeView composeViewCompletePayment;

    @NonNull
    public final ComposeView composeViewWakafNazirInfo;

    /**
     * Not looked up by id: bind assigns the root view itself here, so this field and getRoot()
     * return the same instance.
     */
    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    @NonNull
    public final DotsIndicator dotsIndicator;

    @NonNull
    public final ErrorStateView errorStateView;

    @NonNull
    public final ImageView imageBlocked;

    /**
     * A nested binding rather than a view; its own child views are reached through it, and its
     * root is the child found under R.id.includedShimmer.
     */
    @NonNull
    public final ShimmerCampaigndetailBinding includedShimmer;

    @NonNull
    public final LinearLayout layoutDonateButton;

    @NonNull
    public final TextView textBlocked;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Private, so instances come only from bind, which reaches this call only after every lookup
     * returned non-null; that is what backs the NonNull annotations on the fields.
     */
    private ActivityCampaignDetail2Binding(@NonNull CoordinatorLayout rootView,
            @NonNull AppBarLayout appBarLayout, @NonNull ConstraintLayout blockStateView,
            @NonNull MaterialButton buttonEvsaZa, @NonNull KbplButton buttonBack,
            @NonNull MaterialButton buttonDonateCampaignDetail,
            @NonNull ConstraintLayout buttonShare,
            @NonNull EpoxyRecyclerView campaignDetailRecyclerview,
            @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
            @NonNull ComposeView composeMultimediaView,
            @NonNull ComposeView composeViewCompletePayment,
            @NonNull ComposeView composeViewWakafNazirInfo,
            @NonNull CoordinatorLayout coordinatorLayout, @NonNull DotsIndicator dotsIndicator,
            @NonNull ErrorStateView errorStateView, @NonNull ImageView imageBlocked,
            @NonNull ShimmerCampaigndetailBinding includedShimmer,
            @NonNull LinearLayout layoutDonateButton, @NonNull TextView textBlocked,
            @NonNull Toolbar toolbar, @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.blockStateView = blockStateView;
        this.buttonEvsaZa = buttonEvsaZa;
        this.buttonBack = buttonBack;
        this.buttonDonateCampaignDetail = buttonDonateCampaignDetail;
        this.buttonShare = buttonShare;
        this.campaignDetailRecyclerview = campaignDetailRecyclerview;
        this.collapsingToolbarLayout = collapsingToolbarLayout;
        this.composeMultimediaView = composeMultimediaView;
        this.composeViewCompletePayment = composeViewCompletePayment;
        this.composeViewWakafNazirInfo = composeViewWakafNazirInfo;
        this.coordinatorLayout = coordinatorLayout;
        this.dotsIndicator = dotsIndicator;
        this.errorStateView = errorStateView;
        this.imageBlocked = imageBlocked;
        this.includedShimmer = includedShimmer;
        this.layoutDonateButton = layoutDonateButton;
        this.textBlocked = textBlocked;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }

    /**
     * Declared with the narrower CoordinatorLayout return type, which still satisfies the View
     * return type of ViewBinding.getRoot.
     */
    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience form with no parent: the root is inflated without parent layout params and is
     * not attached anywhere.
     */
    @NonNull
    public static ActivityCampaignDetail2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCampaignDetail2Binding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed only so the inflater can build the root's layout params.
        // attachToRoot is false so that the call returns the layout root itself rather than the
        // parent; attaching, if asked for, is done by hand below.
        View root = inflater.inflate(com.alvitec.android.campaign.R.layout.activity_campaign_detail_2, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after attaching, so if a view is missing the exception is thrown with the root
        // already added to parent.
        return bind(root);
    }

    @NonNull
    public static ActivityCampaignDetail2Binding bind(@NonNull View rootView) {
        // id is reassigned before each lookup, so after a break out of the labeled block it still
        // holds the id that was not found.
        int id;
        // Every null check breaks out of this labeled block to the error path below; only a full
        // pass reaches the return inside it.
        missingId: {
            id = com.alvitec.android.campaign.R.id.appBarLayout;
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = com.alvitec.android.campaign.R.id.blockStateView;
            ConstraintLayout blockStateView = ViewBindings.findChildViewById(rootView, id);
            if (blockStateView == null) {
                break missingId;
            }

            id = com.alvitec.android.campaign.R.id.buttonEvsaZa;
            MaterialButton buttonEvsaZa = ViewBindings.findChildViewById(rootView, id);
            if (buttonEvsaZa == null) {
                break missingId;
            }

            id = com.alvitec.android.campaign.R.id.buttonBack;
            KbplButton buttonBack = ViewBindings.findChildViewById(rootView, id);
            if (buttonBack == null) {
                break missingId;
            }

            id = com.alvitec.android.campaign.R.id.buttonDonateCampaignDetail;
            MaterialButton buttonDonateCampaignDetail = ViewBindings.findChildViewById(rootView, id);
            if (buttonDonateCampaignDetail == null) {
                break missingId;
            }

            id = com.alvitec.android.campaign.R.id.buttonShare;
            ConstraintLayout buttonShare = ViewBindings.findChildViewById(rootView, id);
            if (buttonShare == null) {
                break missingId;
            }

            id = com.alvitec.android.campaign.R.id.campaign_detail_recyclerview;
            EpoxyRecyclerView campaignDetailRecyclerview = ViewBindings.findChildViewById(rootView, id);
            if (campaignDetailRecyclerview == null) {
                break missingId;
            }

            id = com.alvitec.android.campaign.R.id.collapsingToolbarLayout;
            CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
            if (collapsingToolbarLayout == null) {
                break missingId;
            }

            id = com.alvitec.android.campaign.R.id.compose_multimedia_view;
            ComposeView composeMultimediaView = ViewBindings.findChildViewById(rootView, id);
            if (composeMultimediaView == null) {
                break missingId;
            }

            id = com.alvitec.android.campaign.R.id.composeViewCompletePayment;
            ComposeView composeViewCompletePayment = ViewBindings.findChildViewById(rootView, id);
            if (composeViewCompletePayment == null) {
                break missingId;
            }

            id = com.alvitec.android.campaign.R.id.composeViewWakafNazirInfo;
            ComposeView composeViewWakafNazirInfo = ViewBindings.findChildViewById(rootView, id);
            if (composeViewWakafNazirInfo == null) {
                break missingId;
            }

            // The root itself is this CoordinatorLayout, so it is cast rather than looked up; a
            // root of any other type fails here with ClassCastException.
            CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

            id = com.alvitec.android.campaign.R.id.dotsIndicator;
            DotsIndicator dotsIndicator = ViewBindings.findChildViewById(rootView, id);
            if (dotsIndicator == null) {
                break missingId;
            }

            id = com.alvitec.android.campaign.R.id.errorStateView;
            ErrorStateView errorStateView = ViewBindings.findChildViewById(rootView, id);
            if (errorStateView == null) {
                break missingId;
            }

            id = com.alvitec.android.campaign.R.id.imageBlocked;
            ImageView imageBlocked = ViewBindings.findChildViewById(rootView, id);
            if (imageBlocked == null) {
                break missingId;
            }

            id = com.alvitec.android.campaign.R.id.includedShimmer;
            // Found as a plain View because the included layout gets its own binding type in the
            // next step.
            View includedShimmer = ViewBindings.findChildViewById(rootView, id);
            if (includedShimmer == null) {
                break missingId;
            }
            // Any exception from the nested bind propagates out unchanged, since nothing here
            // catches it.
            ShimmerCampaigndetailBinding binding_includedShimmer = ShimmerCampaigndetailBinding.bind(includedShimmer);

            id = com.alvitec.android.campaign.R.id.layoutDonateButton;
            LinearLayout layoutDonateButton = ViewBindings.findChildViewById(rootView, id);
            if (layoutDonateButton == null) {
                break missingId;
            }

            id = com.alvitec.android.campaign.R.id.textBlocked;
            TextView textBlocked = ViewBindings.findChildViewById(rootView, id);
            if (textBlocked == null) {
                break missingId;
            }

            id = com.alvitec.android.campaign.R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = com.alvitec.android.campaign.R.id.viewPager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // rootView is passed twice, as the root and as coordinatorLayout, so both fields refer
            // to one view.
            return new ActivityCampaignDetail2Binding((CoordinatorLayout) rootView, appBarLayout,
                    blockStateView, buttonEvsaZa, buttonBack, buttonDonateCampaignDetail,
                    buttonShare, campaignDetailRecyclerview, collapsingToolbarLayout,
                    composeMultimediaView, composeViewCompletePayment, composeViewWakafNazirInfo,
                    coordinatorLayout, dotsIndicator, errorStateView, imageBlocked,
                    binding_includedShimmer, layoutDonateButton, textBlocked, toolbar, viewPager);
        }
        // Reached only after a break, with id holding the first missing view's id; if toolbar were
        // absent, for example, the message would end with toolbar's full resource name.
        // getResourceName throws Resources.NotFoundException if id is not a known resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

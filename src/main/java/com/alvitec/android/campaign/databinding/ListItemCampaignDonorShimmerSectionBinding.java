/*
 * Binds list_item_campaign_donor_shimmer_section to a typed object. Its root is a
 * ShimmerFrameLayout, exposed both through getRoot and as donorListShimmer, together with its
 * loading_section LinearLayout. inflate creates the tree and passes it to bind. bind requires
 * loading_section below the root and otherwise throws a NullPointerException naming that id.
 */
package com.alvitec.android.campaign.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.alvitec.android.campaign.R;

public final class ListItemCampaignDonorShimmerSectionBinding implements ViewBinding {
    @NonNull
    private final ShimmerFrameLayout rootView;

    /**
     * The same view as rootView, so the shimmer layout can be reached through this field or
     * through getRoot.
     */
    @NonNull
    public final ShimmerFrameLayout donorListShimmer;

    @NonNull
    public final LinearLayout loadingSection;

    private ListItemCampaignDonorShimmerSectionBinding(@NonNull ShimmerFrameLayout rootView,
            @NonNull ShimmerFrameLayout donorListShimmer, @NonNull LinearLayout loadingSection) {
        this.rootView = rootView;
        this.donorListShimmer = donorListShimmer;
        this.loadingSection = loadingSection;
    }

    @Override
    @NonNull
    public ShimmerFrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemCampaignDonorShimmerSectionBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemCampaignDonorShimmerSectionBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches here; the parent only lends its layout parameters. Attaching
        // happens through addView, which throws NullPointerException if attachToParent is true and
        // parent is null.
        View root = inflater.inflate(R.layout.list_item_campaign_donor_shimmer_section, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemCampaignDonorShimmerSectionBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported after the break.
        int id;
        missingId: {
            // The root cast comes before id is assigned, so a root of another type throws
            // ClassCastException without any lookup. The break that reads id can only happen after
            // id has been set.
            ShimmerFrameLayout donorListShimmer = (ShimmerFrameLayout) rootView;

            id = R.id.loading_section;
            LinearLayout loadingSection = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (loadingSection == null) {
                break missingId;
            }

            return new ListItemCampaignDonorShimmerSectionBinding((ShimmerFrameLayout) rootView,
                    donorListShimmer, loadingSection);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

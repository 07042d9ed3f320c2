/*
 * Binds list_item_campaign_mimezo_shimmer, whose inflated root must be a ShimmerFrameLayout
 * containing a LinearLayout with id loading_section. inflate produces the tree, and bind checks
 * that one child and then reuses the root for both getRoot and mimezoListShimmer. The binding
 * therefore exposes two fields that refer to one view.
 */
package com.alvitec.android.campaign.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvitec.android.campaign.R;

/**
 * Binding for list_item_campaign_mimezo_shimmer, whose root view is itself the shimmer layout.
 */
public final class ListItemCampaignMimezoShimmerBinding implements ViewBinding {
    @androidx.annotation.NonNull
    private final com.facebook.shimmer.ShimmerFrameLayout rootView;

    /**
     * This is the only view that is actually searched for, so its absence is the one case that
     * reaches the missing-view throw.
     */
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout loadingSection;

    @androidx.annotation.NonNull
    public final com.facebook.shimmer.ShimmerFrameLayout mimezoListShimmer;

    private ListItemCampaignMimezoShimmerBinding(
            @androidx.annotation.NonNull com.facebook.shimmer.ShimmerFrameLayout rootView,
            @androidx.annotation.NonNull android.widget.LinearLayout loadingSection,
            @androidx.annotation.NonNull com.facebook.shimmer.ShimmerFrameLayout mimezoListShimmer) {
        this.rootView = rootView;
        this.loadingSection = loadingSection;
        this.mimezoListShimmer = mimezoListShimmer;
    }

    @Override
    @androidx.annotation.NonNull
    public com.facebook.shimmer.ShimmerFrameLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static ListItemCampaignMimezoShimmerBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static ListItemCampaignMimezoShimmerBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned view is the shimmer root and not parent, which
        // the casts in bind depend on. With attachToParent true and a null parent, addView throws.
        android.view.View root = inflater.inflate(R.layout.list_item_campaign_mimezo_shimmer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static ListItemCampaignMimezoShimmerBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
        int id;
        missingId: {
            // id is set before the search so the throw below can name loading_section if the
            // LinearLayout is absent.
            id = R.id.loading_section;
            android.widget.LinearLayout loadingSection = (android.widget.LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (loadingSection == null) {
                break missingId;
            }

            // No lookup here, because the shimmer is the root view itself. mimezoListShimmer and
            // getRoot() return the same object, and this step cannot hit the missing-view path. A
            // root of another type throws ClassCastException instead.
            com.facebook.shimmer.ShimmerFrameLayout mimezoListShimmer = (com.facebook.shimmer.ShimmerFrameLayout) rootView;

            return new ListItemCampaignMimezoShimmerBinding((com.facebook.shimmer.ShimmerFrameLayout) rootView,
                    loadingSection, mimezoListShimmer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Wraps the inflated shimmer list item so callers can reach its views through typed fields instead
 * of repeated lookups. Both inflate overloads end in bind. bind does the single child lookup and
 * the root cast, then builds the holder with final fields. A missing child is reported by its
 * resource name through a NullPointerException.
 */
package com.alvitec.android.campaign.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.facebook.shimmer.ShimmerFrameLayout;
/**
 * Binds the shimmer list item. Its root ShimmerFrameLayout also serves as mimezoListShimmer, so
 * only loadingSection is looked up.
 */
public final class ListItemCampaignInitiativeShimmerBinding implements ViewBinding {

  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final LinearLayout loadingSection;

  @NonNull
  public final ShimmerFrameLayout mimezoListShimmer;

  private ListItemCampaignInitiativeShimmerBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull LinearLayout loadingSection, @NonNull ShimmerFrameLayout mimezoListShimmer) {
    this.rootView = rootView;
    this.loadingSection = loadingSection;
    this.mimezoListShimmer = mimezoListShimmer;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCampaignInitiativeShimmerBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passing a null parent means no container supplies layout params for the root, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCampaignInitiativeShimmerBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The third argument is false, so inflation itself never attaches. Attachment, when asked for,
    // happens through addView below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(com.alvitec.android.campaign.R.layout.list_item_campaign_initiative_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCampaignInitiativeShimmerBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives one exit for every failed lookup. Because id is set before each
    // lookup, it still holds the failing id after the break, and that id is the one named in the
    // error.
    missingId: {
      id = com.alvitec.android.campaign.R.id.loading_section;
      LinearLayout loadingSection = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (loadingSection == null) {
        break missingId;
      }

      // This cast needs no lookup and so cannot take the missing-view exit. It throws
      // ClassCastException if the layout's root is of another type.
      ShimmerFrameLayout mimezoListShimmer = (ShimmerFrameLayout) rootView;

      return new ListItemCampaignInitiativeShimmerBinding((ShimmerFrameLayout) rootView,
          loadingSection, mimezoListShimmer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName yields the full name in the form package:id/loading_section, so the message
    // identifies the exact view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

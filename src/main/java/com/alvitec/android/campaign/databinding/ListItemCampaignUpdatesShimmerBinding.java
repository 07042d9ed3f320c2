/*
 * Binds the shimmer placeholder row for campaign updates. inflate builds
 * list_item_campaign_updates_shimmer and passes the root to bind, which finds the
 * ShimmerFrameLayout and the updates TextView by ID and stores them with the root. Binding fails
 * with a NullPointerException naming the first missing ID.
 */
package com.alvitec.android.campaign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.alvitec.android.campaign.R;

public final class ListItemCampaignUpdatesShimmerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShimmerFrameLayout shimmerCampaignUpdates;

  @NonNull
  public final TextView textViewUpdates;

  private ListItemCampaignUpdatesShimmerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShimmerFrameLayout shimmerCampaignUpdates, @NonNull TextView textViewUpdates) {
    this.rootView = rootView;
    this.shimmerCampaignUpdates = shimmerCampaignUpdates;
    this.textViewUpdates = textViewUpdates;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCampaignUpdatesShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCampaignUpdatesShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned view is the layout root. A true attachToParent
    // then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.list_item_campaign_updates_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCampaignUpdatesShimmerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The resource ID is snake_case while the field is camelCase: shimmer_campaign_updates binds
      // to shimmerCampaignUpdates.
      id = R.id.shimmer_campaign_updates;
      ShimmerFrameLayout shimmerCampaignUpdates = ViewBindings.findChildViewById(rootView, id);
      if (shimmerCampaignUpdates == null) {
        break missingId;
      }

      id = R.id.textViewUpdates;
      TextView textViewUpdates = ViewBindings.findChildViewById(rootView, id);
      if (textViewUpdates == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed. A missing child is therefore reported
      // before a root of the wrong type could fail the cast.
      return new ListItemCampaignUpdatesShimmerBinding((ConstraintLayout) rootView,
          shimmerCampaignUpdates, textViewUpdates);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the list_item_campaign_rab card layout to its two required text views under a
 * MaterialCardView root. Inflation goes through the three-argument inflate, which always inflates
 * detached, then optionally adds the root to the parent before calling bind. bind checks both
 * labels in order and constructs the holder only when both exist.
 */
package com.alvitec.android.campaign.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.card.MaterialCardView;
import com.alvitec.android.campaign.R;

public final class ListItemCampaignRabBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView textViewCampaignLabelRAB;

  @NonNull
  public final TextView textViewLabelSee;

  private ListItemCampaignRabBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView textViewCampaignLabelRAB, @NonNull TextView textViewLabelSee) {
    this.rootView = rootView;
    this.textViewCampaignLabelRAB = textViewCampaignLabelRAB;
    this.textViewLabelSee = textViewLabelSee;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCampaignRabBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the card unattached and without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCampaignRabBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_campaign_rab, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCampaignRabBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.textViewCampaignLabelRAB;
      TextView textViewCampaignLabelRAB = ViewBindings.findChildViewById(rootView, id);
      if (textViewCampaignLabelRAB == null) {
        break missingId;
      }

      // Reached only if the first label was found, so a missing second label is reported by its
      // own id.
      id = R.id.textViewLabelSee;
      TextView textViewLabelSee = ViewBindings.findChildViewById(rootView, id);
      if (textViewLabelSee == null) {
        break missingId;
      }

      // Casting the root to MaterialCardView throws ClassCastException for any other root type.
      return new ListItemCampaignRabBinding((MaterialCardView) rootView, textViewCampaignLabelRAB,
          textViewLabelSee);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

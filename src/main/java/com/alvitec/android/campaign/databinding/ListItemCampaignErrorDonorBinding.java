/*
 * Gives typed access to the views of the list_item_campaign_error_donor layout: a ConstraintLayout
 * root holding an ImageView and a TextView. inflate builds the layout and hands its root to bind,
 * or a caller can pass an existing root to bind directly. bind resolves each required child by id
 * and throws as soon as one is absent, so a binding it returns never carries a null view.
 */
package com.alvitec.android.campaign.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.alvitec.android.campaign.R;

/**
 * Use the {@link #inflate} or
 * {@link #bind} methods to get an instance
 * of this object.
 */
public final class ListItemCampaignErrorDonorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, because bind casts the root itself instead of searching
   * for a child.
   */
  @NonNull
  public final ConstraintLayout donorEmptyContainer;

  @NonNull
  public final ImageView imageViewCampaignDonorErrpr;

  @NonNull
  public final TextView textViewCampaignDonorErrorDescription;

  private ListItemCampaignErrorDonorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout donorEmptyContainer, @NonNull ImageView imageViewCampaignDonorErrpr,
      @NonNull TextView textViewCampaignDonorErrorDescription) {
    this.rootView = rootView;
    this.donorEmptyContainer = donorEmptyContainer;
    this.imageViewCampaignDonorErrpr = imageViewCampaignDonorErrpr;
    this.textViewCampaignDonorErrorDescription = textViewCampaignDonorErrorDescription;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCampaignErrorDonorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCampaignErrorDonorBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The view is created unattached and added by hand below, so the parent can still supply
    // layout params; when attachToParent is true a null parent makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.list_item_campaign_error_donor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCampaignErrorDonorBinding bind(@NonNull View rootView) {
    // Tracks the id of the lookup in progress, so a break leaves it naming exactly the view that
    // was not found.
    int id;
    missingId: {
      ConstraintLayout donorEmptyContainer = (ConstraintLayout) rootView;

      id = R.id.imageViewCampaignDonorErrpr;
      ImageView imageViewCampaignDonorErrpr = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageViewCampaignDonorErrpr == null) {
        break missingId;
      }

      id = R.id.textViewCampaignDonorErrorDescription;
      TextView textViewCampaignDonorErrorDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewCampaignDonorErrorDescription == null) {
        break missingId;
      }

      return new ListItemCampaignErrorDonorBinding((ConstraintLayout) rootView, donorEmptyContainer,
          imageViewCampaignDonorErrpr, textViewCampaignDonorErrorDescription);
    }
    // Reached only through a break; the id left by the failed lookup is turned into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

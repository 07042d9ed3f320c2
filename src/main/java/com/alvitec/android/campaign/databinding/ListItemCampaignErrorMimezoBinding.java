/*
 * Gives typed access to the views of the list_item_campaign_error_mimezo layout: a
 * ConstraintLayout root with an ImageView and a TextView. inflate creates the layout and passes
 * the root to bind; bind can also be called on an existing root. Each required child is resolved
 * by id in a fixed order, and the first missing one aborts binding with an exception that names
 * it, so a returned binding holds no null views.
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
public final class ListItemCampaignErrorMimezoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageViewCampaignMimezoError;

  /**
   * Holds the root view itself, the same object as rootView, not a separate child.
   */
  @NonNull
  public final ConstraintLayout mimezoEmptyContainer;

  @NonNull
  public final TextView textViewCampaignMimezoErrorDescription;

  private ListItemCampaignErrorMimezoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageViewCampaignMimezoError,
      @NonNull ConstraintLayout mimezoEmptyContainer,
      @NonNull TextView textViewCampaignMimezoErrorDescription) {
    this.rootView = rootView;
    this.imageViewCampaignMimezoError = imageViewCampaignMimezoError;
    this.mimezoEmptyContainer = mimezoEmptyContainer;
    this.textViewCampaignMimezoErrorDescription = textViewCampaignMimezoErrorDescription;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCampaignErrorMimezoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCampaignErrorMimezoBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The layout is created without attaching so parent can still shape its layout params; it is
    // added afterwards only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_campaign_error_mimezo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCampaignErrorMimezoBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup; the labelled block is left by break on the first failure
    // with this value intact.
    int id;
    missingId: {
      id = R.id.imageViewCampaignMimezoError;
      ImageView imageViewCampaignMimezoError = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageViewCampaignMimezoError == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a ConstraintLayout.
      ConstraintLayout mimezoEmptyContainer = (ConstraintLayout) rootView;

      id = R.id.textViewCampaignMimezoErrorDescription;
      TextView textViewCampaignMimezoErrorDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewCampaignMimezoErrorDescription == null) {
        break missingId;
      }

      return new ListItemCampaignErrorMimezoBinding((ConstraintLayout) rootView,
          imageViewCampaignMimezoError, mimezoEmptyContainer,
          textViewCampaignMimezoErrorDescription);
    }
    // Only runs after a break, turning the failed id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the non-verified campaign card: a CardView root holding one TextView,
 * textViewVericationStatus, found by id. inflate inflates without attaching, adds the view to the
 * parent only when asked, then binds. bind throws a NullPointerException naming the id if the text
 * view is missing, and ClassCastException if the root is not a CardView.
 */
package com.alvitec.android.campaign.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

public final class ListItemCampaignNonVerifiedBinding implements ViewBinding {

  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView textViewVericationStatus;

  private ListItemCampaignNonVerifiedBinding(@NonNull CardView rootView,
      @NonNull TextView textViewVericationStatus) {
    this.rootView = rootView;
    this.textViewVericationStatus = textViewVericationStatus;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCampaignNonVerifiedBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCampaignNonVerifiedBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent only contributes layout params here. addView below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(com.alvitec.android.campaign.R.layout.list_item_campaign_non_verified, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCampaignNonVerifiedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before the search, so a null result leads to an error that names this exact
      // resource.
      id = com.alvitec.android.campaign.R.id.textViewVericationStatus;
      TextView textViewVericationStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewVericationStatus == null) {
        break missingId;
      }

      // The root cast happens only after the child is found, so a missing text view is always the
      // error reported first.
      return new ListItemCampaignNonVerifiedBinding((CardView) rootView, textViewVericationStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

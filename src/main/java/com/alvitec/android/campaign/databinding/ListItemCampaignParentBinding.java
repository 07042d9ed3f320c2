/*
 * Holds typed references to the views of the list_item_campaign_parent layout, so callers avoid
 * repeated id lookups. Either inflate overload creates the layout and hands its root to bind, or a
 * caller passes an already inflated root straight to bind. bind finds each of four required
 * children by id, in a fixed order. It builds the immutable holder only when all four are present
 * and otherwise throws, naming the first missing id; getRoot then returns the ConstraintLayout
 * that was bound.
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

public final class ListItemCampaignParentBinding implements ViewBinding {
  /**
   * Root view of the bound layout; bind casts the passed view to ConstraintLayout, so any other
   * root type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageViewCampaignParentOrganizationBadge;

  @NonNull
  public final ImageView imageViewCampaignParentVerified;

  @NonNull
  public final TextView textViewCampaignParentPartOf;

  @NonNull
  public final TextView textViewCampaignParentTitle;

  private ListItemCampaignParentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageViewCampaignParentOrganizationBadge,
      @NonNull ImageView imageViewCampaignParentVerified,
      @NonNull TextView textViewCampaignParentPartOf, @NonNull TextView textViewCampaignParentTitle) {
    this.rootView = rootView;
    this.imageViewCampaignParentOrganizationBadge = imageViewCampaignParentOrganizationBadge;
    this.imageViewCampaignParentVerified = imageViewCampaignParentVerified;
    this.textViewCampaignParentPartOf = textViewCampaignParentPartOf;
    this.textViewCampaignParentTitle = textViewCampaignParentTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCampaignParentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from a container and is
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCampaignParentBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the returned view is the layout's own root rather than the
    // parent, and bind receives that root; a given parent only supplies layout parameters, and
    // attaching happens in the next step.
    View root = inflater.inflate(R.layout.list_item_campaign_parent, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCampaignParentBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.imageViewCampaignParentOrganizationBadge;
      ImageView imageViewCampaignParentOrganizationBadge = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCampaignParentOrganizationBadge == null) {
        break missingId;
      }

      id = R.id.imageViewCampaignParentVerified;
      ImageView imageViewCampaignParentVerified = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCampaignParentVerified == null) {
        break missingId;
      }

      id = R.id.textViewCampaignParentPartOf;
      TextView textViewCampaignParentPartOf = ViewBindings.findChildViewById(rootView, id);
      if (textViewCampaignParentPartOf == null) {
        break missingId;
      }

      id = R.id.textViewCampaignParentTitle;
      TextView textViewCampaignParentTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewCampaignParentTitle == null) {
        break missingId;
      }

      return new ListItemCampaignParentBinding((ConstraintLayout) rootView,
          imageViewCampaignParentOrganizationBadge, imageViewCampaignParentVerified,
          textViewCampaignParentPartOf, textViewCampaignParentTitle);
    }
    // Reached only through a break; id still holds the id of the lookup that failed, for example
    // the verified image id when the badge was found but the verified image was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

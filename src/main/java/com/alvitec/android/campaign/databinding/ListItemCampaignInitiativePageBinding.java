/*
 * Gives typed access to the views of the list_item_campaign_initiative_page layout: a
 * MaterialCardView root holding an ImageView, a ConstraintLayout and a TextView. inflate builds
 * the layout and hands its root to bind, or a caller can bind a root it already has. bind finds
 * the three children by id in order and throws NullPointerException naming the first one it cannot
 * find, so no field of a returned binding is null. layoutContainer and getRoot both give the root
 * card.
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

import com.google.android.material.card.MaterialCardView;
import com.alvitec.android.campaign.R;

/**
 * Use the {@link #inflate} or
 * {@link #bind} methods to get an instance
 * of this object.
 */
public final class ListItemCampaignInitiativePageBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView imageViewInitiative;

  /**
   * A child found by id, unlike layoutContainer, which is the root card itself.
   */
  @NonNull
  public final ConstraintLayout initiativeView;

  @NonNull
  public final MaterialCardView layoutContainer;

  @NonNull
  public final TextView textViewInitiativeTitle;

  private ListItemCampaignInitiativePageBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView imageViewInitiative, @NonNull ConstraintLayout initiativeView,
      @NonNull MaterialCardView layoutContainer, @NonNull TextView textViewInitiativeTitle) {
    this.rootView = rootView;
    this.imageViewInitiative = imageViewInitiative;
    this.initiativeView = initiativeView;
    this.layoutContainer = layoutContainer;
    this.textViewInitiativeTitle = textViewInitiativeTitle;
  }

  @NonNull
  @Override
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCampaignInitiativePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCampaignInitiativePageBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so parent can still supply layout params; it is added below only for
    // attachToParent true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_campaign_initiative_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCampaignInitiativePageBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so a break leaves it pointing at the missing view.
    int id;
    missingId: {
      id = R.id.imageViewInitiative;
      ImageView imageViewInitiative = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageViewInitiative == null) {
        break missingId;
      }

      id = R.id.initiativeView;
      // A view with this id that is not a ConstraintLayout fails the cast with ClassCastException
      // rather than reaching the null check.
      ConstraintLayout initiativeView = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (initiativeView == null) {
        break missingId;
      }

      // Cast after the first two lookups, so a root of the wrong type throws ClassCastException
      // only once those have succeeded.
      MaterialCardView layoutContainer = (MaterialCardView) rootView;

      id = R.id.textViewInitiativeTitle;
      TextView textViewInitiativeTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewInitiativeTitle == null) {
        break missingId;
      }

      return new ListItemCampaignInitiativePageBinding((MaterialCardView) rootView,
          imageViewInitiative, initiativeView, layoutContainer, textViewInitiativeTitle);
    }
    // Reached only by a break; the failed id becomes its resource name in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

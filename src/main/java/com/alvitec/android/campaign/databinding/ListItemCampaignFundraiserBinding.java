/*
 * Gives typed access to the views of the list_item_campaign_fundraiser layout: a MaterialCardView
 * root holding a nested MaterialCardView, an ImageView and four TextViews. inflate builds the
 * layout and forwards its root to bind, or bind is called on a root the caller already has. bind
 * resolves the six children one after another and stops at the first that is absent, throwing
 * NullPointerException with that view's resource name, so a returned binding never holds a null
 * field. The root is reachable both through getRoot and through campaignFundraiserContainer.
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

import com.google.android.material.card.MaterialCardView;
import com.alvitec.android.campaign.R;

/**
 * Use the {@link #inflate} or
 * {@link #bind} methods to get an instance
 * of this object.
 */
public final class ListItemCampaignFundraiserBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * The same object as rootView: bind casts the root to fill this field instead of searching for a
   * child.
   */
  @NonNull
  public final MaterialCardView campaignFundraiserContainer;

  /**
   * A second MaterialCardView found by id among the root's descendants, separate from the root
   * card.
   */
  @NonNull
  public final MaterialCardView cardViewImage;

  @NonNull
  public final ImageView imageViewCampaignFundraiser;

  @NonNull
  public final TextView textViewCampaignFundraiserZenlavioName;

  @NonNull
  public final TextView textViewCampaignFundraiserDonationAmount;

  @NonNull
  public final TextView textViewCampaignFundraiserTitle;

  @NonNull
  public final TextView textViewCampaignFundraiserTotalDonation;

  private ListItemCampaignFundraiserBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView campaignFundraiserContainer,
      @NonNull MaterialCardView cardViewImage, @NonNull ImageView imageViewCampaignFundraiser,
      @NonNull TextView textViewCampaignFundraiserZenlavioName,
      @NonNull TextView textViewCampaignFundraiserDonationAmount,
      @NonNull TextView textViewCampaignFundraiserTitle,
      @NonNull TextView textViewCampaignFundraiserTotalDonation) {
    this.rootView = rootView;
    this.campaignFundraiserContainer = campaignFundraiserContainer;
    this.cardViewImage = cardViewImage;
    this.imageViewCampaignFundraiser = imageViewCampaignFundraiser;
    this.textViewCampaignFundraiserZenlavioName = textViewCampaignFundraiserZenlavioName;
    this.textViewCampaignFundraiserDonationAmount = textViewCampaignFundraiserDonationAmount;
    this.textViewCampaignFundraiserTitle = textViewCampaignFundraiserTitle;
    this.textViewCampaignFundraiserTotalDonation = textViewCampaignFundraiserTotalDonation;
  }

  @NonNull
  @Override
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCampaignFundraiserBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCampaignFundraiserBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The view is not attached here; it is added below only when attachToParent is true, in which
    // case parent must not be null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.list_item_campaign_fundraiser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCampaignFundraiserBinding bind(@NonNull View rootView) {
    // Holds the id of whichever lookup is running, so after a break it still names the view that
    // was missing.
    int id;
    missingId: {
      // The root cast comes first, so a layout whose root is not a MaterialCardView fails with
      // ClassCastException before any child lookup.
      MaterialCardView campaignFundraiserContainer = (MaterialCardView) rootView;

      id = R.id.cardViewImage;
      // findChildViewById returns null when no descendant has the id; a view of a different type
      // under that id would instead fail the cast with ClassCastException.
      MaterialCardView cardViewImage = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (cardViewImage == null) {
        break missingId;
      }

      id = R.id.imageViewCampaignFundraiser;
      ImageView imageViewCampaignFundraiser = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageViewCampaignFundraiser == null) {
        break missingId;
      }

      id = R.id.textViewCampaignFundraiserZenlavioName;
      TextView textViewCampaignFundraiserZenlavioName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewCampaignFundraiserZenlavioName == null) {
        break missingId;
      }

      id = R.id.textViewCampaignFundraiserDonationAmount;
      TextView textViewCampaignFundraiserDonationAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewCampaignFundraiserDonationAmount == null) {
        break missingId;
      }

      id = R.id.textViewCampaignFundraiserTitle;
      TextView textViewCampaignFundraiserTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewCampaignFundraiserTitle == null) {
        break missingId;
      }

      // The last of the six lookups; passing it means every required child was found and the
      // constructor can run.
      id = R.id.textViewCampaignFundraiserTotalDonation;
      TextView textViewCampaignFundraiserTotalDonation = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewCampaignFundraiserTotalDonation == null) {
        break missingId;
      }

      return new ListItemCampaignFundraiserBinding((MaterialCardView) rootView,
          campaignFundraiserContainer, cardViewImage, imageViewCampaignFundraiser,
          textViewCampaignFundraiserZenlavioName, textViewCampaignFundraiserDonationAmount,
          textViewCampaignFundraiserTitle, textViewCampaignFundraiserTotalDonation);
    }
    // Only reached by a break; getResourceName turns the failed id into a readable name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

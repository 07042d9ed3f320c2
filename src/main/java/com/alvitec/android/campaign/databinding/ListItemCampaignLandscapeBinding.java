/*
 * Maps the landscape campaign card layout onto a ConstraintLayout root and thirteen public view
 * fields. bind looks up twelve children by id in a fixed order and stops at the first null one.
 * layoutContainer is not looked up; it is the root itself, cast in between the lookups. Only when
 * every lookup succeeds is the private constructor called, so a finished binding has no null
 * field. inflate either keeps the view detached or adds it to the given parent before calling
 * bind.
 */
package com.alvitec.android.campaign.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
public final class ListItemCampaignLandscapeBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cardViewImage;

  @NonNull
  public final ImageView imageViewCampaign;

  @NonNull
  public final ImageView imageViewOrganizationBadge;

  @NonNull
  public final ImageView imageViewVerifiedBadge;

  @NonNull
  public final LinearLayout layoutBadges;

  /**
   * Same object as the one getRoot returns, not a separate child, so changing it changes the whole
   * item's container.
   */
  @NonNull
  public final ConstraintLayout layoutContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView textViewZenlavio;

  @NonNull
  public final TextView textViewCollected;

  @NonNull
  public final TextView textViewDaysRemaining;

  @NonNull
  public final TextView textViewDaysRemainingLabel;

  @NonNull
  public final TextView textViewReceivedDonation;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Private, so bind is the only way to build an instance. The argument order must match the call
   * in bind, since many neighbouring parameters share the type TextView or ImageView and a swap
   * would still compile.
   */
  private ListItemCampaignLandscapeBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cardViewImage, @NonNull ImageView imageViewCampaign,
      @NonNull ImageView imageViewOrganizationBadge, @NonNull ImageView imageViewVerifiedBadge,
      @NonNull LinearLayout layoutBadges, @NonNull ConstraintLayout layoutContainer,
      @NonNull ProgressBar progressBar, @NonNull TextView textViewZenlavio,
      @NonNull TextView textViewCollected, @NonNull TextView textViewDaysRemaining,
      @NonNull TextView textViewDaysRemainingLabel, @NonNull TextView textViewReceivedDonation,
      @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.cardViewImage = cardViewImage;
    this.imageViewCampaign = imageViewCampaign;
    this.imageViewOrganizationBadge = imageViewOrganizationBadge;
    this.imageViewVerifiedBadge = imageViewVerifiedBadge;
    this.layoutBadges = layoutBadges;
    this.layoutContainer = layoutContainer;
    this.progressBar = progressBar;
    this.textViewZenlavio = textViewZenlavio;
    this.textViewCollected = textViewCollected;
    this.textViewDaysRemaining = textViewDaysRemaining;
    this.textViewDaysRemainingLabel = textViewDaysRemainingLabel;
    this.textViewReceivedDonation = textViewReceivedDonation;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCampaignLandscapeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCampaignLandscapeBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root the parent's layout params without attaching it.
    // attachToParent true then requires a non-null parent for addView.
    View root = inflater.inflate(com.alvitec.android.campaign.R.layout.list_item_campaign_landscape, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCampaignLandscapeBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so the break leaves the first missing id in place.
    // For example, if textViewCollected is absent, the lookups for textViewDaysRemaining and the
    // rest are skipped. The message then ends in the name package:id/textViewCollected, even if
    // later views are absent too.
    missingId: {
      id = com.alvitec.android.campaign.R.id.cardViewImage;
      MaterialCardView cardViewImage = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (cardViewImage == null) {
        break missingId;
      }

      id = com.alvitec.android.campaign.R.id.imageViewCampaign;
      ImageView imageViewCampaign = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageViewCampaign == null) {
        break missingId;
      }

      id = com.alvitec.android.campaign.R.id.imageViewOrganizationBadge;
      ImageView imageViewOrganizationBadge = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageViewOrganizationBadge == null) {
        break missingId;
      }

      id = com.alvitec.android.campaign.R.id.imageViewVerifiedBadge;
      ImageView imageViewVerifiedBadge = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageViewVerifiedBadge == null) {
        break missingId;
      }

      id = com.alvitec.android.campaign.R.id.layoutBadges;
      LinearLayout layoutBadges = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutBadges == null) {
        break missingId;
      }

      // No lookup and no change to id, so this line cannot take the missing-view exit. It throws
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout layoutContainer = (ConstraintLayout) rootView;

      // Lookups resume after the root assignment. id now switches to progressBar, so the error
      // path stays accurate.
      id = com.alvitec.android.campaign.R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = com.alvitec.android.campaign.R.id.textViewZenlavio;
      TextView textViewZenlavio = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewZenlavio == null) {
        break missingId;
      }

      id = com.alvitec.android.campaign.R.id.textViewCollected;
      TextView textViewCollected = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewCollected == null) {
        break missingId;
      }

      id = com.alvitec.android.campaign.R.id.textViewDaysRemaining;
      TextView textViewDaysRemaining = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewDaysRemaining == null) {
        break missingId;
      }

      id = com.alvitec.android.campaign.R.id.textViewDaysRemainingLabel;
      TextView textViewDaysRemainingLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewDaysRemainingLabel == null) {
        break missingId;
      }

      id = com.alvitec.android.campaign.R.id.textViewReceivedDonation;
      TextView textViewReceivedDonation = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewReceivedDonation == null) {
        break missingId;
      }

      id = com.alvitec.android.campaign.R.id.textViewTitle;
      TextView textViewTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // rootView is cast a second time here. It is the same object already stored as
      // layoutContainer.
      return new ListItemCampaignLandscapeBinding((ConstraintLayout) rootView, cardViewImage,
          imageViewCampaign, imageViewOrganizationBadge, imageViewVerifiedBadge, layoutBadges,
          layoutContainer, progressBar, textViewZenlavio, textViewCollected, textViewDaysRemaining,
          textViewDaysRemainingLabel, textViewReceivedDonation, textViewTitle);
    }
    // Reached only through a break. id then holds a resource id from R, so getResourceName can
    // turn it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the views of the list_item_explore_campaign_landscape layout so callers reach each child
 * through a typed field instead of repeated lookups. Both inflate overloads end in bind, which
 * looks up every required child by id, and the private constructor is reached only from bind once
 * all of them are found. The root ConstraintLayout is also used as layoutContainer, so those two
 * references point at the same view. A missing child ends in a NullPointerException naming its id
 * rather than a half-filled binding.
 */
package com.alvitec.android.explore.databinding;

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
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.alvitec.android.explore.R;

/**
 * Every reference is final and set at construction, so a binding stays tied to the one view tree
 * it was built from.
 */
public final class ListItemExploreCampaignLandscapeBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, unlike the public child fields.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardViewImage;

  @NonNull
  public final ImageView imageViewCampaign;

  @NonNull
  public final ImageView imageViewCorpBadge;

  @NonNull
  public final ImageView imageViewOrganizationBadge;

  @NonNull
  public final ImageView imageViewVerifiedBadge;

  @NonNull
  public final LinearLayout layoutBadges;

  /**
   * Set to the root view itself in bind, not looked up by id.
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
   * Private so that a binding can only come from bind, after each argument has been found.
   */
  private ListItemExploreCampaignLandscapeBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardViewImage, @NonNull ImageView imageViewCampaign,
      @NonNull ImageView imageViewCorpBadge, @NonNull ImageView imageViewOrganizationBadge,
      @NonNull ImageView imageViewVerifiedBadge, @NonNull LinearLayout layoutBadges,
      @NonNull ConstraintLayout layoutContainer, @NonNull ProgressBar progressBar,
      @NonNull TextView textViewZenlavio, @NonNull TextView textViewCollected,
      @NonNull TextView textViewDaysRemaining, @NonNull TextView textViewDaysRemainingLabel,
      @NonNull TextView textViewReceivedDonation, @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.cardViewImage = cardViewImage;
    this.imageViewCampaign = imageViewCampaign;
    this.imageViewCorpBadge = imageViewCorpBadge;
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
  public static ListItemExploreCampaignLandscapeBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the root's XML layout params are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemExploreCampaignLandscapeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the item root rather than the parent;
    // passing parent still lets layout params be built for it.
    View root = inflater.inflate(R.layout.list_item_explore_campaign_landscape, parent, false);
    if (attachToParent) {
      // Attaching is done here by hand, so attachToParent true needs a non-null parent or this
      // call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemExploreCampaignLandscapeBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the shared error below with its id.
    int id;
    // Each step stores the id before its lookup, so after a break id still names the view that was
    // missing; for example, if imageViewCorpBadge is absent, the first three lookups succeed and
    // id stays R.id.imageViewCorpBadge.
    missingId: {
      id = R.id.cardViewImage;
      // findChildViewById searches the children of rootView and returns null when none has this
      // id.
      CardView cardViewImage = ViewBindings.findChildViewById(rootView, id);
      if (cardViewImage == null) {
        break missingId;
      }

      id = R.id.imageViewCampaign;
      ImageView imageViewCampaign = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCampaign == null) {
        break missingId;
      }

      id = R.id.imageViewCorpBadge;
      ImageView imageViewCorpBadge = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCorpBadge == null) {
        break missingId;
      }

      id = R.id.imageViewOrganizationBadge;
      ImageView imageViewOrganizationBadge = ViewBindings.findChildViewById(rootView, id);
      if (imageViewOrganizationBadge == null) {
        break missingId;
      }

      id = R.id.imageViewVerifiedBadge;
      ImageView imageViewVerifiedBadge = ViewBindings.findChildViewById(rootView, id);
      if (imageViewVerifiedBadge == null) {
        break missingId;
      }

      id = R.id.layoutBadges;
      LinearLayout layoutBadges = ViewBindings.findChildViewById(rootView, id);
      if (layoutBadges == null) {
        break missingId;
      }

      // No lookup here: the root is cast directly, so a root of another type throws
      // ClassCastException instead of the missing-view error, and id is left unchanged.
      ConstraintLayout layoutContainer = (ConstraintLayout) rootView;

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.textViewZenlavio;
      TextView textViewZenlavio = ViewBindings.findChildViewById(rootView, id);
      if (textViewZenlavio == null) {
        break missingId;
      }

      id = R.id.textViewCollected;
      TextView textViewCollected = ViewBindings.findChildViewById(rootView, id);
      if (textViewCollected == null) {
        break missingId;
      }

      id = R.id.textViewDaysRemaining;
      TextView textViewDaysRemaining = ViewBindings.findChildViewById(rootView, id);
      if (textViewDaysRemaining == null) {
        break missingId;
      }

      id = R.id.textViewDaysRemainingLabel;
      TextView textViewDaysRemainingLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewDaysRemainingLabel == null) {
        break missingId;
      }

      id = R.id.textViewReceivedDonation;
      TextView textViewReceivedDonation = ViewBindings.findChildViewById(rootView, id);
      if (textViewReceivedDonation == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded.
      return new ListItemExploreCampaignLandscapeBinding((ConstraintLayout) rootView, cardViewImage,
          imageViewCampaign, imageViewCorpBadge, imageViewOrganizationBadge, imageViewVerifiedBadge,
          layoutBadges, layoutContainer, progressBar, textViewZenlavio, textViewCollected,
          textViewDaysRemaining, textViewDaysRemainingLabel, textViewReceivedDonation,
          textViewTitle);
    }
    // Reached only through a break; getResourceName turns the int id into its package:type/entry
    // name, such as one ending in id/imageViewCorpBadge, which goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

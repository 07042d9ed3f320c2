/*
 * Gives typed access to the views of the list_item_campaign_grid layout: a MaterialCardView root
 * containing three ImageViews, a LinearLayout, a ProgressBar and five TextViews. inflate builds
 * the layout and passes the root to bind, or bind is called on an existing root. bind runs ten
 * child lookups in a fixed order and casts the root in the middle of that sequence; the first
 * missing child ends binding with a NullPointerException that carries its resource name. A
 * returned binding therefore has all eleven public fields set, and layoutContainer is the root
 * itself.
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

import com.google.android.material.card.MaterialCardView;
import com.alvitec.android.campaign.R;

/**
 * Use the {@link #inflate} or
 * {@link #bind} methods to get an instance
 * of this object.
 */
public final class ListItemCampaignGridBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView imageViewCampaign;

  @NonNull
  public final ImageView imageViewOrganizationBadge;

  @NonNull
  public final ImageView imageViewVerifiedBadge;

  /**
   * A LinearLayout found by id; the two badge ImageViews are looked up separately, so no
   * containment between them is assumed here.
   */
  @NonNull
  public final LinearLayout layoutBadges;

  /**
   * Not a child: bind assigns the root card here, so this and rootView are one object.
   */
  @NonNull
  public final MaterialCardView layoutContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView textViewZenlavio;

  @NonNull
  public final TextView textViewCollected;

  @NonNull
  public final TextView textViewDaysRemaining;

  @NonNull
  public final TextView textViewReceivedDonation;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private ListItemCampaignGridBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView imageViewCampaign, @NonNull ImageView imageViewOrganizationBadge,
      @NonNull ImageView imageViewVerifiedBadge, @NonNull LinearLayout layoutBadges,
      @NonNull MaterialCardView layoutContainer, @NonNull ProgressBar progressBar,
      @NonNull TextView textViewZenlavio, @NonNull TextView textViewCollected,
      @NonNull TextView textViewDaysRemaining, @NonNull TextView textViewReceivedDonation,
      @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.imageViewCampaign = imageViewCampaign;
    this.imageViewOrganizationBadge = imageViewOrganizationBadge;
    this.imageViewVerifiedBadge = imageViewVerifiedBadge;
    this.layoutBadges = layoutBadges;
    this.layoutContainer = layoutContainer;
    this.progressBar = progressBar;
    this.textViewZenlavio = textViewZenlavio;
    this.textViewCollected = textViewCollected;
    this.textViewDaysRemaining = textViewDaysRemaining;
    this.textViewReceivedDonation = textViewReceivedDonation;
    this.textViewTitle = textViewTitle;
  }

  @NonNull
  @Override
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCampaignGridBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attachment, leaving the root without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCampaignGridBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflation does not attach; the view is added below only when attachToParent is true, and a
    // null parent then throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.list_item_campaign_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCampaignGridBinding bind(@NonNull View rootView) {
    // Set before each of the ten lookups so that the error path reports the id that actually
    // failed.
    int id;
    missingId: {
      // findChildViewById searches the root's descendants and returns null when none has this id,
      // which triggers the break.
      id = R.id.imageViewCampaign;
      ImageView imageViewCampaign = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageViewCampaign == null) {
        break missingId;
      }

      id = R.id.imageViewOrganizationBadge;
      ImageView imageViewOrganizationBadge = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageViewOrganizationBadge == null) {
        break missingId;
      }

      id = R.id.imageViewVerifiedBadge;
      ImageView imageViewVerifiedBadge = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageViewVerifiedBadge == null) {
        break missingId;
      }

      id = R.id.layoutBadges;
      LinearLayout layoutBadges = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutBadges == null) {
        break missingId;
      }

      // The root cast falls between the badge lookups and the progress bar lookup, so a root of
      // the wrong type throws ClassCastException only when the first four lookups have succeeded.
      MaterialCardView layoutContainer = (MaterialCardView) rootView;

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.textViewZenlavio;
      TextView textViewZenlavio = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewZenlavio == null) {
        break missingId;
      }

      id = R.id.textViewCollected;
      TextView textViewCollected = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewCollected == null) {
        break missingId;
      }

      id = R.id.textViewDaysRemaining;
      TextView textViewDaysRemaining = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewDaysRemaining == null) {
        break missingId;
      }

      id = R.id.textViewReceivedDonation;
      TextView textViewReceivedDonation = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewReceivedDonation == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // Reached only when all ten lookups found their view; the root is cast again to fill
      // rootView.
      return new ListItemCampaignGridBinding((MaterialCardView) rootView, imageViewCampaign,
          imageViewOrganizationBadge, imageViewVerifiedBadge, layoutBadges, layoutContainer,
          progressBar, textViewZenlavio, textViewCollected, textViewDaysRemaining,
          textViewReceivedDonation, textViewTitle);
    }
    // Only runs after a break, and getResourceName turns the failed id into the name shown in the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

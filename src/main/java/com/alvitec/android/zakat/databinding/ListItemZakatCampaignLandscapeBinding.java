/*
 * Keeps typed references to the views of the list_item_zakat_campaign_landscape layout. These are
 * a MaterialCardView, four image views, a LinearLayout, a progress bar and six text views. Both
 * inflate overloads build the tree and hand it to bind. bind looks up thirteen children by id in a
 * fixed order and passes them, together with the root, to the private constructor. The root is
 * also exposed as layoutContainer, so that field and getRoot return the same ConstraintLayout. A
 * missing child aborts binding with a NullPointerException naming its id.
 */
package com.alvitec.android.zakat.databinding;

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
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.alvitec.android.zakat.R;

public final class ListItemZakatCampaignLandscapeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cardViewImage;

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
   * Not a separate child: bind stores the root view itself here, so this field and getRoot refer
   * to the same object.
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

  private ListItemZakatCampaignLandscapeBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cardViewImage, @NonNull ImageView imageViewCampaign,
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
  public static ListItemZakatCampaignLandscapeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemZakatCampaignLandscapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here. Attaching is left to the explicit
    // addView below so the root is added at most once.
    View root = inflater.inflate(R.layout.list_item_zakat_campaign_landscape, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemZakatCampaignLandscapeBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // Every lookup that finds nothing breaks out of this block. Control then skips the constructor
    // and falls to the error code after it, where id still holds the id that failed.
    missingId: {
      id = R.id.cardViewImage;
      MaterialCardView cardViewImage = ViewBindings.findChildViewById(rootView, id);
      // This is the first lookup, so if cardViewImage is missing, the error names
      // R.id.cardViewImage and none of the other twelve views are checked.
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

      // The root is cast rather than looked up, so this step sets no id and cannot take the
      // missing-view path. It throws ClassCastException instead if rootView is not a
      // ConstraintLayout.
      ConstraintLayout layoutContainer = (ConstraintLayout) rootView;

      // id is reset here because the cast above left it at R.id.layoutBadges, which was already
      // found. Without the reset, a missing progress bar would be reported under the wrong name.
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

      // This is the last lookup, so getting past it means all thirteen children were found.
      id = R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // The root appears twice among the arguments, once as rootView and once as layoutContainer,
      // and both are the same ConstraintLayout.
      return new ListItemZakatCampaignLandscapeBinding((ConstraintLayout) rootView, cardViewImage,
          imageViewCampaign, imageViewCorpBadge, imageViewOrganizationBadge, imageViewVerifiedBadge,
          layoutBadges, layoutContainer, progressBar, textViewZenlavio, textViewCollected,
          textViewDaysRemaining, textViewDaysRemainingLabel, textViewReceivedDonation,
          textViewTitle);
    }
    // Only a break reaches this line. For example, if progressBar was the first view missing, id
    // is R.id.progressBar, and the message carries that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the list_item_personalization_campaign layout, whose root is a MaterialCardView. inflate
 * builds the view tree and hands the root to bind, which casts it, finds twelve required children
 * by ID and passes them to the private constructor. The fields give the image, two badge images in
 * a badge row, a progress bar, and text views for title, category, received donation, remaining
 * days, their labels, and textViewZenlavio. bind throws on the first missing child, so an instance
 * exists only when every lookup succeeded.
 */
package com.alvitec.android.personalization.databinding;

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
import com.alvitec.android.personalization.R;

/**
 * getRoot returns MaterialCardView rather than plain View, narrowing the return type of the
 * ViewBinding method.
 */
public final class ListItemPersonalizationCampaignBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Holds the same card as rootView; bind fills it from the root cast, not from an ID.
   */
  @NonNull
  public final MaterialCardView cardViewItem;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageViewOrganizationBadge;

  @NonNull
  public final ImageView imageViewVerified;

  @NonNull
  public final LinearLayout layoutBadges;

  /**
   * Only the ProgressBar reference is stored here; its value and range are not set by this class.
   */
  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView textViewZenlavio;

  @NonNull
  public final TextView textViewCategory;

  @NonNull
  public final TextView textViewReceivedDonation;

  @NonNull
  public final TextView textViewReceivedDonationLabel;

  @NonNull
  public final TextView textViewRemainingDays;

  @NonNull
  public final TextView textViewRemainingDaysLabel;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Stores references only; bind does all checking before calling this.
   */
  private ListItemPersonalizationCampaignBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardViewItem, @NonNull ImageView imageView,
      @NonNull ImageView imageViewOrganizationBadge, @NonNull ImageView imageViewVerified,
      @NonNull LinearLayout layoutBadges, @NonNull ProgressBar progress,
      @NonNull TextView textViewZenlavio, @NonNull TextView textViewCategory,
      @NonNull TextView textViewReceivedDonation, @NonNull TextView textViewReceivedDonationLabel,
      @NonNull TextView textViewRemainingDays, @NonNull TextView textViewRemainingDaysLabel,
      @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.cardViewItem = cardViewItem;
    this.imageView = imageView;
    this.imageViewOrganizationBadge = imageViewOrganizationBadge;
    this.imageViewVerified = imageViewVerified;
    this.layoutBadges = layoutBadges;
    this.progress = progress;
    this.textViewZenlavio = textViewZenlavio;
    this.textViewCategory = textViewCategory;
    this.textViewReceivedDonation = textViewReceivedDonation;
    this.textViewReceivedDonationLabel = textViewReceivedDonationLabel;
    this.textViewRemainingDays = textViewRemainingDays;
    this.textViewRemainingDaysLabel = textViewRemainingDaysLabel;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemPersonalizationCampaignBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the card root gets no LayoutParams from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemPersonalizationCampaignBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the card itself. Parent, when given, still turns the
    // card's layout attributes into LayoutParams.
    View root = inflater.inflate(R.layout.list_item_personalization_campaign, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemPersonalizationCampaignBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Each lookup sets id before searching, so a break leaves id naming the missing view.
    missingId: {
      // The cast happens first, before any lookup. A root that is not a MaterialCardView throws
      // ClassCastException without any missing-view check.
      MaterialCardView cardViewItem = (MaterialCardView) rootView;

      // Lookups run in this order, and only the first missing view is reported even if several are
      // absent.
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageViewOrganizationBadge;
      ImageView imageViewOrganizationBadge = ViewBindings.findChildViewById(rootView, id);
      if (imageViewOrganizationBadge == null) {
        break missingId;
      }

      id = R.id.imageViewVerified;
      ImageView imageViewVerified = ViewBindings.findChildViewById(rootView, id);
      if (imageViewVerified == null) {
        break missingId;
      }

      id = R.id.layoutBadges;
      LinearLayout layoutBadges = ViewBindings.findChildViewById(rootView, id);
      if (layoutBadges == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // Like every lookup, the ID R.id.textViewZenlavio must exist under the root and name a
      // TextView, or bind throws.
      id = R.id.textViewZenlavio;
      TextView textViewZenlavio = ViewBindings.findChildViewById(rootView, id);
      if (textViewZenlavio == null) {
        break missingId;
      }

      id = R.id.textViewCategory;
      TextView textViewCategory = ViewBindings.findChildViewById(rootView, id);
      if (textViewCategory == null) {
        break missingId;
      }

      id = R.id.textViewReceivedDonation;
      TextView textViewReceivedDonation = ViewBindings.findChildViewById(rootView, id);
      if (textViewReceivedDonation == null) {
        break missingId;
      }

      id = R.id.textViewReceivedDonationLabel;
      TextView textViewReceivedDonationLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewReceivedDonationLabel == null) {
        break missingId;
      }

      id = R.id.textViewRemainingDays;
      TextView textViewRemainingDays = ViewBindings.findChildViewById(rootView, id);
      if (textViewRemainingDays == null) {
        break missingId;
      }

      id = R.id.textViewRemainingDaysLabel;
      TextView textViewRemainingDaysLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewRemainingDaysLabel == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // rootView is cast a second time here. Both casts yield the same card, so rootView and
      // cardViewItem hold one object.
      return new ListItemPersonalizationCampaignBinding((MaterialCardView) rootView, cardViewItem,
          imageView, imageViewOrganizationBadge, imageViewVerified, layoutBadges, progress,
          textViewZenlavio, textViewCategory, textViewReceivedDonation,
          textViewReceivedDonationLabel, textViewRemainingDays, textViewRemainingDaysLabel,
          textViewTitle);
    }
    // For example, if progress is absent, id equals R.id.progress and the exception message ends
    // with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

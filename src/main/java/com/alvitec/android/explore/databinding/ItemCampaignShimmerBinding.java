/*
 * Holds the placeholder campaign card shown while content loads. inflate builds
 * item_campaign_shimmer and bind finds nine children under a ShimmerFrameLayout root. Only
 * textViewTitle is typed as TextView; the other text-named fields and progressBar are plain View,
 * so bind accepts any view type for those ids. getRoot narrows ViewBinding's return type to
 * ShimmerFrameLayout, so callers can use that class's methods without a cast.
 */
package com.alvitec.android.explore.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
/**
 * All nine fields are set together by the private constructor, which bind calls only after every
 * lookup has succeeded.
 */
public final class ItemCampaignShimmerBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final CardView cardViewImage;

  @NonNull
  public final ConstraintLayout layoutContainer;

  /**
   * Typed as View, so any widget with this id satisfies bind; using ProgressBar methods would need
   * a cast by the caller.
   */
  @NonNull
  public final View progressBar;

  @NonNull
  public final View textViewZenlavio;

  @NonNull
  public final View textViewCollected;

  @NonNull
  public final View textViewDaysRemaining;

  @NonNull
  public final View textViewDaysRemainingLabel;

  @NonNull
  public final View textViewReceivedDonation;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Private, and the argument order must follow bind's call, since seven parameters are View or a
   * View subtype and a swap would still compile.
   */
  private ItemCampaignShimmerBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull CardView cardViewImage, @NonNull ConstraintLayout layoutContainer,
      @NonNull View progressBar, @NonNull View textViewZenlavio, @NonNull View textViewCollected,
      @NonNull View textViewDaysRemaining, @NonNull View textViewDaysRemainingLabel,
      @NonNull View textViewReceivedDonation, @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.cardViewImage = cardViewImage;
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
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCampaignShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root ShimmerFrameLayout is neither attached nor given parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCampaignShimmerBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation, so the view returned is the shimmer layout
    // itself and can be cast in bind. Attaching happens afterwards through addView, which needs a
    // non-null parent when the flag is true.
    View root = inflater.inflate(com.alvitec.android.explore.R.layout.item_campaign_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCampaignShimmerBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Here layoutContainer is found as a child of the root, unlike the category binding, where the
    // root itself is the container. If rootView is not a ViewGroup, findChildViewById returns null
    // at once and the error names cardViewImage.
    missingId: {
      id = com.alvitec.android.explore.R.id.cardViewImage;
      CardView cardViewImage = ViewBindings.findChildViewById(rootView, id);
      if (cardViewImage == null) {
        break missingId;
      }

      id = com.alvitec.android.explore.R.id.layoutContainer;
      ConstraintLayout layoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      id = com.alvitec.android.explore.R.id.progressBar;
      View progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = com.alvitec.android.explore.R.id.textViewZenlavio;
      View textViewZenlavio = ViewBindings.findChildViewById(rootView, id);
      if (textViewZenlavio == null) {
        break missingId;
      }

      id = com.alvitec.android.explore.R.id.textViewCollected;
      View textViewCollected = ViewBindings.findChildViewById(rootView, id);
      if (textViewCollected == null) {
        break missingId;
      }

      id = com.alvitec.android.explore.R.id.textViewDaysRemaining;
      View textViewDaysRemaining = ViewBindings.findChildViewById(rootView, id);
      if (textViewDaysRemaining == null) {
        break missingId;
      }

      id = com.alvitec.android.explore.R.id.textViewDaysRemainingLabel;
      View textViewDaysRemainingLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewDaysRemainingLabel == null) {
        break missingId;
      }

      id = com.alvitec.android.explore.R.id.textViewReceivedDonation;
      View textViewReceivedDonation = ViewBindings.findChildViewById(rootView, id);
      if (textViewReceivedDonation == null) {
        break missingId;
      }

      // textViewTitle is the only lookup with a TextView result. If a view with this id is some
      // other View type, the generic assignment from findChildViewById fails with
      // ClassCastException here rather than the missing-view error.
      id = com.alvitec.android.explore.R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // The ShimmerFrameLayout cast comes only after all nine lookups, so a root of another type
      // throws ClassCastException at this point.
      return new ItemCampaignShimmerBinding((ShimmerFrameLayout) rootView, cardViewImage,
          layoutContainer, progressBar, textViewZenlavio, textViewCollected, textViewDaysRemaining,
          textViewDaysRemainingLabel, textViewReceivedDonation, textViewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // When several children are missing, only the first in check order is named. For example, with
    // both textViewCollected and textViewTitle absent, the message ends in
    // ":id/textViewCollected".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

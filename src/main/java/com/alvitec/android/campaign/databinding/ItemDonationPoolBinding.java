/*
 * Gives typed, final references to the views of the item_donation_pool layout, so callers reach
 * each child without their own findViewById calls. Both inflate overloads end in bind. bind checks
 * the required children in a fixed order, then either builds the instance through the private
 * constructor or throws on the first child it cannot find. The root ConstraintLayout is held
 * twice, as rootView and as donationPoolRoot. Every field is set once in the constructor, and
 * nothing is shared between instances.
 */
package com.alvitec.android.campaign.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.alvitec.android.campaign.R;

public final class ItemDonationPoolBinding implements ViewBinding {
  /**
   * Private, so callers reach the root through getRoot; it is the same object as donationPoolRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView badgeContinuousProgram;

  @NonNull
  public final AppCompatTextView badgeRegularDonation;

  @NonNull
  public final Barrier barrierDonationPoolNominal;

  @NonNull
  public final ConstraintLayout containerPoolNotes;

  /**
   * Not looked up by id: bind assigns the root view itself here, so this field and getRoot()
   * return the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout donationPoolRoot;

  @NonNull
  public final ImageView imageHelp;

  @NonNull
  public final ImageView imagePromoteIcon;

  @NonNull
  public final ImageView imageReloadPoolOfFund;

  @NonNull
  public final ShimmerFrameLayout shimmerDonationPoolNominal;

  @NonNull
  public final AppCompatTextView textAvailableDonationTitle;

  @NonNull
  public final AppCompatTextView textDonationPoolNominal;

  @NonNull
  public final AppCompatTextView textFailedToLoadPool;

  @NonNull
  public final AppCompatTextView textPoolOfFundNotes;

  @NonNull
  public final AppCompatTextView textReloadPoolOfFund;

  /**
   * Private, so instances come only from bind. It stores its arguments without checking them,
   * which is why bind rejects every null before calling it.
   */
  private ItemDonationPoolBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView badgeContinuousProgram,
      @NonNull AppCompatTextView badgeRegularDonation,
      @NonNull Barrier barrierDonationPoolNominal,
      @NonNull ConstraintLayout containerPoolNotes, @NonNull ConstraintLayout donationPoolRoot,
      @NonNull ImageView imageHelp, @NonNull ImageView imagePromoteIcon,
      @NonNull ImageView imageReloadPoolOfFund,
      @NonNull ShimmerFrameLayout shimmerDonationPoolNominal,
      @NonNull AppCompatTextView textAvailableDonationTitle,
      @NonNull AppCompatTextView textDonationPoolNominal,
      @NonNull AppCompatTextView textFailedToLoadPool,
      @NonNull AppCompatTextView textPoolOfFundNotes,
      @NonNull AppCompatTextView textReloadPoolOfFund) {
    this.rootView = rootView;
    this.badgeContinuousProgram = badgeContinuousProgram;
    this.badgeRegularDonation = badgeRegularDonation;
    this.barrierDonationPoolNominal = barrierDonationPoolNominal;
    this.containerPoolNotes = containerPoolNotes;
    this.donationPoolRoot = donationPoolRoot;
    this.imageHelp = imageHelp;
    this.imagePromoteIcon = imagePromoteIcon;
    this.imageReloadPoolOfFund = imageReloadPoolOfFund;
    this.shimmerDonationPoolNominal = shimmerDonationPoolNominal;
    this.textAvailableDonationTitle = textAvailableDonationTitle;
    this.textDonationPoolNominal = textDonationPoolNominal;
    this.textFailedToLoadPool = textFailedToLoadPool;
    this.textPoolOfFundNotes = textPoolOfFundNotes;
    this.textReloadPoolOfFund = textReloadPoolOfFund;
  }

  /**
   * Returns the exact view passed to bind, typed by the ConstraintLayout cast made there.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params generated from a container and is
   * not attached anywhere.
   */
  @NonNull
  public static ItemDonationPoolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater build layout params that fit that container. The view is
   * added to it only when attachToParent is true; with true, parent must be non-null.
   */
  @NonNull
  public static ItemDonationPoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the inflated root rather than parent, which is
    // the view bind needs.
    View root = inflater.inflate(R.layout.item_donation_pool, parent, false);
    if (attachToParent) {
      // Adding by hand after inflation keeps the same result as attaching during inflate, while
      // root still refers to the item itself.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException for the first id missing in the order checked. It throws
   * ClassCastException if rootView is not a ConstraintLayout or if a found child has a different
   * type than its field.
   */
  @NonNull
  public static ItemDonationPoolBinding bind(@NonNull View rootView) {
    // Looks up each required child; on a miss, id holds the id of the missing view.
    int id;
    // Each failed lookup breaks out of this labeled block and lands on the throw below. The
    // block's only other exit is the return, so the throw runs only on a miss.
    missingId: {
      id = R.id.badge_continuous_program;
      AppCompatTextView badgeContinuousProgram = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (badgeContinuousProgram == null) {
        break missingId;
      }

      id = R.id.badge_regular_donation;
      AppCompatTextView badgeRegularDonation = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (badgeRegularDonation == null) {
        break missingId;
      }

      id = R.id.barrier_donation_pool_nominal;
      Barrier barrierDonationPoolNominal = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (barrierDonationPoolNominal == null) {
        break missingId;
      }

      id = R.id.container_pool_notes;
      ConstraintLayout containerPoolNotes = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (containerPoolNotes == null) {
        break missingId;
      }

      // The root itself needs no lookup or null check. This cast fails before any later lookup if
      // the root is another type.
      ConstraintLayout donationPoolRoot = (ConstraintLayout) rootView;

      id = R.id.image_help;
      ImageView imageHelp = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageHelp == null) {
        break missingId;
      }

      id = R.id.image_promote_icon;
      ImageView imagePromoteIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imagePromoteIcon == null) {
        break missingId;
      }

      id = R.id.image_reload_pool_of_fund;
      ImageView imageReloadPoolOfFund = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageReloadPoolOfFund == null) {
        break missingId;
      }

      id = R.id.shimmer_donation_pool_nominal;
      ShimmerFrameLayout shimmerDonationPoolNominal = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (shimmerDonationPoolNominal == null) {
        break missingId;
      }

      id = R.id.text_available_donation_title;
      AppCompatTextView textAvailableDonationTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (textAvailableDonationTitle == null) {
        break missingId;
      }

      id = R.id.text_donation_pool_nominal;
      AppCompatTextView textDonationPoolNominal = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (textDonationPoolNominal == null) {
        break missingId;
      }

      id = R.id.text_failed_to_load_pool;
      AppCompatTextView textFailedToLoadPool = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (textFailedToLoadPool == null) {
        break missingId;
      }

      id = R.id.text_pool_of_fund_notes;
      AppCompatTextView textPoolOfFundNotes = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (textPoolOfFundNotes == null) {
        break missingId;
      }

      id = R.id.text_reload_pool_of_fund;
      AppCompatTextView textReloadPoolOfFund = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (textReloadPoolOfFund == null) {
        break missingId;
      }

      return new ItemDonationPoolBinding((ConstraintLayout) rootView, badgeContinuousProgram,
          badgeRegularDonation, barrierDonationPoolNominal, containerPoolNotes, donationPoolRoot,
          imageHelp, imagePromoteIcon, imageReloadPoolOfFund, shimmerDonationPoolNominal,
          textAvailableDonationTitle, textDonationPoolNominal, textFailedToLoadPool,
          textPoolOfFundNotes, textReloadPoolOfFund);
    }
    // getResourceName gives the package:type/entry form. For example, a missing badge yields
    // "Missing required view with ID: com.alvitec.android.campaign:id/badge_continuous_program".
    // The local missingId may share the label's name because labels have their own namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the list_item_wallet_header layout, a ConstraintLayout holding nineteen required child
 * views: plain views, two ConstraintLayout Groups, icons, Shimmer placeholders and text views. The
 * inflate overloads inflate the layout and pass the root to bind. bind looks up every child in a
 * fixed order and stops at the first one that is absent. Only when all nineteen are found does it
 * call the constructor, which just stores each reference. A binding therefore never exists with a
 * child field unset.
 */
package com.alvitec.android.wallet.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.alvitec.android.wallet.R;

/**
 * A view binding class for the {@code layout/list_item_wallet_header}
 */
public final class ListItemWalletHeaderBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so callers get only the View API here, such as click listeners and
   * visibility, with no subclass methods.
   */
  @NonNull
  public final View buttonTopUp;

  @NonNull
  public final View buttonWithdraw;

  @NonNull
  public final View divider;

  /**
   * A ConstraintLayout Group sets the visibility of all the views it references together, so
   * showing or hiding this one changes its member views as one unit.
   */
  @NonNull
  public final Group groupBalance;

  @NonNull
  public final Group groupError;

  @NonNull
  public final ImageView imageViewTopUp;

  @NonNull
  public final ImageView imageViewWithdrawal;

  /**
   * ShimmerFrameLayout is the Facebook Shimmer container, which draws a moving highlight over its
   * child while shimmering is running.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerImageTopup;

  @NonNull
  public final ShimmerFrameLayout shimmerImageWithdraw;

  @NonNull
  public final ShimmerFrameLayout shimmerLabelTopup;

  @NonNull
  public final ShimmerFrameLayout shimmerLabelWithdraw;

  @NonNull
  public final ShimmerFrameLayout shimmerTextBalance;

  @NonNull
  public final TextView textViewBalance;

  @NonNull
  public final TextView textViewErrorMessage;

  @NonNull
  public final TextView textViewLabelBalance;

  @NonNull
  public final TextView textViewLabelTopUp;

  @NonNull
  public final TextView textViewLabelWithdraw;

  @NonNull
  public final TextView textViewRp;

  @NonNull
  public final TextView textViewTryAgain;

  /**
   * The constructor takes its arguments in the same order that bind looks them up and does no
   * checks. It stays private so that bind, which has already checked each reference for null, is
   * the only way to build an instance.
   */
  private ListItemWalletHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull View buttonTopUp, @NonNull View buttonWithdraw, @NonNull View divider,
      @NonNull Group groupBalance, @NonNull Group groupError, @NonNull ImageView imageViewTopUp,
      @NonNull ImageView imageViewWithdrawal, @NonNull ShimmerFrameLayout shimmerImageTopup,
      @NonNull ShimmerFrameLayout shimmerImageWithdraw,
      @NonNull ShimmerFrameLayout shimmerLabelTopup,
      @NonNull ShimmerFrameLayout shimmerLabelWithdraw,
      @NonNull ShimmerFrameLayout shimmerTextBalance, @NonNull TextView textViewBalance,
      @NonNull TextView textViewErrorMessage, @NonNull TextView textViewLabelBalance,
      @NonNull TextView textViewLabelTopUp, @NonNull TextView textViewLabelWithdraw,
      @NonNull TextView textViewRp, @NonNull TextView textViewTryAgain) {
    this.rootView = rootView;
    this.buttonTopUp = buttonTopUp;
    this.buttonWithdraw = buttonWithdraw;
    this.divider = divider;
    this.groupBalance = groupBalance;
    this.groupError = groupError;
    this.imageViewTopUp = imageViewTopUp;
    this.imageViewWithdrawal = imageViewWithdrawal;
    this.shimmerImageTopup = shimmerImageTopup;
    this.shimmerImageWithdraw = shimmerImageWithdraw;
    this.shimmerLabelTopup = shimmerLabelTopup;
    this.shimmerLabelWithdraw = shimmerLabelWithdraw;
    this.shimmerTextBalance = shimmerTextBalance;
    this.textViewBalance = textViewBalance;
    this.textViewErrorMessage = textViewErrorMessage;
    this.textViewLabelBalance = textViewLabelBalance;
    this.textViewLabelTopUp = textViewLabelTopUp;
    this.textViewLabelWithdraw = textViewLabelWithdraw;
    this.textViewRp = textViewRp;
    this.textViewTryAgain = textViewTryAgain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemWalletHeaderBinding bind(@NonNull View view) {
    int id;
    // Each failed lookup breaks out of this block. For example, if the first nine lookups succeed
    // and R.id.shimmer_label_topup is absent, the tenth check breaks with id still equal to
    // R.id.shimmer_label_topup, and that ID is named in the exception.
    missingId: {
      // The lookups run in this order, so if several IDs are missing from a layout, only the first
      // one in this sequence is reported.
      id = R.id.buttonTopUp;
      View buttonTopUp = ViewBindings.findChildViewById(view, id);
      if (buttonTopUp == null) {
        break missingId;
      }

      id = R.id.buttonWithdraw;
      View buttonWithdraw = ViewBindings.findChildViewById(view, id);
      if (buttonWithdraw == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(view, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.group_balance;
      // The result type comes from the assignment target. A view with this ID that is not a Group
      // would fail with ClassCastException, not take the null branch.
      Group groupBalance = ViewBindings.findChildViewById(view, id);
      if (groupBalance == null) {
        break missingId;
      }

      id = R.id.group_error;
      Group groupError = ViewBindings.findChildViewById(view, id);
      if (groupError == null) {
        break missingId;
      }

      id = R.id.imageViewTopUp;
      ImageView imageViewTopUp = ViewBindings.findChildViewById(view, id);
      if (imageViewTopUp == null) {
        break missingId;
      }

      id = R.id.imageViewWithdrawal;
      ImageView imageViewWithdrawal = ViewBindings.findChildViewById(view, id);
      if (imageViewWithdrawal == null) {
        break missingId;
      }

      id = R.id.shimmer_image_topup;
      ShimmerFrameLayout shimmerImageTopup = ViewBindings.findChildViewById(view, id);
      if (shimmerImageTopup == null) {
        break missingId;
      }

      id = R.id.shimmer_image_withdraw;
      ShimmerFrameLayout shimmerImageWithdraw = ViewBindings.findChildViewById(view, id);
      if (shimmerImageWithdraw == null) {
        break missingId;
      }

      id = R.id.shimmer_label_topup;
      ShimmerFrameLayout shimmerLabelTopup = ViewBindings.findChildViewById(view, id);
      if (shimmerLabelTopup == null) {
        break missingId;
      }

      id = R.id.shimmer_label_withdraw;
      ShimmerFrameLayout shimmerLabelWithdraw = ViewBindings.findChildViewById(view, id);
      if (shimmerLabelWithdraw == null) {
        break missingId;
      }

      id = R.id.shimmer_text_balance;
      ShimmerFrameLayout shimmerTextBalance = ViewBindings.findChildViewById(view, id);
      if (shimmerTextBalance == null) {
        break missingId;
      }

      id = R.id.textViewBalance;
      TextView textViewBalance = ViewBindings.findChildViewById(view, id);
      if (textViewBalance == null) {
        break missingId;
      }

      id = R.id.textViewErrorMessage;
      TextView textViewErrorMessage = ViewBindings.findChildViewById(view, id);
      if (textViewErrorMessage == null) {
        break missingId;
      }

      id = R.id.textViewLabelBalance;
      TextView textViewLabelBalance = ViewBindings.findChildViewById(view, id);
      if (textViewLabelBalance == null) {
        break missingId;
      }

      id = R.id.textViewLabelTopUp;
      TextView textViewLabelTopUp = ViewBindings.findChildViewById(view, id);
      if (textViewLabelTopUp == null) {
        break missingId;
      }

      id = R.id.textViewLabelWithdraw;
      TextView textViewLabelWithdraw = ViewBindings.findChildViewById(view, id);
      if (textViewLabelWithdraw == null) {
        break missingId;
      }

      id = R.id.textViewRp;
      TextView textViewRp = ViewBindings.findChildViewById(view, id);
      if (textViewRp == null) {
        break missingId;
      }

      // This is the last of the nineteen checks; passing it means every field for the constructor
      // is non-null.
      id = R.id.textViewTryAgain;
      TextView textViewTryAgain = ViewBindings.findChildViewById(view, id);
      if (textViewTryAgain == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout; otherwise this cast throws ClassCastException
      // after all the lookups have succeeded.
      return new ListItemWalletHeaderBinding((ConstraintLayout) view, buttonTopUp, buttonWithdraw,
          divider, groupBalance, groupError, imageViewTopUp, imageViewWithdrawal,
          shimmerImageTopup, shimmerImageWithdraw, shimmerLabelTopup, shimmerLabelWithdraw,
          shimmerTextBalance, textViewBalance, textViewErrorMessage, textViewLabelBalance,
          textViewLabelTopUp, textViewLabelWithdraw, textViewRp, textViewTryAgain);
    }
    // Only reached through a break. getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ListItemWalletHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so layout params tied to a parent type are not created for
    // the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemWalletHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent lets the inflater build matching layout params, while the false flag keeps
    // the returned view as the layout root rather than the parent.
    View root = inflater.inflate(R.layout.list_item_wallet_header, parent, false);
    if (attachToParent) {
      // Attaching happens only after a successful inflate. parent must be non-null in this branch.
      parent.addView(root);
    }
    return bind(root);
  }
}

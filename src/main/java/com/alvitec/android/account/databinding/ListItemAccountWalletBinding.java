/*
 * Wraps the list_item_account_wallet layout, whose root is a ConstraintLayout, in an object that
 * holds direct references to its seven required child views. Callers either inflate the layout
 * through one of the two inflate overloads or pass an already inflated view to bind. Both paths
 * end in bind, which looks up each child by ID and calls the private constructor only when every
 * one is found. All fields are final, so a binding stays tied to the one view tree it was built
 * from.
 */
package com.alvitec.android.account.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.alvitec.android.account.R;

public final class ListItemAccountWalletBinding implements ViewBinding {
  /**
   * Kept private and handed out by getRoot, typed as ConstraintLayout so callers get that type
   * without a cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrierSection;

  @NonNull
  public final AppCompatImageView imageViewChevron;

  @NonNull
  public final ImageView imageViewWallet;

  @NonNull
  public final ShimmerFrameLayout shimmerTextViewWalletAmount;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final TextView textViewWalletAmount;

  @NonNull
  public final TextView textViewWalletCurrency;

  private ListItemAccountWalletBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierSection, @NonNull AppCompatImageView imageViewChevron,
      @NonNull ImageView imageViewWallet, @NonNull ShimmerFrameLayout shimmerTextViewWalletAmount,
      @NonNull TextView textViewTitle, @NonNull TextView textViewWalletAmount,
      @NonNull TextView textViewWalletCurrency) {
    this.rootView = rootView;
    this.barrierSection = barrierSection;
    this.imageViewChevron = imageViewChevron;
    this.imageViewWallet = imageViewWallet;
    this.shimmerTextViewWalletAmount = shimmerTextViewWalletAmount;
    this.textViewTitle = textViewTitle;
    this.textViewWalletAmount = textViewWalletAmount;
    this.textViewWalletCurrency = textViewWalletCurrency;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemAccountWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemAccountWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps parent's layout params for the new root while making inflate return the
    // item root itself rather than parent, which is what bind needs; attaching is then done by
    // addView, which throws NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.list_item_account_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Children are checked in a fixed order, barrier first and currency text last, and the first
   * missing one stops the search, so later IDs are never looked up. For example, if the barrier
   * and chevron are found but imageViewWallet is not, id still holds R.id.imageViewWallet when the
   * block is left, and the message ends with that ID's resource name in package:type/entry form.
   */
  @NonNull
  public static ListItemAccountWalletBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.barrier_section;
      Barrier barrierSection = ViewBindings.findChildViewById(rootView, id);
      if (barrierSection == null) {
        break missingId;
      }

      id = R.id.imageViewChevron;
      AppCompatImageView imageViewChevron = ViewBindings.findChildViewById(rootView, id);
      if (imageViewChevron == null) {
        break missingId;
      }

      id = R.id.imageViewWallet;
      ImageView imageViewWallet = ViewBindings.findChildViewById(rootView, id);
      if (imageViewWallet == null) {
        break missingId;
      }

      id = R.id.shimmerTextViewWalletAmount;
      ShimmerFrameLayout shimmerTextViewWalletAmount = ViewBindings.findChildViewById(rootView, id);
      if (shimmerTextViewWalletAmount == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.textViewWalletAmount;
      TextView textViewWalletAmount = ViewBindings.findChildViewById(rootView, id);
      if (textViewWalletAmount == null) {
        break missingId;
      }

      id = R.id.textViewWalletCurrency;
      TextView textViewWalletCurrency = ViewBindings.findChildViewById(rootView, id);
      if (textViewWalletCurrency == null) {
        break missingId;
      }

      // Even with every child present, the cast throws ClassCastException if rootView is not a
      // ConstraintLayout.
      return new ListItemAccountWalletBinding((ConstraintLayout) rootView, barrierSection,
          imageViewChevron, imageViewWallet, shimmerTextViewWalletAmount, textViewTitle,
          textViewWalletAmount, textViewWalletCurrency);
    }
    // Reached only through a break, because a full match returns inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

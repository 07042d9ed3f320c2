/*
 * Holds typed references to the views of one list_item_donation_history row, from its image and
 * card container to its text fields, dot, notification container and bottom line. The inflate
 * methods inflate the row and pass the root to bind, which looks up eleven children in a fixed
 * order and throws on the first missing one. layoutContainer is not looked up: it is the root view
 * itself, so the binding exposes the root both through that field and through getRoot.
 */
package com.alvitec.android.donation.databinding;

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
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.alvitec.android.donation.R;

public final class ListItemDonationHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final MaterialCardView imageViewContainer;

  @NonNull
  public final AppCompatImageView imageViewDot;

  /**
   * Same object as rootView: bind assigns it from the root by cast rather than searching for it,
   * so it can never be reported missing.
   */
  @NonNull
  public final ConstraintLayout layoutContainer;

  @NonNull
  public final ConstraintLayout notificationContainer;

  @NonNull
  public final TextView textViewDate;

  @NonNull
  public final TextView textViewMoney;

  @NonNull
  public final TextView textViewSeeNews;

  @NonNull
  public final TextView textViewSeeNewsDescription;

  @NonNull
  public final TextView textViewStatus;

  @NonNull
  public final TextView textViewTitle;

  private ListItemDonationHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomLine, @NonNull ImageView imageView,
      @NonNull MaterialCardView imageViewContainer, @NonNull AppCompatImageView imageViewDot,
      @NonNull ConstraintLayout layoutContainer, @NonNull ConstraintLayout notificationContainer,
      @NonNull TextView textViewDate, @NonNull TextView textViewMoney,
      @NonNull TextView textViewSeeNews, @NonNull TextView textViewSeeNewsDescription,
      @NonNull TextView textViewStatus, @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.imageView = imageView;
    this.imageViewContainer = imageViewContainer;
    this.imageViewDot = imageViewDot;
    this.layoutContainer = layoutContainer;
    this.notificationContainer = notificationContainer;
    this.textViewDate = textViewDate;
    this.textViewMoney = textViewMoney;
    this.textViewSeeNews = textViewSeeNews;
    this.textViewSeeNewsDescription = textViewSeeNewsDescription;
    this.textViewStatus = textViewStatus;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemDonationHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the row's root layout params are not resolved against any
    // container; the three-argument form keeps them by passing a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemDonationHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and adds the root by hand below; attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.list_item_donation_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemDonationHistoryBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block so its resource name can be reported.
    int id;
    // id is set before each lookup, so after a break it names the child that was not found.
    missingId: {
      id = R.id.bottomLine;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageViewContainer;
      MaterialCardView imageViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageViewContainer == null) {
        break missingId;
      }

      id = R.id.imageViewDot;
      AppCompatImageView imageViewDot = ViewBindings.findChildViewById(rootView, id);
      if (imageViewDot == null) {
        break missingId;
      }

      // layoutContainer is the root itself, taken by cast instead of a lookup; the cast runs
      // before the remaining lookups, so a root that is not a ConstraintLayout fails here with
      // ClassCastException even when a later child is also missing.
      ConstraintLayout layoutContainer = (ConstraintLayout) rootView;

      id = R.id.notificationContainer;
      ConstraintLayout notificationContainer = ViewBindings.findChildViewById(rootView, id);
      if (notificationContainer == null) {
        break missingId;
      }

      id = R.id.textViewDate;
      TextView textViewDate = ViewBindings.findChildViewById(rootView, id);
      if (textViewDate == null) {
        break missingId;
      }

      id = R.id.textViewMoney;
      TextView textViewMoney = ViewBindings.findChildViewById(rootView, id);
      if (textViewMoney == null) {
        break missingId;
      }

      id = R.id.textViewSeeNews;
      TextView textViewSeeNews = ViewBindings.findChildViewById(rootView, id);
      if (textViewSeeNews == null) {
        break missingId;
      }

      id = R.id.textViewSeeNewsDescription;
      TextView textViewSeeNewsDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewSeeNewsDescription == null) {
        break missingId;
      }

      id = R.id.textViewStatus;
      TextView textViewStatus = ViewBindings.findChildViewById(rootView, id);
      if (textViewStatus == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed; the root is passed twice, once as rootView
      // and once as layoutContainer.
      return new ListItemDonationHistoryBinding((ConstraintLayout) rootView, bottomLine, imageView,
          imageViewContainer, imageViewDot, layoutContainer, notificationContainer, textViewDate,
          textViewMoney, textViewSeeNews, textViewSeeNewsDescription, textViewStatus, textViewTitle);
    }
    // Example: if textViewSeeNews is absent, the first four lookups and the root cast succeed,
    // lookups through textViewMoney succeed, and id is left at R.id.textViewSeeNews, whose full
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

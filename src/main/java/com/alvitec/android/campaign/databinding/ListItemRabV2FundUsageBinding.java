/*
 * Holds typed references to the views of the list_item_rab_v2_fund_usage layout, so callers can
 * reach them without repeated lookups. Either inflate overload creates the view tree and passes it
 * to bind. bind can also be called directly on a tree that was inflated elsewhere. It looks up
 * each required child by id, stops at the first one that is absent, and otherwise builds the
 * instance. Every reference is final and set once in the private constructor. An instance
 * therefore always has all sixteen child views filled in, or is never created, because a failed
 * lookup throws NullPointerException.
 */
package com.alvitec.android.campaign.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.alvitec.android.campaign.R;

/**
 * Final, and constructible only through bind, so every instance comes from a lookup that found
 * each view.
 */
public final class ListItemRabV2FundUsageBinding implements ViewBinding {
  /**
   * The layout's top view, kept private and exposed through getRoot. bind casts it to
   * ConstraintLayout, so the layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cardPlatform;

  @NonNull
  public final ConstraintLayout cardPlatformHiddenContent;

  /**
   * Held as a plain View, so bind does no cast for it and accepts any view type carrying this id.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView imageChevronIcon;

  @NonNull
  public final ImageView imageMembershipIcon;

  @NonNull
  public final LinearLayout linearLayoutAsterixItem;

  @NonNull
  public final LinearLayout linearLayoutFundUsageHeader;

  @NonNull
  public final LinearLayout linearLayoutFundUsageItem;

  /**
   * Declared as AppCompatTextView rather than TextView, so bind's cast requires the view with this
   * id to be an AppCompatTextView or a subclass.
   */
  @NonNull
  public final AppCompatTextView textViewDisclaimer;

  @NonNull
  public final TextView textViewOperationalText;

  @NonNull
  public final TextView textViewPlatformFee;

  @NonNull
  public final TextView textViewPlatformFeeLabel;

  @NonNull
  public final TextView textViewPlatformPercentage;

  @NonNull
  public final TextView textViewPlatformPercentagePadding;

  @NonNull
  public final TextView textViewTime;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Only stores the references it is given and checks none of them; bind must already have
   * rejected any missing view.
   */
  private ListItemRabV2FundUsageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cardPlatform, @NonNull ConstraintLayout cardPlatformHiddenContent,
      @NonNull View divider, @NonNull ImageView imageChevronIcon,
      @NonNull ImageView imageMembershipIcon, @NonNull LinearLayout linearLayoutAsterixItem,
      @NonNull LinearLayout linearLayoutFundUsageHeader,
      @NonNull LinearLayout linearLayoutFundUsageItem, @NonNull AppCompatTextView textViewDisclaimer,
      @NonNull TextView textViewOperationalText, @NonNull TextView textViewPlatformFee,
      @NonNull TextView textViewPlatformFeeLabel, @NonNull TextView textViewPlatformPercentage,
      @NonNull TextView textViewPlatformPercentagePadding, @NonNull TextView textViewTime,
      @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.cardPlatform = cardPlatform;
    this.cardPlatformHiddenContent = cardPlatformHiddenContent;
    this.divider = divider;
    this.imageChevronIcon = imageChevronIcon;
    this.imageMembershipIcon = imageMembershipIcon;
    this.linearLayoutAsterixItem = linearLayoutAsterixItem;
    this.linearLayoutFundUsageHeader = linearLayoutFundUsageHeader;
    this.linearLayoutFundUsageItem = linearLayoutFundUsageItem;
    this.textViewDisclaimer = textViewDisclaimer;
    this.textViewOperationalText = textViewOperationalText;
    this.textViewPlatformFee = textViewPlatformFee;
    this.textViewPlatformFeeLabel = textViewPlatformFeeLabel;
    this.textViewPlatformPercentage = textViewPlatformPercentage;
    this.textViewPlatformPercentagePadding = textViewPlatformPercentagePadding;
    this.textViewTime = textViewTime;
    this.textViewTitle = textViewTitle;
  }

  /**
   * Returns the exact view that was passed to bind. On the inflate paths that is the freshly
   * inflated top view, which the caller shows or adds to a container.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the top view gets no layout params from a container and stays
   * detached until the caller adds it.
   */
  @NonNull
  public static ListItemRabV2FundUsageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemRabV2FundUsageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets parent supply layout params for the root's
    // width and height without adding the view yet.
    View root = inflater.inflate(R.layout.list_item_rab_v2_fund_usage, parent, false);
    // Attaching is done by hand after inflation. When attachToParent is true, parent must be
    // non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end in bind, so a layout lacking any required id fails here with the same
    // exception as a direct bind call.
    return bind(root);
  }

  /**
   * Looks children up under rootView in field order. Each cast needs the view found with that id
   * to have the declared type or a subtype; otherwise a ClassCastException is thrown instead of
   * the missing-view error.
   */
  @NonNull
  public static ListItemRabV2FundUsageBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.cardPlatform;
      // findChildViewById returns null when no view under rootView has this id, and that null is
      // the only thing that leaves the block early.
      ConstraintLayout cardPlatform = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (cardPlatform == null) {
        break missingId;
      }

      // Example: if cardPlatform is found but this one is not, the block is left with id equal to
      // R.id.cardPlatformHiddenContent, and the thirteen later ids are never looked up.
      id = R.id.cardPlatformHiddenContent;
      ConstraintLayout cardPlatformHiddenContent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (cardPlatformHiddenContent == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.imageChevronIcon;
      ImageView imageChevronIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageChevronIcon == null) {
        break missingId;
      }

      id = R.id.imageMembershipIcon;
      ImageView imageMembershipIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageMembershipIcon == null) {
        break missingId;
      }

      id = R.id.linearLayoutAsterixItem;
      LinearLayout linearLayoutAsterixItem = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutAsterixItem == null) {
        break missingId;
      }

      id = R.id.linearLayoutFundUsageHeader;
      LinearLayout linearLayoutFundUsageHeader = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutFundUsageHeader == null) {
        break missingId;
      }

      id = R.id.linearLayoutFundUsageItem;
      LinearLayout linearLayoutFundUsageItem = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutFundUsageItem == null) {
        break missingId;
      }

      id = R.id.textViewDisclaimer;
      AppCompatTextView textViewDisclaimer = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewDisclaimer == null) {
        break missingId;
      }

      id = R.id.textViewOperationalText;
      TextView textViewOperationalText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewOperationalText == null) {
        break missingId;
      }

      id = R.id.textViewPlatformFee;
      TextView textViewPlatformFee = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewPlatformFee == null) {
        break missingId;
      }

      id = R.id.textViewPlatformFeeLabel;
      TextView textViewPlatformFeeLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewPlatformFeeLabel == null) {
        break missingId;
      }

      id = R.id.textViewPlatformPercentage;
      TextView textViewPlatformPercentage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewPlatformPercentage == null) {
        break missingId;
      }

      id = R.id.textViewPlatformPercentagePadding;
      TextView textViewPlatformPercentagePadding = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewPlatformPercentagePadding == null) {
        break missingId;
      }

      id = R.id.textViewTime;
      TextView textViewTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewTime == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned a view.
      return new ListItemRabV2FundUsageBinding((ConstraintLayout) rootView, cardPlatform,
          cardPlatformHiddenContent, divider, imageChevronIcon, imageMembershipIcon,
          linearLayoutAsterixItem, linearLayoutFundUsageHeader, linearLayoutFundUsageItem,
          textViewDisclaimer, textViewOperationalText, textViewPlatformFee,
          textViewPlatformFeeLabel, textViewPlatformPercentage, textViewPlatformPercentagePadding,
          textViewTime, textViewTitle);
    }
    // Turns the numeric id into its resource name, in package:type/entry form, so the message
    // names the missing view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported, even when several views are absent from the layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

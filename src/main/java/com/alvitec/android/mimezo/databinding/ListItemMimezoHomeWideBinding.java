/*
 * Holds the sixteen child views of the list_item_mimezo_home_wide layout under a MaterialCardView
 * root: three buttons, two images, a divider View, two inner ConstraintLayouts and eight
 * TextViews. Both inflate overloads end in bind. bind looks up each child by id in alphabetical
 * field order and stops at the first one missing. When all sixteen resolve, the root is cast to
 * MaterialCardView and everything goes to the private constructor, so a returned binding is always
 * complete.
 */
package com.alvitec.android.mimezo.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
/**
 * Holds the views of the list_item_mimezo_home_wide layout. Unlike the other bindings here, the
 * root is a MaterialCardView, and getRoot() returns that type.
 */
public final class ListItemMimezoHomeWideBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton buttonAamiin;

  @NonNull
  public final AppCompatImageButton buttonMore;

  @NonNull
  public final MaterialButton buttonShare;

  @NonNull
  public final AppCompatImageView imageViewFundraiserImage;

  /**
   * Declared as the framework ImageView, while the fundraiser image uses AppCompatImageView. bind
   * casts each lookup to its own declared type.
   */
  @NonNull
  public final ImageView imageViewVerified;

  /**
   * Plain View: bind takes it without a cast, so whatever view class carries that id is accepted.
   */
  @NonNull
  public final View lines;

  /**
   * mainLayout and reportLayout are both ConstraintLayout children found by id, separate from the
   * card root.
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final ConstraintLayout reportLayout;

  @NonNull
  public final TextView textViewAlert;

  @NonNull
  public final TextView textViewCampaignName;

  @NonNull
  public final TextView textViewDoa;

  @NonNull
  public final TextView textViewDonaturName;

  @NonNull
  public final TextView textViewImprover;

  @NonNull
  public final TextView textViewLikerSpan;

  @NonNull
  public final TextView textViewSee;

  @NonNull
  public final TextView textViewTime;

  private ListItemMimezoHomeWideBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton buttonAamiin, @NonNull AppCompatImageButton buttonMore,
      @NonNull MaterialButton buttonShare, @NonNull AppCompatImageView imageViewFundraiserImage,
      @NonNull ImageView imageViewVerified, @NonNull View lines,
      @NonNull ConstraintLayout mainLayout, @NonNull ConstraintLayout reportLayout,
      @NonNull TextView textViewAlert, @NonNull TextView textViewCampaignName,
      @NonNull TextView textViewDoa, @NonNull TextView textViewDonaturName,
      @NonNull TextView textViewImprover, @NonNull TextView textViewLikerSpan,
      @NonNull TextView textViewSee, @NonNull TextView textViewTime) {
    this.rootView = rootView;
    this.buttonAamiin = buttonAamiin;
    this.buttonMore = buttonMore;
    this.buttonShare = buttonShare;
    this.imageViewFundraiserImage = imageViewFundraiserImage;
    this.imageViewVerified = imageViewVerified;
    this.lines = lines;
    this.mainLayout = mainLayout;
    this.reportLayout = reportLayout;
    this.textViewAlert = textViewAlert;
    this.textViewCampaignName = textViewCampaignName;
    this.textViewDoa = textViewDoa;
    this.textViewDonaturName = textViewDonaturName;
    this.textViewImprover = textViewImprover;
    this.textViewLikerSpan = textViewLikerSpan;
    this.textViewSee = textViewSee;
    this.textViewTime = textViewTime;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemMimezoHomeWideBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the card is built detached and without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemMimezoHomeWideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout parameters, and attachment is left to addView below.
    // addView requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(com.alvitec.android.mimezo.R.layout.list_item_mimezo_home_wide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemMimezoHomeWideBinding bind(@NonNull View rootView) {
    int id;
    // Each of the sixteen steps writes id before searching, so a break leaves id pointing at the
    // first view not found. For instance, if textViewDoa is absent, the ten lookups before it
    // succeed, the eleventh breaks, and the message names textViewDoa.
    missingId: {
      id = com.alvitec.android.mimezo.R.id.buttonAamiin;
      MaterialButton buttonAamiin = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (buttonAamiin == null) {
        break missingId;
      }

      id = com.alvitec.android.mimezo.R.id.buttonMore;
      // The looked-up view is cast to AppCompatImageButton, so a different view class under
      // buttonMore fails with ClassCastException rather than reaching the missing-id path.
      AppCompatImageButton buttonMore = (AppCompatImageButton) ViewBindings.findChildViewById(rootView, id);
      if (buttonMore == null) {
        break missingId;
      }

      id = com.alvitec.android.mimezo.R.id.buttonShare;
      MaterialButton buttonShare = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (buttonShare == null) {
        break missingId;
      }

      id = com.alvitec.android.mimezo.R.id.imageViewFundraiserImage;
      AppCompatImageView imageViewFundraiserImage =
          (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageViewFundraiserImage == null) {
        break missingId;
      }

      id = com.alvitec.android.mimezo.R.id.imageViewVerified;
      ImageView imageViewVerified = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageViewVerified == null) {
        break missingId;
      }

      id = com.alvitec.android.mimezo.R.id.lines;
      View lines = ViewBindings.findChildViewById(rootView, id);
      if (lines == null) {
        break missingId;
      }

      id = com.alvitec.android.mimezo.R.id.mainLayout;
      ConstraintLayout mainLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = com.alvitec.android.mimezo.R.id.reportLayout;
      ConstraintLayout reportLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (reportLayout == null) {
        break missingId;
      }

      id = com.alvitec.android.mimezo.R.id.textViewAlert;
      TextView textViewAlert = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewAlert == null) {
        break missingId;
      }

      id = com.alvitec.android.mimezo.R.id.textViewCampaignName;
      TextView textViewCampaignName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewCampaignName == null) {
        break missingId;
      }

      id = com.alvitec.android.mimezo.R.id.textViewDoa;
      TextView textViewDoa = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewDoa == null) {
        break missingId;
      }

      id = com.alvitec.android.mimezo.R.id.textViewDonaturName;
      TextView textViewDonaturName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewDonaturName == null) {
        break missingId;
      }

      id = com.alvitec.android.mimezo.R.id.textViewImprover;
      TextView textViewImprover = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewImprover == null) {
        break missingId;
      }

      id = com.alvitec.android.mimezo.R.id.textViewLikerSpan;
      TextView textViewLikerSpan = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewLikerSpan == null) {
        break missingId;
      }

      id = com.alvitec.android.mimezo.R.id.textViewSee;
      TextView textViewSee = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewSee == null) {
        break missingId;
      }

      id = com.alvitec.android.mimezo.R.id.textViewTime;
      TextView textViewTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewTime == null) {
        break missingId;
      }

      // The root cast to MaterialCardView happens only after every child is found, so a layout
      // with a different root type fails here with a ClassCastException.
      return new ListItemMimezoHomeWideBinding((MaterialCardView) rootView, buttonAamiin,
          buttonMore, buttonShare, imageViewFundraiserImage, imageViewVerified, lines, mainLayout,
          reportLayout, textViewAlert, textViewCampaignName, textViewDoa, textViewDonaturName,
          textViewImprover, textViewLikerSpan, textViewSee, textViewTime);
    }
    // id here is the failing step's value, which getResourceName converts into a full resource
    // name of the form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

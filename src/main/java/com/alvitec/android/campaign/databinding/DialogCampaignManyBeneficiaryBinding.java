/*
 * Holds typed references into the dialog_campaign_many_beneficiary layout: an OK button, an
 * illustration image, a swipe indicator view, and title and description texts under a
 * ConstraintLayout root. inflate builds the tree from the layout resource and hands it to bind,
 * which may also be called directly on a tree inflated elsewhere. Every field is final and is set
 * once in the private constructor.
 */
package com.alvitec.android.campaign.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.alvitec.android.campaign.R;

public final class DialogCampaignManyBeneficiaryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonOk;

  @NonNull
  public final ImageView imageIllustration;

  /**
   * Typed only as View, so bind needs no cast for it and any view class with this id is accepted.
   */
  @NonNull
  public final View swipeIndicator;

  @NonNull
  public final TextView textViewDescription;

  @NonNull
  public final TextView textViewTitle;

  private DialogCampaignManyBeneficiaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonOk, @NonNull ImageView imageIllustration,
      @NonNull View swipeIndicator, @NonNull TextView textViewDescription,
      @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.buttonOk = buttonOk;
    this.imageIllustration = imageIllustration;
    this.swipeIndicator = swipeIndicator;
    this.textViewDescription = textViewDescription;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCampaignManyBeneficiaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCampaignManyBeneficiaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_campaign_many_beneficiary, parent, false);
    // parent is used for layout params during inflation and receives the view only here, when
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCampaignManyBeneficiaryBinding bind(@NonNull View rootView) {
    int id;
    // The block runs the five lookups in order. The first one that returns null breaks out with id
    // set to that id, which skips the constructor call.
    missingId: {
      id = R.id.buttonOk;
      MaterialButton buttonOk = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (buttonOk == null) {
        break missingId;
      }

      // The ids for these two views are written with underscores, image_illustration and
      // swipe_indicator, while the fields use camel case.
      id = R.id.image_illustration;
      ImageView imageIllustration = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageIllustration == null) {
        break missingId;
      }

      id = R.id.swipe_indicator;
      View swipeIndicator = ViewBindings.findChildViewById(rootView, id);
      if (swipeIndicator == null) {
        break missingId;
      }

      id = R.id.textViewDescription;
      TextView textViewDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewDescription == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      return new DialogCampaignManyBeneficiaryBinding((ConstraintLayout) rootView, buttonOk,
          imageIllustration, swipeIndicator, textViewDescription, textViewTitle);
    }
    // The message carries the full resource name of the first missing id, found through the root's
    // Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

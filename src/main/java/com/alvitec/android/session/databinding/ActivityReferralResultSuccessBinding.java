/*
 * Wraps the activity_referral_result_success layout in an object holding a typed, non-null
 * reference to each of its fifteen child views, plus the root. Both inflate methods end in bind,
 * and bind can also be called directly on a view tree inflated elsewhere. bind looks up each child
 * by id in a fixed order. On the first one not found it throws with that id's resource name, so
 * any instance it returns has every field set. All fields are final and are assigned once in the
 * private constructor.
 */
package com.alvitec.android.session.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.alvitec.android.commonui.view.ErrorStateView;
import com.alvitec.android.session.R;
import com.alvitec.kbpl.button.KbplButton;

/**
 * Implements ViewBinding, so getRoot serves wherever any binding's root view is expected.
 */
public final class ActivityReferralResultSuccessBinding implements ViewBinding {
  /**
   * Root of the inflated tree. It is private, so callers reach it only through getRoot, which
   * keeps the ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final KbplButton buttonDonation;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final ErrorStateView errorView;

  @NonNull
  public final AppCompatImageView imageGift;

  @NonNull
  public final AppCompatImageView imageLater;

  @NonNull
  public final AppCompatImageView imageShine;

  @NonNull
  public final AppCompatImageView imageSponsor;

  /**
   * A ConstraintLayout nested below the root and found by id like the other children; it is a
   * different view from rootView.
   */
  @NonNull
  public final ConstraintLayout layoutReferralSuccess;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView textSponsoredBy;

  @NonNull
  public final TextView textViewDesc1;

  @NonNull
  public final TextView textViewDesc2;

  @NonNull
  public final TextView textViewDesc3;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Private, so bind is the only way to build an instance, and bind calls it only after every
   * lookup has returned a view.
   */
  private ActivityReferralResultSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull KbplButton buttonDonation, @NonNull View divider1, @NonNull View divider2,
      @NonNull ErrorStateView errorView, @NonNull AppCompatImageView imageGift,
      @NonNull AppCompatImageView imageLater, @NonNull AppCompatImageView imageShine,
      @NonNull AppCompatImageView imageSponsor, @NonNull ConstraintLayout layoutReferralSuccess,
      @NonNull ProgressBar progressBar, @NonNull TextView textSponsoredBy,
      @NonNull TextView textViewDesc1, @NonNull TextView textViewDesc2,
      @NonNull TextView textViewDesc3, @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.buttonDonation = buttonDonation;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.errorView = errorView;
    this.imageGift = imageGift;
    this.imageLater = imageLater;
    this.imageShine = imageShine;
    this.imageSponsor = imageSponsor;
    this.layoutReferralSuccess = layoutReferralSuccess;
    this.progressBar = progressBar;
    this.textSponsoredBy = textSponsoredBy;
    this.textViewDesc1 = textViewDesc1;
    this.textViewDesc2 = textViewDesc2;
    this.textViewDesc3 = textViewDesc3;
    this.textViewTitle = textViewTitle;
  }

  /**
   * Returns the same view bind received, already cast to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container; same as
   * inflate(inflater, null, false).
   */
  @NonNull
  public static ActivityReferralResultSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReferralResultSuccessBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach even when attachToParent is true, so a given parent only
    // supplies layout params for the root; attaching is done explicitly below.
    View root = inflater.inflate(R.layout.activity_referral_result_success, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly. The view is added before bind runs, so if a lookup fails the view stays in the
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose tree holds these ids, not only one from inflate. The root must be a
   * ConstraintLayout, or the cast when the binding is built throws ClassCastException.
   */
  @NonNull
  public static ActivityReferralResultSuccessBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // Lookups run in field order, and each one sets id before searching. For example, if
      // buttonDonation is found but divider1 is not, the break leaves id equal to R.id.divider1,
      // and the later views are never checked.
      id = R.id.buttonDonation;
      KbplButton buttonDonation = ViewBindings.findChildViewById(rootView, id);
      if (buttonDonation == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.errorView;
      ErrorStateView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.imageGift;
      AppCompatImageView imageGift = ViewBindings.findChildViewById(rootView, id);
      if (imageGift == null) {
        break missingId;
      }

      id = R.id.imageLater;
      AppCompatImageView imageLater = ViewBindings.findChildViewById(rootView, id);
      if (imageLater == null) {
        break missingId;
      }

      id = R.id.imageShine;
      AppCompatImageView imageShine = ViewBindings.findChildViewById(rootView, id);
      if (imageShine == null) {
        break missingId;
      }

      id = R.id.imageSponsor;
      AppCompatImageView imageSponsor = ViewBindings.findChildViewById(rootView, id);
      if (imageSponsor == null) {
        break missingId;
      }

      id = R.id.layoutReferralSuccess;
      ConstraintLayout layoutReferralSuccess = ViewBindings.findChildViewById(rootView, id);
      if (layoutReferralSuccess == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.textSponsoredBy;
      TextView textSponsoredBy = ViewBindings.findChildViewById(rootView, id);
      if (textSponsoredBy == null) {
        break missingId;
      }

      id = R.id.textViewDesc1;
      TextView textViewDesc1 = ViewBindings.findChildViewById(rootView, id);
      if (textViewDesc1 == null) {
        break missingId;
      }

      id = R.id.textViewDesc2;
      TextView textViewDesc2 = ViewBindings.findChildViewById(rootView, id);
      if (textViewDesc2 == null) {
        break missingId;
      }

      id = R.id.textViewDesc3;
      TextView textViewDesc3 = ViewBindings.findChildViewById(rootView, id);
      if (textViewDesc3 == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded. The root is cast here, after the
      // searches, so a root of another type fails with ClassCastException only once every child
      // has been found.
      return new ActivityReferralResultSuccessBinding((ConstraintLayout) rootView, buttonDonation,
          divider1, divider2, errorView, imageGift, imageLater, imageShine, imageSponsor,
          layoutReferralSuccess, progressBar, textSponsoredBy, textViewDesc1, textViewDesc2,
          textViewDesc3, textViewTitle);
    }
    // getResourceName turns the numeric id left by the break into its full package:type/entry
    // name, so the message shows which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of building a binding with a null field, keeps the @NonNull promise
    // on every public field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

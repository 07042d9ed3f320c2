/*
 * Binds the five required views of the activity_referral_result_error layout. The inflate
 * overloads create the tree and delegate to bind, which resolves each child by id under the root
 * and fails fast on the first one missing. The private constructor then stores them, together with
 * the root, as final fields read directly by callers.
 */
package com.alvitec.android.session.databinding;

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

import com.alvitec.android.commonui.view.AlvitecToolbar;
import com.alvitec.android.session.R;
import com.alvitec.kbpl.button.KbplButton;

public final class ActivityReferralResultErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final KbplButton buttonReferralErrorBackToHome;

  @NonNull
  public final ImageView imageViewReferralError;

  @NonNull
  public final AlvitecToolbar alvitecToolbar;

  @NonNull
  public final TextView textReferralErrorMessage;

  @NonNull
  public final TextView textReferralErrorTitle;

  /**
   * Reachable only through bind, so every argument has already been checked for null.
   */
  private ActivityReferralResultErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull KbplButton buttonReferralErrorBackToHome, @NonNull ImageView imageViewReferralError,
      @NonNull AlvitecToolbar alvitecToolbar, @NonNull TextView textReferralErrorMessage,
      @NonNull TextView textReferralErrorTitle) {
    this.rootView = rootView;
    this.buttonReferralErrorBackToHome = buttonReferralErrorBackToHome;
    this.imageViewReferralError = imageViewReferralError;
    this.alvitecToolbar = alvitecToolbar;
    this.textReferralErrorMessage = textReferralErrorMessage;
    this.textReferralErrorTitle = textReferralErrorTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReferralResultErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReferralResultErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater hands back the layout root for bind, while parent,
    // when given, still shapes its layout params.
    View root = inflater.inflate(R.layout.activity_referral_result_error, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and parent must be non-null in that case.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReferralResultErrorBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup leaves this block early, with id naming that view, and execution continues
    // at the throw.
    missingId: {
      id = R.id.buttonReferralErrorBackToHome;
      KbplButton buttonReferralErrorBackToHome = ViewBindings.findChildViewById(rootView, id);
      if (buttonReferralErrorBackToHome == null) {
        break missingId;
      }

      // Example: if the button was found but imageViewReferralError is missing, id holds
      // R.id.imageViewReferralError at the break. The toolbar and both text views are then never
      // looked up.
      id = R.id.imageViewReferralError;
      ImageView imageViewReferralError = ViewBindings.findChildViewById(rootView, id);
      if (imageViewReferralError == null) {
        break missingId;
      }

      id = R.id.alvitecToolbar;
      AlvitecToolbar alvitecToolbar = ViewBindings.findChildViewById(rootView, id);
      if (alvitecToolbar == null) {
        break missingId;
      }

      id = R.id.textReferralErrorMessage;
      TextView textReferralErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (textReferralErrorMessage == null) {
        break missingId;
      }

      id = R.id.textReferralErrorTitle;
      TextView textReferralErrorTitle = ViewBindings.findChildViewById(rootView, id);
      if (textReferralErrorTitle == null) {
        break missingId;
      }

      // The root cast happens only after all five children exist, and it throws ClassCastException
      // if the root is not a ConstraintLayout.
      return new ActivityReferralResultErrorBinding((ConstraintLayout) rootView,
          buttonReferralErrorBackToHome, imageViewReferralError, alvitecToolbar,
          textReferralErrorMessage, textReferralErrorTitle);
    }
    // The id is mapped to its package:type/entry resource name so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

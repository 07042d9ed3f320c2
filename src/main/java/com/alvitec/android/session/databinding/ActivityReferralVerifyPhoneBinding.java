/*
 * Binds the activity_referral_verify_phone layout to six typed child-view fields plus its
 * ConstraintLayout root. Both inflate methods inflate the layout and pass the result to bind. bind
 * searches for buttonNext, contentView, editTextPhone, alvitecToolbar, progressBar and
 * textInputLayoutPhone in that order and throws with the name of the first one that is absent.
 */
package com.alvitec.android.session.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.alvitec.android.commonui.view.AlvitecToolbar;
import com.alvitec.android.session.R;
import com.alvitec.kbpl.button.KbplButton;

public final class ActivityReferralVerifyPhoneBinding implements ViewBinding {
  /**
   * Root of the tree, reachable only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final KbplButton buttonNext;

  @NonNull
  public final LinearLayout contentView;

  @NonNull
  public final TextInputEditText editTextPhone;

  @NonNull
  public final AlvitecToolbar alvitecToolbar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextInputLayout textInputLayoutPhone;

  /**
   * Only bind calls this, and only after every lookup found a view, so no public field is ever
   * null.
   */
  private ActivityReferralVerifyPhoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull KbplButton buttonNext, @NonNull LinearLayout contentView,
      @NonNull TextInputEditText editTextPhone, @NonNull AlvitecToolbar alvitecToolbar,
      @NonNull ProgressBar progressBar, @NonNull TextInputLayout textInputLayoutPhone) {
    this.rootView = rootView;
    this.buttonNext = buttonNext;
    this.contentView = contentView;
    this.editTextPhone = editTextPhone;
    this.alvitecToolbar = alvitecToolbar;
    this.progressBar = progressBar;
    this.textInputLayoutPhone = textInputLayoutPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attaching.
   */
  @NonNull
  public static ActivityReferralVerifyPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReferralVerifyPhoneBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // A parent, if given, is used here only for the root's layout params; attaching happens
    // explicitly just below.
    View root = inflater.inflate(R.layout.activity_referral_verify_phone, parent, false);
    // Passing true with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree that carries these ids. A root that is not a ConstraintLayout passes
   * the searches but fails the cast when the binding is built.
   */
  @NonNull
  public static ActivityReferralVerifyPhoneBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // The order of these checks decides which id gets reported. With buttonNext present and
      // contentView absent, id is R.id.contentView when the block is left.
      id = R.id.buttonNext;
      KbplButton buttonNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonNext == null) {
        break missingId;
      }

      id = R.id.contentView;
      LinearLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.editTextPhone;
      TextInputEditText editTextPhone = ViewBindings.findChildViewById(rootView, id);
      if (editTextPhone == null) {
        break missingId;
      }

      id = R.id.alvitecToolbar;
      AlvitecToolbar alvitecToolbar = ViewBindings.findChildViewById(rootView, id);
      if (alvitecToolbar == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.textInputLayoutPhone;
      TextInputLayout textInputLayoutPhone = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutPhone == null) {
        break missingId;
      }

      // All six children were found. The root itself is never searched for; it is only cast.
      return new ActivityReferralVerifyPhoneBinding((ConstraintLayout) rootView, buttonNext,
          contentView, editTextPhone, alvitecToolbar, progressBar, textInputLayoutPhone);
    }
    // Converts the id left by the break into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

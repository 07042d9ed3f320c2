/*
 * Binds the views of the activity_referral_input_code layout. An inflate overload produces the
 * tree, bind finds the six required children under the root in order, and the private constructor
 * stores them as final fields. A missing child stops binding with an exception that names the
 * first absent id, so a returned object always holds every reference.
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
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.alvitec.android.commonui.view.AlvitecToolbar;
import com.alvitec.android.session.R;
import com.alvitec.kbpl.button.KbplButton;

public final class ActivityReferralInputCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final KbplButton buttonNext;

  @NonNull
  public final LinearLayout contentView;

  @NonNull
  public final TextInputEditText editTextCode;

  @NonNull
  public final AlvitecToolbar alvitecToolbar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextInputLayout textInputLayoutCode;

  /**
   * Only bind calls this, after it has checked each view for null.
   */
  private ActivityReferralInputCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull KbplButton buttonNext, @NonNull LinearLayout contentView,
      @NonNull TextInputEditText editTextCode, @NonNull AlvitecToolbar alvitecToolbar,
      @NonNull ProgressBar progressBar, @NonNull TextInputLayout textInputLayoutCode) {
    this.rootView = rootView;
    this.buttonNext = buttonNext;
    this.contentView = contentView;
    this.editTextCode = editTextCode;
    this.alvitecToolbar = alvitecToolbar;
    this.progressBar = progressBar;
    this.textInputLayoutCode = textInputLayoutCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReferralInputCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root receives no layout params from one and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReferralInputCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout root rather than parent,
    // which is what bind needs. parent still supplies the layout params.
    View root = inflater.inflate(R.layout.activity_referral_input_code, parent, false);
    if (attachToParent) {
      // parent is read only when attachToParent is true, and in that case it must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Six lookups run in the order below, and the first that returns null decides which id is
   * reported.
   */
  @NonNull
  public static ActivityReferralInputCodeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Breaking out of this block skips the return and falls through to the throw, with id set to
    // the lookup that failed.
    missingId: {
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

      id = R.id.editTextCode;
      TextInputEditText editTextCode = ViewBindings.findChildViewById(rootView, id);
      if (editTextCode == null) {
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

      id = R.id.textInputLayoutCode;
      TextInputLayout textInputLayoutCode = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutCode == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout only after all six children are found, so a root of
      // the wrong type fails with ClassCastException instead of the missing-view message.
      return new ActivityReferralInputCodeBinding((ConstraintLayout) rootView, buttonNext,
          contentView, editTextCode, alvitecToolbar, progressBar, textInputLayoutCode);
    }
    // Converts the numeric id to its readable package:type/entry form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the activity_reset_password_new layout: a send button, an email-or-phone
 * input with its TextInputLayout, a toolbar and a title text. Both inflate methods end in bind.
 * bind looks up the five children in a fixed order, throws naming the first absent id, and uses
 * the root itself as resetPasswordContainerV2.
 */
package com.alvitec.android.session.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.alvitec.android.commonui.view.AlvitecToolbar;
import com.alvitec.android.session.R;

public final class ActivityResetPasswordNewBinding implements ViewBinding {
  /**
   * Root of the tree, exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonSend;

  @NonNull
  public final TextInputEditText editTextEmailOrPhone;

  @NonNull
  public final AlvitecToolbar alvitecToolbar;

  /**
   * The same object as the root; it is never searched for by id.
   */
  @NonNull
  public final ConstraintLayout resetPasswordContainerV2;

  @NonNull
  public final TextInputLayout textInputLayoutEmailOrPhone;

  @NonNull
  public final TextView textViewVerifyOtpTitle;

  /**
   * Private, so only bind creates instances, and only once every lookup has succeeded.
   */
  private ActivityResetPasswordNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonSend, @NonNull TextInputEditText editTextEmailOrPhone,
      @NonNull AlvitecToolbar alvitecToolbar,
      @NonNull ConstraintLayout resetPasswordContainerV2,
      @NonNull TextInputLayout textInputLayoutEmailOrPhone,
      @NonNull TextView textViewVerifyOtpTitle) {
    this.rootView = rootView;
    this.buttonSend = buttonSend;
    this.editTextEmailOrPhone = editTextEmailOrPhone;
    this.alvitecToolbar = alvitecToolbar;
    this.resetPasswordContainerV2 = resetPasswordContainerV2;
    this.textInputLayoutEmailOrPhone = textInputLayoutEmailOrPhone;
    this.textViewVerifyOtpTitle = textViewVerifyOtpTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching.
   */
  @NonNull
  public static ActivityResetPasswordNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResetPasswordNewBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // A parent, if given, only supplies layout params here; attaching is done explicitly below.
    View root = inflater.inflate(R.layout.activity_reset_password_new, parent, false);
    // Passing true with a null parent throws NullPointerException from addView, and the view is
    // attached before bind can fail.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view tree with these ids, but the root must be a ConstraintLayout.
   */
  @NonNull
  public static ActivityResetPasswordNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // If buttonSend is present but editTextEmailOrPhone is not, the break leaves id as
      // R.id.editTextEmailOrPhone, and the remaining views are not searched.
      id = R.id.buttonSend;
      MaterialButton buttonSend = ViewBindings.findChildViewById(rootView, id);
      if (buttonSend == null) {
        break missingId;
      }

      id = R.id.editTextEmailOrPhone;
      TextInputEditText editTextEmailOrPhone = ViewBindings.findChildViewById(rootView, id);
      if (editTextEmailOrPhone == null) {
        break missingId;
      }

      id = R.id.alvitecToolbar;
      AlvitecToolbar alvitecToolbar = ViewBindings.findChildViewById(rootView, id);
      if (alvitecToolbar == null) {
        break missingId;
      }

      // The root is cast here, between the toolbar and input-layout searches. A root that is not a
      // ConstraintLayout throws ClassCastException before textInputLayoutEmailOrPhone is checked.
      ConstraintLayout resetPasswordContainerV2 = (ConstraintLayout) rootView;

      id = R.id.textInputLayoutEmailOrPhone;
      TextInputLayout textInputLayoutEmailOrPhone = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutEmailOrPhone == null) {
        break missingId;
      }

      id = R.id.textViewVerifyOtpTitle;
      TextView textViewVerifyOtpTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewVerifyOtpTitle == null) {
        break missingId;
      }

      // All five lookups succeeded. The root is passed twice, as rootView and as
      // resetPasswordContainerV2.
      return new ActivityResetPasswordNewBinding((ConstraintLayout) rootView, buttonSend,
          editTextEmailOrPhone, alvitecToolbar, resetPasswordContainerV2, textInputLayoutEmailOrPhone,
          textViewVerifyOtpTitle);
    }
    // Converts the id left by the break into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

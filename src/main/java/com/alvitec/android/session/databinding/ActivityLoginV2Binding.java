/*
 * Holds typed references to the views of the activity_login_v2 layout, so callers can reach them
 * without repeated lookups. Either inflate overload builds the view tree and hands its root to
 * bind. bind looks up every required child by id in a fixed order and passes them all to the
 * private constructor. A missing child aborts binding with an exception that names the first
 * absent id. The object keeps no state beyond these final references, and getRoot returns the same
 * top-level ConstraintLayout that bind received.
 */
package com.alvitec.android.session.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.alvitec.android.commonui.view.AlvitecToolbar;
import com.alvitec.android.session.R;

/**
 * Implements ViewBinding so that generic code can get the layout root through getRoot. Every field
 * is final and set once in the constructor.
 */
public final class ActivityLoginV2Binding implements ViewBinding {
  /**
   * The layout's top-level view. It is private and exposed only through getRoot, whose return type
   * narrows View to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The guidelines and the barrier are ConstraintLayout helpers rather than visible widgets, but
   * bind still requires each of them to exist under its id.
   */
  @NonNull
  public final Barrier barrierSocialMedia;

  @NonNull
  public final MaterialButton buttonApple;

  @NonNull
  public final MaterialButton buttonFacebook;

  @NonNull
  public final MaterialButton buttonGoogle;

  @NonNull
  public final MaterialButton buttonLogin;

  /**
   * Typed as TextView, not MaterialButton, so only TextView methods are reachable here without a
   * cast.
   */
  @NonNull
  public final TextView buttonRegister;

  @NonNull
  public final TextView buttonRequestOtp;

  @NonNull
  public final CardView cardViewSmsOtp;

  @NonNull
  public final CardView cardViewWhatsappOtp;

  @NonNull
  public final TextInputEditText editTextUsername;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final AlvitecToolbar alvitecToolbar;

  @NonNull
  public final TextView textHaveAccount;

  @NonNull
  public final TextInputLayout textInputLayoutUsername;

  @NonNull
  public final TextView textSms;

  @NonNull
  public final TextView textSocialMediaOption;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final MaterialTextView textViewOtpHint;

  @NonNull
  public final TextView textWhatsapp;

  /**
   * Nested containers found by id like any other descendant. Holding a reference to one does not
   * detach it from the root.
   */
  @NonNull
  public final ConstraintLayout viewInitial;

  @NonNull
  public final ConstraintLayout viewOtpOption;

  @NonNull
  public final ConstraintLayout viewSocialMedia;

  /**
   * Typed as plain View, so only generic View methods are available on it.
   */
  @NonNull
  public final View viewSocialMediaSeparator;

  /**
   * Private, so instances come only from bind, which has already rejected every null argument;
   * this is what keeps each NonNull field true.
   */
  private ActivityLoginV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierSocialMedia, @NonNull MaterialButton buttonApple,
      @NonNull MaterialButton buttonFacebook, @NonNull MaterialButton buttonGoogle,
      @NonNull MaterialButton buttonLogin, @NonNull TextView buttonRegister,
      @NonNull TextView buttonRequestOtp, @NonNull CardView cardViewSmsOtp,
      @NonNull CardView cardViewWhatsappOtp, @NonNull TextInputEditText editTextUsername,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull AlvitecToolbar alvitecToolbar, @NonNull TextView textHaveAccount,
      @NonNull TextInputLayout textInputLayoutUsername, @NonNull TextView textSms,
      @NonNull TextView textSocialMediaOption, @NonNull TextView textTitle,
      @NonNull MaterialTextView textViewOtpHint, @NonNull TextView textWhatsapp,
      @NonNull ConstraintLayout viewInitial, @NonNull ConstraintLayout viewOtpOption,
      @NonNull ConstraintLayout viewSocialMedia, @NonNull View viewSocialMediaSeparator) {
    this.rootView = rootView;
    this.barrierSocialMedia = barrierSocialMedia;
    this.buttonApple = buttonApple;
    this.buttonFacebook = buttonFacebook;
    this.buttonGoogle = buttonGoogle;
    this.buttonLogin = buttonLogin;
    this.buttonRegister = buttonRegister;
    this.buttonRequestOtp = buttonRequestOtp;
    this.cardViewSmsOtp = cardViewSmsOtp;
    this.cardViewWhatsappOtp = cardViewWhatsappOtp;
    this.editTextUsername = editTextUsername;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.alvitecToolbar = alvitecToolbar;
    this.textHaveAccount = textHaveAccount;
    this.textInputLayoutUsername = textInputLayoutUsername;
    this.textSms = textSms;
    this.textSocialMediaOption = textSocialMediaOption;
    this.textTitle = textTitle;
    this.textViewOtpHint = textViewOtpHint;
    this.textWhatsapp = textWhatsapp;
    this.viewInitial = viewInitial;
    this.viewOtpOption = viewOtpOption;
    this.viewSocialMedia = viewSocialMedia;
    this.viewSocialMediaSeparator = viewSocialMediaSeparator;
  }

  /**
   * Returns the rootView given to bind, after bind's cast to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent: the inflated root gets no layout params from a parent and is not
   * attached, so the caller must add it somewhere itself.
   */
  @NonNull
  public static ActivityLoginV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so LayoutInflater returns the layout's own root instead
    // of parent, which is the view bind must receive. Passing parent still lets the inflater build
    // matching layout params for the root.
    View root = inflater.inflate(R.layout.activity_login_v2, parent, false);
    // parent is dereferenced only in this branch, so it must be non-null whenever attachToParent
    // is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves all 24 required children below rootView. rootView must itself be a ConstraintLayout,
   * because the final step casts it.
   */
  @NonNull
  public static ActivityLoginV2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Labelled block: each failed lookup breaks out of it and skips the return. Control then
    // reaches the throw below with id still holding the id that was not found.
    missingId: {
      id = R.id.barrierSocialMedia;
      // findChildViewById searches the descendants of rootView, not rootView itself. Its generic
      // result is checked at this assignment, so a view of another class under this id throws
      // ClassCastException rather than returning null.
      Barrier barrierSocialMedia = ViewBindings.findChildViewById(rootView, id);
      if (barrierSocialMedia == null) {
        break missingId;
      }

      // Worked case: if barrierSocialMedia was found but buttonApple is absent, id equals
      // R.id.buttonApple when the break runs. The exception names buttonApple, and none of the
      // later 22 lookups happen.
      id = R.id.buttonApple;
      MaterialButton buttonApple = ViewBindings.findChildViewById(rootView, id);
      if (buttonApple == null) {
        break missingId;
      }

      id = R.id.buttonFacebook;
      MaterialButton buttonFacebook = ViewBindings.findChildViewById(rootView, id);
      if (buttonFacebook == null) {
        break missingId;
      }

      id = R.id.buttonGoogle;
      MaterialButton buttonGoogle = ViewBindings.findChildViewById(rootView, id);
      if (buttonGoogle == null) {
        break missingId;
      }

      id = R.id.buttonLogin;
      MaterialButton buttonLogin = ViewBindings.findChildViewById(rootView, id);
      if (buttonLogin == null) {
        break missingId;
      }

      id = R.id.buttonRegister;
      TextView buttonRegister = ViewBindings.findChildViewById(rootView, id);
      if (buttonRegister == null) {
        break missingId;
      }

      id = R.id.buttonRequestOtp;
      TextView buttonRequestOtp = ViewBindings.findChildViewById(rootView, id);
      if (buttonRequestOtp == null) {
        break missingId;
      }

      id = R.id.cardViewSmsOtp;
      CardView cardViewSmsOtp = ViewBindings.findChildViewById(rootView, id);
      if (cardViewSmsOtp == null) {
        break missingId;
      }

      id = R.id.cardViewWhatsappOtp;
      CardView cardViewWhatsappOtp = ViewBindings.findChildViewById(rootView, id);
      if (cardViewWhatsappOtp == null) {
        break missingId;
      }

      id = R.id.editTextUsername;
      TextInputEditText editTextUsername = ViewBindings.findChildViewById(rootView, id);
      if (editTextUsername == null) {
        break missingId;
      }

      id = R.id.guidelineEnd;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guidelineStart;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.alvitecToolbar;
      AlvitecToolbar alvitecToolbar = ViewBindings.findChildViewById(rootView, id);
      if (alvitecToolbar == null) {
        break missingId;
      }

      id = R.id.textHaveAccount;
      TextView textHaveAccount = ViewBindings.findChildViewById(rootView, id);
      if (textHaveAccount == null) {
        break missingId;
      }

      id = R.id.textInputLayoutUsername;
      TextInputLayout textInputLayoutUsername = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutUsername == null) {
        break missingId;
      }

      id = R.id.textSms;
      TextView textSms = ViewBindings.findChildViewById(rootView, id);
      if (textSms == null) {
        break missingId;
      }

      id = R.id.textSocialMediaOption;
      TextView textSocialMediaOption = ViewBindings.findChildViewById(rootView, id);
      if (textSocialMediaOption == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.textViewOtpHint;
      MaterialTextView textViewOtpHint = ViewBindings.findChildViewById(rootView, id);
      if (textViewOtpHint == null) {
        break missingId;
      }

      id = R.id.textWhatsapp;
      TextView textWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (textWhatsapp == null) {
        break missingId;
      }

      id = R.id.viewInitial;
      ConstraintLayout viewInitial = ViewBindings.findChildViewById(rootView, id);
      if (viewInitial == null) {
        break missingId;
      }

      id = R.id.viewOtpOption;
      ConstraintLayout viewOtpOption = ViewBindings.findChildViewById(rootView, id);
      if (viewOtpOption == null) {
        break missingId;
      }

      id = R.id.viewSocialMedia;
      ConstraintLayout viewSocialMedia = ViewBindings.findChildViewById(rootView, id);
      if (viewSocialMedia == null) {
        break missingId;
      }

      id = R.id.viewSocialMediaSeparator;
      View viewSocialMediaSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewSocialMediaSeparator == null) {
        break missingId;
      }

      // Reached only when all 24 lookups succeeded. A root of the wrong type therefore surfaces as
      // ClassCastException here, after every child was found, rather than as a missing-view error.
      return new ActivityLoginV2Binding((ConstraintLayout) rootView, barrierSocialMedia,
          buttonApple, buttonFacebook, buttonGoogle, buttonLogin, buttonRegister, buttonRequestOtp,
          cardViewSmsOtp, cardViewWhatsappOtp, editTextUsername, guidelineEnd, guidelineStart,
          alvitecToolbar, textHaveAccount, textInputLayoutUsername, textSms, textSocialMediaOption,
          textTitle, textViewOtpHint, textWhatsapp, viewInitial, viewOtpOption, viewSocialMedia,
          viewSocialMediaSeparator);
    }
    // getResourceName turns the numeric id back into its full package:type/entry name for the
    // message. It throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as an unchecked NullPointerException, so no caller is forced to
    // catch it and no half-filled binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

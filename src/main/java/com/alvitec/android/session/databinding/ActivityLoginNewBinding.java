/*
 * Binds the views of the activity_login_new layout into one object whose public final fields give
 * typed, non-null access to each child view by its layout ID. Callers get an instance either
 * through inflate, which builds the view tree from the layout resource, or through bind, which
 * takes a tree that already exists; inflate always ends by calling bind. bind looks up the
 * children by ID in a fixed order and stops at the first one it cannot find, throwing with that
 * ID's resource name, so a returned object has all of its fields set. The root ConstraintLayout is
 * held privately and handed out through getRoot.
 */
package com.alvitec.android.session.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.alvitec.android.commonui.view.AlvitecToolbar;
import com.alvitec.android.session.R;

/**
 * Instances come only from the private constructor, which only bind calls, so every field is
 * assigned once from a successful lookup and, being final, never changes afterwards.
 */
public final class ActivityLoginNewBinding implements ViewBinding {
  /**
   * The same View that bind searched, cast to ConstraintLayout; it is exposed only through
   * getRoot, as the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout helper rather than a visible widget, yet it is still looked up by ID like
   * the rest, so the layout must give it this ID or bind fails.
   */
  @NonNull
  public final Barrier barrierSocialMedia;

  @NonNull
  public final MaterialButton buttonApple;

  @NonNull
  public final MaterialButton buttonChangeUsername;

  @NonNull
  public final MaterialButton buttonFacebook;

  /**
   * Typed as a plain TextView rather than a MaterialButton, so only TextView members are reachable
   * through this field.
   */
  @NonNull
  public final TextView buttonForgotPassword;

  @NonNull
  public final MaterialButton buttonGoogle;

  @NonNull
  public final MaterialButton buttonLogin;

  @NonNull
  public final MaterialButton buttonNext;

  @NonNull
  public final TextView buttonRegister;

  @NonNull
  public final TextView buttonRequestOtp;

  @NonNull
  public final CardView cardViewDefaultWaOtp;

  @NonNull
  public final CardView cardViewSmsOtp;

  @NonNull
  public final CardView cardViewWhatsappOtp;

  @NonNull
  public final TextInputEditText editTextPassword;

  @NonNull
  public final TextInputEditText editTextUsername;

  /**
   * Guidelines are invisible positioning helpers, but bind still requires both to be present under
   * their IDs.
   */
  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final AppCompatImageView imageInfo;

  /**
   * A view type from the common UI module; bind assigns the found view to this type, so the layout
   * element must be this class or a subclass.
   */
  @NonNull
  public final AlvitecToolbar alvitecToolbar;

  @NonNull
  public final MaterialCardView layoutPasswordError;

  @NonNull
  public final TextView textDefaultWaOtp;

  @NonNull
  public final TextView textHaveAccount;

  @NonNull
  public final TextInputLayout textInputLayoutPassword;

  @NonNull
  public final TextInputLayout textInputLayoutUsername;

  @NonNull
  public final TextView textLockedMessage;

  @NonNull
  public final TextView textSms;

  @NonNull
  public final TextView textSocialMediaOption;

  @NonNull
  public final TextView textTitle;

  /**
   * Declared as MaterialTextView, unlike the other text fields, so the layout element with this ID
   * must be of that type for the assignment in bind to succeed.
   */
  @NonNull
  public final MaterialTextView textViewOtpHint;

  @NonNull
  public final TextView textWhatsapp;

  /**
   * The five ConstraintLayout fields from here on are sub-containers; bind finds them by ID under
   * the root, separately from the root itself.
   */
  @NonNull
  public final ConstraintLayout viewDefaultWaOtpOption;

  @NonNull
  public final ConstraintLayout viewInit;

  @NonNull
  public final ConstraintLayout viewOtpOption;

  @NonNull
  public final ConstraintLayout viewPassword;

  @NonNull
  public final ConstraintLayout viewSocialMedia;

  /**
   * Kept as a bare View, so only View members are reachable through this field.
   */
  @NonNull
  public final View viewSocialMediaSeparator;

  /**
   * Parameter order must match the argument list in bind exactly; many neighbours share a type,
   * such as the run of TextView parameters, so swapping two of them would compile and silently
   * bind the wrong views.
   */
  private ActivityLoginNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierSocialMedia, @NonNull MaterialButton buttonApple,
      @NonNull MaterialButton buttonChangeUsername, @NonNull MaterialButton buttonFacebook,
      @NonNull TextView buttonForgotPassword, @NonNull MaterialButton buttonGoogle,
      @NonNull MaterialButton buttonLogin, @NonNull MaterialButton buttonNext,
      @NonNull TextView buttonRegister, @NonNull TextView buttonRequestOtp,
      @NonNull CardView cardViewDefaultWaOtp, @NonNull CardView cardViewSmsOtp,
      @NonNull CardView cardViewWhatsappOtp, @NonNull TextInputEditText editTextPassword,
      @NonNull TextInputEditText editTextUsername, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull AppCompatImageView imageInfo,
      @NonNull AlvitecToolbar alvitecToolbar, @NonNull MaterialCardView layoutPasswordError,
      @NonNull TextView textDefaultWaOtp, @NonNull TextView textHaveAccount,
      @NonNull TextInputLayout textInputLayoutPassword,
      @NonNull TextInputLayout textInputLayoutUsername, @NonNull TextView textLockedMessage,
      @NonNull TextView textSms, @NonNull TextView textSocialMediaOption,
      @NonNull TextView textTitle, @NonNull MaterialTextView textViewOtpHint,
      @NonNull TextView textWhatsapp, @NonNull ConstraintLayout viewDefaultWaOtpOption,
      @NonNull ConstraintLayout viewInit, @NonNull ConstraintLayout viewOtpOption,
      @NonNull ConstraintLayout viewPassword, @NonNull ConstraintLayout viewSocialMedia,
      @NonNull View viewSocialMediaSeparator) {
    // Stores the root that getRoot later returns; every other field below holds a descendant found
    // under this same root.
    this.rootView = rootView;
    this.barrierSocialMedia = barrierSocialMedia;
    this.buttonApple = buttonApple;
    this.buttonChangeUsername = buttonChangeUsername;
    this.buttonFacebook = buttonFacebook;
    this.buttonForgotPassword = buttonForgotPassword;
    this.buttonGoogle = buttonGoogle;
    this.buttonLogin = buttonLogin;
    this.buttonNext = buttonNext;
    this.buttonRegister = buttonRegister;
    this.buttonRequestOtp = buttonRequestOtp;
    this.cardViewDefaultWaOtp = cardViewDefaultWaOtp;
    this.cardViewSmsOtp = cardViewSmsOtp;
    this.cardViewWhatsappOtp = cardViewWhatsappOtp;
    this.editTextPassword = editTextPassword;
    this.editTextUsername = editTextUsername;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.imageInfo = imageInfo;
    this.alvitecToolbar = alvitecToolbar;
    this.layoutPasswordError = layoutPasswordError;
    this.textDefaultWaOtp = textDefaultWaOtp;
    this.textHaveAccount = textHaveAccount;
    this.textInputLayoutPassword = textInputLayoutPassword;
    this.textInputLayoutUsername = textInputLayoutUsername;
    this.textLockedMessage = textLockedMessage;
    this.textSms = textSms;
    this.textSocialMediaOption = textSocialMediaOption;
    this.textTitle = textTitle;
    this.textViewOtpHint = textViewOtpHint;
    this.textWhatsapp = textWhatsapp;
    this.viewDefaultWaOtpOption = viewDefaultWaOtpOption;
    this.viewInit = viewInit;
    this.viewOtpOption = viewOtpOption;
    this.viewPassword = viewPassword;
    this.viewSocialMedia = viewSocialMedia;
    this.viewSocialMediaSeparator = viewSocialMediaSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the stored root itself, not a copy, so changes made through it show in every field's
    // view tree.
    return rootView;
  }

  /**
   * Uses no parent and no attachment, so the inflated root is not placed in any container and gets
   * no layout params generated from a parent.
   */
  @NonNull
  public static ActivityLoginNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here even when the caller asked to attach, because
    // LayoutInflater.inflate returns the parent rather than the layout root when it attaches;
    // passing parent still lets the root's layout params be generated for that parent type. The
    // root is then attached by hand below, so root always refers to the layout's own top element.
    View root = inflater.inflate(R.layout.activity_login_new, parent, false);
    // A true attachToParent needs a non-null parent; with a null parent the addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a required view is missing the root has already been added
    // to the parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Accepts any view tree that holds every ID below; it returns a binding or throws, and never
   * returns null.
   */
  @NonNull
  public static ActivityLoginNewBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that after a break it still holds the ID of the
    // lookup that failed, which the code after the block turns into the error message.
    int id;
    // Each lookup sets id first and breaks out on null, skipping the return below. For example, if
    // buttonApple is missing, barrierSocialMedia has already been found, id holds R.id.buttonApple
    // at the break, and the exception names buttonApple.
    missingId: {
      id = R.id.barrierSocialMedia;
      // findChildViewById is generic, so its result is cast to the declared type at this
      // assignment; a view of the wrong type under this ID throws ClassCastException here instead
      // of giving null.
      Barrier barrierSocialMedia = ViewBindings.findChildViewById(rootView, id);
      if (barrierSocialMedia == null) {
        break missingId;
      }

      id = R.id.buttonApple;
      MaterialButton buttonApple = ViewBindings.findChildViewById(rootView, id);
      if (buttonApple == null) {
        break missingId;
      }

      id = R.id.buttonChangeUsername;
      MaterialButton buttonChangeUsername = ViewBindings.findChildViewById(rootView, id);
      if (buttonChangeUsername == null) {
        break missingId;
      }

      id = R.id.buttonFacebook;
      MaterialButton buttonFacebook = ViewBindings.findChildViewById(rootView, id);
      if (buttonFacebook == null) {
        break missingId;
      }

      id = R.id.buttonForgotPassword;
      TextView buttonForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (buttonForgotPassword == null) {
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

      id = R.id.buttonNext;
      MaterialButton buttonNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonNext == null) {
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

      id = R.id.cardViewDefaultWaOtp;
      CardView cardViewDefaultWaOtp = ViewBindings.findChildViewById(rootView, id);
      if (cardViewDefaultWaOtp == null) {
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

      id = R.id.editTextPassword;
      TextInputEditText editTextPassword = ViewBindings.findChildViewById(rootView, id);
      if (editTextPassword == null) {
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

      id = R.id.imageInfo;
      AppCompatImageView imageInfo = ViewBindings.findChildViewById(rootView, id);
      if (imageInfo == null) {
        break missingId;
      }

      // The order of these checks decides which ID is reported when several are missing: only the
      // first missing one in this sequence appears in the message.
      id = R.id.alvitecToolbar;
      AlvitecToolbar alvitecToolbar = ViewBindings.findChildViewById(rootView, id);
      if (alvitecToolbar == null) {
        break missingId;
      }

      id = R.id.layoutPasswordError;
      MaterialCardView layoutPasswordError = ViewBindings.findChildViewById(rootView, id);
      if (layoutPasswordError == null) {
        break missingId;
      }

      id = R.id.textDefaultWaOtp;
      TextView textDefaultWaOtp = ViewBindings.findChildViewById(rootView, id);
      if (textDefaultWaOtp == null) {
        break missingId;
      }

      id = R.id.textHaveAccount;
      TextView textHaveAccount = ViewBindings.findChildViewById(rootView, id);
      if (textHaveAccount == null) {
        break missingId;
      }

      id = R.id.textInputLayoutPassword;
      TextInputLayout textInputLayoutPassword = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutPassword == null) {
        break missingId;
      }

      id = R.id.textInputLayoutUsername;
      TextInputLayout textInputLayoutUsername = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutUsername == null) {
        break missingId;
      }

      id = R.id.textLockedMessage;
      TextView textLockedMessage = ViewBindings.findChildViewById(rootView, id);
      if (textLockedMessage == null) {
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

      id = R.id.viewDefaultWaOtpOption;
      ConstraintLayout viewDefaultWaOtpOption = ViewBindings.findChildViewById(rootView, id);
      if (viewDefaultWaOtpOption == null) {
        break missingId;
      }

      id = R.id.viewInit;
      ConstraintLayout viewInit = ViewBindings.findChildViewById(rootView, id);
      if (viewInit == null) {
        break missingId;
      }

      id = R.id.viewOtpOption;
      ConstraintLayout viewOtpOption = ViewBindings.findChildViewById(rootView, id);
      if (viewOtpOption == null) {
        break missingId;
      }

      id = R.id.viewPassword;
      ConstraintLayout viewPassword = ViewBindings.findChildViewById(rootView, id);
      if (viewPassword == null) {
        break missingId;
      }

      id = R.id.viewSocialMedia;
      ConstraintLayout viewSocialMedia = ViewBindings.findChildViewById(rootView, id);
      if (viewSocialMedia == null) {
        break missingId;
      }

      // The last required lookup; reaching the return below means all thirty-six child views were
      // found.
      id = R.id.viewSocialMediaSeparator;
      View viewSocialMediaSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewSocialMediaSeparator == null) {
        break missingId;
      }

      // The cast of rootView happens only after every lookup has succeeded, so a root that is not
      // a ConstraintLayout throws ClassCastException rather than the missing-view error.
      return new ActivityLoginNewBinding((ConstraintLayout) rootView, barrierSocialMedia,
          buttonApple, buttonChangeUsername, buttonFacebook, buttonForgotPassword, buttonGoogle,
          buttonLogin, buttonNext, buttonRegister, buttonRequestOtp, cardViewDefaultWaOtp,
          cardViewSmsOtp, cardViewWhatsappOtp, editTextPassword, editTextUsername, guidelineEnd,
          guidelineStart, imageInfo, alvitecToolbar, layoutPasswordError, textDefaultWaOtp,
          textHaveAccount, textInputLayoutPassword, textInputLayoutUsername, textLockedMessage,
          textSms, textSocialMediaOption, textTitle, textViewOtpHint, textWhatsapp,
          viewDefaultWaOtpOption, viewInit, viewOtpOption, viewPassword, viewSocialMedia,
          viewSocialMediaSeparator);
    }
    // Reached only through a break. getResourceName gives the "package:type/entry" form, for
    // example "com.alvitec.android.session:id/buttonNext", which makes the message readable
    // without a numeric ID.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing NullPointerException keeps the @NonNull return promise; code that must tolerate a
    // layout without these views has to catch it around bind or inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of the activity_register_new layout. These are four
 * MaterialButtons, two text inputs with their TextInputLayouts, a checkbox inside a card, two
 * Guidelines, five text labels, a toolbar and a separator. inflate creates the tree and passes it
 * to bind, and bind may also be called on a tree inflated elsewhere. bind searches each id in turn
 * and stops at the first miss, throwing with that id's name. The root is not searched but taken as
 * registerContainerView, so that field and getRoot return the same view.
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
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.alvitec.android.commonui.view.AlvitecToolbar;
import com.alvitec.android.session.R;

public final class ActivityRegisterNewBinding implements ViewBinding {
  /**
   * Root of the tree, exposed only through getRoot; it is the same object as
   * registerContainerView.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonApple;

  @NonNull
  public final MaterialButton buttonFacebook;

  @NonNull
  public final MaterialButton buttonGoogle;

  @NonNull
  public final MaterialButton buttonRegister;

  @NonNull
  public final MaterialCheckBox checkboxWhatsApp;

  @NonNull
  public final TextInputEditText editTextFullName;

  @NonNull
  public final TextInputEditText editTextUsername;

  /**
   * Guidelines are looked up and held like other views, so removing one from the layout makes bind
   * throw even though it draws nothing.
   */
  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final AlvitecToolbar alvitecToolbar;

  @NonNull
  public final MaterialCardView layoutCheckbox;

  /**
   * Refers to the root view itself, not to a child found by id.
   */
  @NonNull
  public final ConstraintLayout registerContainerView;

  @NonNull
  public final TextView textHaveAccount;

  @NonNull
  public final TextInputLayout textInputLayoutFullName;

  @NonNull
  public final TextInputLayout textInputLayoutUsername;

  @NonNull
  public final TextView textLogin;

  @NonNull
  public final TextView textSocialMediaOption;

  @NonNull
  public final TextView textTermCondition;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final View viewSocialMediaSeparator;

  /**
   * Private, so only bind builds instances. bind passes the root twice, once as rootView and once
   * as registerContainerView.
   */
  private ActivityRegisterNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonApple, @NonNull MaterialButton buttonFacebook,
      @NonNull MaterialButton buttonGoogle, @NonNull MaterialButton buttonRegister,
      @NonNull MaterialCheckBox checkboxWhatsApp, @NonNull TextInputEditText editTextFullName,
      @NonNull TextInputEditText editTextUsername, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull AlvitecToolbar alvitecToolbar,
      @NonNull MaterialCardView layoutCheckbox, @NonNull ConstraintLayout registerContainerView,
      @NonNull TextView textHaveAccount, @NonNull TextInputLayout textInputLayoutFullName,
      @NonNull TextInputLayout textInputLayoutUsername, @NonNull TextView textLogin,
      @NonNull TextView textSocialMediaOption, @NonNull TextView textTermCondition,
      @NonNull TextView textTitle, @NonNull View viewSocialMediaSeparator) {
    this.rootView = rootView;
    this.buttonApple = buttonApple;
    this.buttonFacebook = buttonFacebook;
    this.buttonGoogle = buttonGoogle;
    this.buttonRegister = buttonRegister;
    this.checkboxWhatsApp = checkboxWhatsApp;
    this.editTextFullName = editTextFullName;
    this.editTextUsername = editTextUsername;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.alvitecToolbar = alvitecToolbar;
    this.layoutCheckbox = layoutCheckbox;
    this.registerContainerView = registerContainerView;
    this.textHaveAccount = textHaveAccount;
    this.textInputLayoutFullName = textInputLayoutFullName;
    this.textInputLayoutUsername = textInputLayoutUsername;
    this.textLogin = textLogin;
    this.textSocialMediaOption = textSocialMediaOption;
    this.textTermCondition = textTermCondition;
    this.textTitle = textTitle;
    this.viewSocialMediaSeparator = viewSocialMediaSeparator;
  }

  /**
   * Returns the root view bind received, cast to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching; same as inflate(inflater, null, false).
   */
  @NonNull
  public static ActivityRegisterNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterNewBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. A given parent only supplies layout params for the root,
    // and attaching is done explicitly below.
    View root = inflater.inflate(R.layout.activity_register_new, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it. The view is
    // added before bind, so it stays attached even if bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view tree carrying these ids. The root is cast to ConstraintLayout partway through
   * the searches, not only at the end.
   */
  @NonNull
  public static ActivityRegisterNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // Checks run in the order below, and each one sets id first. If buttonApple is found but
      // buttonFacebook is not, the break leaves id as R.id.buttonFacebook, and none of the later
      // views are searched.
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

      id = R.id.buttonRegister;
      MaterialButton buttonRegister = ViewBindings.findChildViewById(rootView, id);
      if (buttonRegister == null) {
        break missingId;
      }

      id = R.id.checkboxWhatsApp;
      MaterialCheckBox checkboxWhatsApp = ViewBindings.findChildViewById(rootView, id);
      if (checkboxWhatsApp == null) {
        break missingId;
      }

      id = R.id.editTextFullName;
      TextInputEditText editTextFullName = ViewBindings.findChildViewById(rootView, id);
      if (editTextFullName == null) {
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

      id = R.id.layoutCheckbox;
      MaterialCardView layoutCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (layoutCheckbox == null) {
        break missingId;
      }

      // The container is the root itself, so it is cast rather than searched, and id is left
      // unchanged. A root that is not a ConstraintLayout throws ClassCastException here, after the
      // first eleven lookups and before the remaining eight run.
      ConstraintLayout registerContainerView = (ConstraintLayout) rootView;

      // Searches resume after the root cast. Each one still assigns id before looking, so the
      // value that reaches the throw is the id last searched for.
      id = R.id.textHaveAccount;
      TextView textHaveAccount = ViewBindings.findChildViewById(rootView, id);
      if (textHaveAccount == null) {
        break missingId;
      }

      id = R.id.textInputLayoutFullName;
      TextInputLayout textInputLayoutFullName = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutFullName == null) {
        break missingId;
      }

      id = R.id.textInputLayoutUsername;
      TextInputLayout textInputLayoutUsername = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutUsername == null) {
        break missingId;
      }

      id = R.id.textLogin;
      TextView textLogin = ViewBindings.findChildViewById(rootView, id);
      if (textLogin == null) {
        break missingId;
      }

      id = R.id.textSocialMediaOption;
      TextView textSocialMediaOption = ViewBindings.findChildViewById(rootView, id);
      if (textSocialMediaOption == null) {
        break missingId;
      }

      id = R.id.textTermCondition;
      TextView textTermCondition = ViewBindings.findChildViewById(rootView, id);
      if (textTermCondition == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.viewSocialMediaSeparator;
      View viewSocialMediaSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewSocialMediaSeparator == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups found a view. registerContainerView and the cast
      // root passed first are the same object.
      return new ActivityRegisterNewBinding((ConstraintLayout) rootView, buttonApple, buttonFacebook,
          buttonGoogle, buttonRegister, checkboxWhatsApp, editTextFullName, editTextUsername,
          guidelineEnd, guidelineStart, alvitecToolbar, layoutCheckbox, registerContainerView,
          textHaveAccount, textInputLayoutFullName, textInputLayoutUsername, textLogin,
          textSocialMediaOption, textTermCondition, textTitle, viewSocialMediaSeparator);
    }
    // Turns the id left by the break into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning a binding with a null field, keeps every public @NonNull
    // field truthful.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

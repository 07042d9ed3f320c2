/*
 * Binds the views of a confirmation layout: a scrolling content area, two buttons, a toolbar, a
 * loading overlay with a progress bar, and six text views. inflate creates the tree and passes it
 * to bind. bind finds each of the twelve required ids under the root in a fixed order and builds
 * the binding only when all are present. Otherwise it throws a NullPointerException naming the
 * first missing id. getRoot returns the root ConstraintLayout.
 */
package com.alvitec.android.kbpmember.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvitec.android.commonui.view.AlvitecToolbar;
import com.google.android.material.button.MaterialButton;

/** Typed references to the views of layout/activity_confirmation_add_family; every field is non-null once bound. */
public final class ConfirmationAddFamilyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NestedScrollView addFamilyContent;

  @NonNull
  public final MaterialButton buttonDismiss;

  @NonNull
  public final MaterialButton buttonOk;

  @NonNull
  public final AlvitecToolbar alvitecToolbar;

  /**
   * Found by its own id, separate from progressBar. Both are looked up from the root, so binding
   * does not depend on progressBar sitting inside this view.
   */
  @NonNull
  public final ConstraintLayout loadingView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView textViewBirthday;

  @NonNull
  public final TextView textViewBirthdayNote;

  @NonNull
  public final TextView textViewIdentifier;

  @NonNull
  public final TextView textViewName;

  @NonNull
  public final TextView textViewPool;

  @NonNull
  public final TextView textViewRelation;

  public ConfirmationAddFamilyBinding(@NonNull ConstraintLayout rootView,
      @NonNull NestedScrollView addFamilyContent,
      @NonNull MaterialButton buttonDismiss,
      @NonNull MaterialButton buttonOk,
      @NonNull AlvitecToolbar alvitecToolbar,
      @NonNull ConstraintLayout loadingView,
      @NonNull ProgressBar progressBar,
      @NonNull TextView textViewBirthday,
      @NonNull TextView textViewBirthdayNote,
      @NonNull TextView textViewIdentifier,
      @NonNull TextView textViewName,
      @NonNull TextView textViewPool,
      @NonNull TextView textViewRelation) {
    this.rootView = rootView;
    this.addFamilyContent = addFamilyContent;
    this.buttonDismiss = buttonDismiss;
    this.buttonOk = buttonOk;
    this.alvitecToolbar = alvitecToolbar;
    this.loadingView = loadingView;
    this.progressBar = progressBar;
    this.textViewBirthday = textViewBirthday;
    this.textViewBirthdayNote = textViewBirthdayNote;
    this.textViewIdentifier = textViewIdentifier;
    this.textViewName = textViewName;
    this.textViewPool = textViewPool;
    this.textViewRelation = textViewRelation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfirmationAddFamilyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfirmationAddFamilyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params for the root.
    View root = inflater.inflate(com.alvitec.android.kbpmember.R.layout.activity_confirmation_add_family, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Wraps an inflated view tree; throws when a listed id is missing under rootView. */
  @NonNull
  public static ConfirmationAddFamilyBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break from this block leaves id on the first missing view.
    // For example, if textViewName is absent, id is R.id.textViewName, and textViewPool and
    // textViewRelation are never searched.
    missingId: {
      id = com.alvitec.android.kbpmember.R.id.addFamilyContent;
      NestedScrollView addFamilyContent = ViewBindings.findChildViewById(rootView, id);
      if (addFamilyContent == null) {
        break missingId;
      }

      id = com.alvitec.android.kbpmember.R.id.buttonDismiss;
      MaterialButton buttonDismiss = ViewBindings.findChildViewById(rootView, id);
      if (buttonDismiss == null) {
        break missingId;
      }

      id = com.alvitec.android.kbpmember.R.id.buttonOk;
      MaterialButton buttonOk = ViewBindings.findChildViewById(rootView, id);
      if (buttonOk == null) {
        break missingId;
      }

      id = com.alvitec.android.kbpmember.R.id.alvitecToolbar;
      AlvitecToolbar alvitecToolbar = ViewBindings.findChildViewById(rootView, id);
      if (alvitecToolbar == null) {
        break missingId;
      }

      // The generic lookup is cast on assignment, so a view with this id that is not a
      // ConstraintLayout throws ClassCastException instead of yielding null.
      id = com.alvitec.android.kbpmember.R.id.loadingView;
      ConstraintLayout loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = com.alvitec.android.kbpmember.R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = com.alvitec.android.kbpmember.R.id.textViewBirthday;
      TextView textViewBirthday = ViewBindings.findChildViewById(rootView, id);
      if (textViewBirthday == null) {
        break missingId;
      }

      id = com.alvitec.android.kbpmember.R.id.textViewBirthdayNote;
      TextView textViewBirthdayNote = ViewBindings.findChildViewById(rootView, id);
      if (textViewBirthdayNote == null) {
        break missingId;
      }

      id = com.alvitec.android.kbpmember.R.id.textViewIdentifier;
      TextView textViewIdentifier = ViewBindings.findChildViewById(rootView, id);
      if (textViewIdentifier == null) {
        break missingId;
      }

      id = com.alvitec.android.kbpmember.R.id.textViewName;
      TextView textViewName = ViewBindings.findChildViewById(rootView, id);
      if (textViewName == null) {
        break missingId;
      }

      id = com.alvitec.android.kbpmember.R.id.textViewPool;
      TextView textViewPool = ViewBindings.findChildViewById(rootView, id);
      if (textViewPool == null) {
        break missingId;
      }

      id = com.alvitec.android.kbpmember.R.id.textViewRelation;
      TextView textViewRelation = ViewBindings.findChildViewById(rootView, id);
      if (textViewRelation == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the root itself must be a ConstraintLayout
      // for this cast.
      return new ConfirmationAddFamilyBinding((ConstraintLayout) rootView,
          addFamilyContent,
          buttonDismiss,
          buttonOk,
          alvitecToolbar,
          loadingView,
          progressBar,
          textViewBirthday,
          textViewBirthdayNote,
          textViewIdentifier,
          textViewName,
          textViewPool,
          textViewRelation);
    }
    // getResourceName gives the id's readable package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

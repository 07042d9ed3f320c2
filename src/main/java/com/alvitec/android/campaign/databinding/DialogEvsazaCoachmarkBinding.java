/*
 * Wraps the dialog_evsaza_coachmark layout, whose ConstraintLayout root is itself exposed as
 * evsaZaCoachmarkContainer. Alongside it sit a close image, message and title texts, and a nested
 * textNewLabel layout. The inflate overloads build the tree and call bind, which casts the root
 * first and then checks the four child ids in order, throwing on the first that is absent.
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

import com.alvitec.android.campaign.R;

/**
 * Typed handles to the views of the dialog_evsaza_coachmark layout. They are found once in
 * bind instead of by repeated lookups.
 */
public final class DialogEvsazaCoachmarkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView; bind fills both from the one root view, so this field and
   * getRoot always return the same instance.
   */
  @NonNull
  public final ConstraintLayout evsaZaCoachmarkContainer;

  @NonNull
  public final ImageView buttonCloseCoachmark;

  @NonNull
  public final TextView textMessage;

  /**
   * Typed as ConstraintLayout, so the view with the textNewLabel id must be one for the cast in
   * bind to succeed.
   */
  @NonNull
  public final ConstraintLayout textNewLabel;

  @NonNull
  public final TextView textTitle;

  private DialogEvsazaCoachmarkBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout evsaZaCoachmarkContainer,
      @NonNull ImageView buttonCloseCoachmark, @NonNull TextView textMessage,
      @NonNull ConstraintLayout textNewLabel, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.evsaZaCoachmarkContainer = evsaZaCoachmarkContainer;
    this.buttonCloseCoachmark = buttonCloseCoachmark;
    this.textMessage = textMessage;
    this.textNewLabel = textNewLabel;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEvsazaCoachmarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEvsazaCoachmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_evsaza_coachmark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEvsazaCoachmarkBinding bind(@NonNull View rootView) {
    // The root is cast before any lookup, so a root that is not a ConstraintLayout fails with
    // ClassCastException before any missing-view check runs.
    ConstraintLayout evsaZaCoachmarkContainer = (ConstraintLayout) rootView;

    int id;
    missingId: {
      // Only four children are looked up; the container field needs no lookup since it is the
      // root.
      id = R.id.buttonCloseCoachmark;
      ImageView buttonCloseCoachmark = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (buttonCloseCoachmark == null) {
        break missingId;
      }

      id = R.id.textMessage;
      TextView textMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textMessage == null) {
        break missingId;
      }

      id = R.id.textNewLabel;
      ConstraintLayout textNewLabel = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (textNewLabel == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      return new DialogEvsazaCoachmarkBinding((ConstraintLayout) rootView,
          evsaZaCoachmarkContainer, buttonCloseCoachmark, textMessage, textNewLabel,
          textTitle);
    }
    // id still holds the lookup that failed, and getResourceName turns it into the name shown in
    // the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

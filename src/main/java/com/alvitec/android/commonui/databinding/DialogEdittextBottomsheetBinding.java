/*
 * Binds the dialog_edittext_bottomsheet layout under a ConstraintLayout root to five views: a
 * MaterialButton, a TextInputEditText, two text views and a plain View. Control passes from
 * inflate to bind, which finds each view by ID and constructs the binding only when all are
 * present. The binding stores references alone and does no text handling of its own.
 */
package com.alvitec.android.commonui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
public final class DialogEdittextBottomsheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonConfirmed;

  @NonNull
  public final TextInputEditText editTextComment;

  @NonNull
  public final TextView textViewCharacterCount;

  /**
   * Declared as AppCompatTextView, so the view under this ID must be one or a subclass, or bind
   * fails with ClassCastException.
   */
  @NonNull
  public final AppCompatTextView textViewTitle;

  @NonNull
  public final View viewScroll;

  private DialogEdittextBottomsheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonConfirmed, @NonNull TextInputEditText editTextComment,
      @NonNull TextView textViewCharacterCount, @NonNull AppCompatTextView textViewTitle,
      @NonNull View viewScroll) {
    this.rootView = rootView;
    this.buttonConfirmed = buttonConfirmed;
    this.editTextComment = editTextComment;
    this.textViewCharacterCount = textViewCharacterCount;
    this.textViewTitle = textViewTitle;
    this.viewScroll = viewScroll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEdittextBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEdittextBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root rather than parent, which is what
    // bind and getRoot expect.
    View root = inflater.inflate(com.alvitec.android.commonui.R.layout.dialog_edittext_bottomsheet, parent, false);
    if (attachToParent) {
      // Only on request, and only valid with a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEdittextBottomsheetBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so the exception path below can name the view that was
    // not found.
    missingId: {
      id = com.alvitec.android.commonui.R.id.buttonConfirmed;
      MaterialButton buttonConfirmed = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (buttonConfirmed == null) {
        break missingId;
      }

      id = com.alvitec.android.commonui.R.id.editTextComment;
      // A view with this ID that is not a TextInputEditText throws ClassCastException here.
      TextInputEditText editTextComment = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (editTextComment == null) {
        break missingId;
      }

      id = com.alvitec.android.commonui.R.id.textViewCharacterCount;
      TextView textViewCharacterCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewCharacterCount == null) {
        break missingId;
      }

      id = com.alvitec.android.commonui.R.id.textViewTitle;
      AppCompatTextView textViewTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = com.alvitec.android.commonui.R.id.viewScroll;
      // Kept as View, so any view type under this ID passes.
      View viewScroll = ViewBindings.findChildViewById(rootView, id);
      if (viewScroll == null) {
        break missingId;
      }

      // Requires the root itself to be a ConstraintLayout.
      return new DialogEdittextBottomsheetBinding((ConstraintLayout) rootView, buttonConfirmed,
          editTextComment, textViewCharacterCount, textViewTitle, viewScroll);
    }
    // A layout without viewScroll, for instance, gives a message ending in id/viewScroll.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

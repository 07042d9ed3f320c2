/*
 * Gives typed access to the dialog_mimezo_open_blocked_user layout: two KbplButton instances, a
 * close image button, and title and description TextViews under a ConstraintLayout root. inflate
 * builds the view tree and passes its root to bind. bind resolves each child by id: buttons first,
 * then the close button, then the description and the title. The private constructor runs only
 * when every lookup succeeds; otherwise the first missing id is reported as a
 * NullPointerException.
 */
package com.alvitec.android.mimezo.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.alvitec.kbpl.button.KbplButton;

/**
 * Holds the views of the dialog_mimezo_open_blocked_user layout. A bound instance always carries
 * all five child views plus the root.
 */
public final class DialogMimezoOpenBlockedUserBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which overrides the ViewBinding method with the
   * narrower ConstraintLayout return type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final KbplButton buttonMimezoOpenBlocked;

  @NonNull
  public final KbplButton buttonMimezoOpenBlockedCancel;

  @NonNull
  public final AppCompatImageButton imageButtonMimezoOpenBlockedDialogClose;

  @NonNull
  public final TextView textViewMimezoOpenBlockedDialogDescription;

  @NonNull
  public final TextView textViewMimezoOpenBlockedDialogTitle;

  private DialogMimezoOpenBlockedUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull KbplButton buttonMimezoOpenBlocked,
      @NonNull KbplButton buttonMimezoOpenBlockedCancel,
      @NonNull AppCompatImageButton imageButtonMimezoOpenBlockedDialogClose,
      @NonNull TextView textViewMimezoOpenBlockedDialogDescription,
      @NonNull TextView textViewMimezoOpenBlockedDialogTitle) {
    this.rootView = rootView;
    this.buttonMimezoOpenBlocked = buttonMimezoOpenBlocked;
    this.buttonMimezoOpenBlockedCancel = buttonMimezoOpenBlockedCancel;
    this.imageButtonMimezoOpenBlockedDialogClose = imageButtonMimezoOpenBlockedDialogClose;
    this.textViewMimezoOpenBlockedDialogDescription = textViewMimezoOpenBlockedDialogDescription;
    this.textViewMimezoOpenBlockedDialogTitle = textViewMimezoOpenBlockedDialogTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMimezoOpenBlockedUserBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout attributes declared on the layout's root are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMimezoOpenBlockedUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout parameters suited to parent without
    // adding the view. addView below attaches it only on request, and calling with attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(com.alvitec.android.mimezo.R.layout.dialog_mimezo_open_blocked_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMimezoOpenBlockedUserBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this order and stop at the first null. A view found under an id but of
      // another class fails the cast with a ClassCastException instead of reaching the missing-id
      // path.
      id = com.alvitec.android.mimezo.R.id.button_mimezo_open_blocked;
      KbplButton buttonMimezoOpenBlocked = (KbplButton) ViewBindings.findChildViewById(rootView, id);
      if (buttonMimezoOpenBlocked == null) {
        break missingId;
      }

      id = com.alvitec.android.mimezo.R.id.button_mimezo_open_blocked_cancel;
      KbplButton buttonMimezoOpenBlockedCancel = (KbplButton) ViewBindings.findChildViewById(rootView, id);
      if (buttonMimezoOpenBlockedCancel == null) {
        break missingId;
      }

      id = com.alvitec.android.mimezo.R.id.image_button_mimezo_open_blocked_dialog_close;
      AppCompatImageButton imageButtonMimezoOpenBlockedDialogClose =
          (AppCompatImageButton) ViewBindings.findChildViewById(rootView, id);
      if (imageButtonMimezoOpenBlockedDialogClose == null) {
        break missingId;
      }

      id = com.alvitec.android.mimezo.R.id.text_view_mimezo_open_blocked_dialog_description;
      TextView textViewMimezoOpenBlockedDialogDescription =
          (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewMimezoOpenBlockedDialogDescription == null) {
        break missingId;
      }

      id = com.alvitec.android.mimezo.R.id.text_view_mimezo_open_blocked_dialog_title;
      TextView textViewMimezoOpenBlockedDialogTitle =
          (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewMimezoOpenBlockedDialogTitle == null) {
        break missingId;
      }

      // The root is cast only after all five children are found, so a root that is not a
      // ConstraintLayout fails here with a ClassCastException.
      return new DialogMimezoOpenBlockedUserBinding((ConstraintLayout) rootView,
          buttonMimezoOpenBlocked, buttonMimezoOpenBlockedCancel,
          imageButtonMimezoOpenBlockedDialogClose, textViewMimezoOpenBlockedDialogDescription,
          textViewMimezoOpenBlockedDialogTitle);
    }
    // Reached only through a break. getResourceName turns the id stored at the failing step into
    // its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

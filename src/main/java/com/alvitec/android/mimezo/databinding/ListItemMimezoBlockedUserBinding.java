/*
 * Wraps one row of the list_item_mimezo_blocked_user layout under a ConstraintLayout root: a
 * profile image, a KbplButton, a separator View, and date and username TextViews. bind resolves
 * those five children by id in that order and constructs the binding only when all are found. Both
 * inflate overloads end in bind. A missing child stops the process with a NullPointerException
 * carrying its resource name.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.alvitec.kbpl.button.KbplButton;

/**
 * Holds the views of the list_item_mimezo_blocked_user layout. All fields are set once and never
 * change.
 */
public final class ListItemMimezoBlockedUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageViewMimezoBlockedProfile;

  @NonNull
  public final KbplButton materialButtonMimezoBlockedOpen;

  /**
   * Typed as plain View because bind takes it without a cast, so any view class under that id is
   * accepted and this step cannot raise a ClassCastException.
   */
  @NonNull
  public final View separator1;

  @NonNull
  public final TextView textViewMimezoBlockedDate;

  @NonNull
  public final TextView textViewMimezoBlockedUsername;

  private ListItemMimezoBlockedUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageViewMimezoBlockedProfile,
      @NonNull KbplButton materialButtonMimezoBlockedOpen, @NonNull View separator1,
      @NonNull TextView textViewMimezoBlockedDate,
      @NonNull TextView textViewMimezoBlockedUsername) {
    this.rootView = rootView;
    this.imageViewMimezoBlockedProfile = imageViewMimezoBlockedProfile;
    this.materialButtonMimezoBlockedOpen = materialButtonMimezoBlockedOpen;
    this.separator1 = separator1;
    this.textViewMimezoBlockedDate = textViewMimezoBlockedDate;
    this.textViewMimezoBlockedUsername = textViewMimezoBlockedUsername;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemMimezoBlockedUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the row is not attached and its root gets no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemMimezoBlockedUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. addView on the next lines does so only when asked, and needs
    // parent to be non-null in that case.
    View root = inflater.inflate(com.alvitec.android.mimezo.R.layout.list_item_mimezo_blocked_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemMimezoBlockedUserBinding bind(@NonNull View rootView) {
    int id;
    // Field names drop the underscores of the ids; for example, separator_1 becomes separator1.
    // Each id is stored before its lookup so the break path knows which one was absent.
    missingId: {
      id = com.alvitec.android.mimezo.R.id.image_view_mimezo_blocked_profile;
      AppCompatImageView imageViewMimezoBlockedProfile =
          (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageViewMimezoBlockedProfile == null) {
        break missingId;
      }

      id = com.alvitec.android.mimezo.R.id.material_button_mimezo_blocked_open;
      KbplButton materialButtonMimezoBlockedOpen =
          (KbplButton) ViewBindings.findChildViewById(rootView, id);
      if (materialButtonMimezoBlockedOpen == null) {
        break missingId;
      }

      id = com.alvitec.android.mimezo.R.id.separator_1;
      View separator1 = ViewBindings.findChildViewById(rootView, id);
      if (separator1 == null) {
        break missingId;
      }

      id = com.alvitec.android.mimezo.R.id.text_view_mimezo_blocked_date;
      TextView textViewMimezoBlockedDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewMimezoBlockedDate == null) {
        break missingId;
      }

      id = com.alvitec.android.mimezo.R.id.text_view_mimezo_blocked_username;
      TextView textViewMimezoBlockedUsername = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewMimezoBlockedUsername == null) {
        break missingId;
      }

      return new ListItemMimezoBlockedUserBinding((ConstraintLayout) rootView,
          imageViewMimezoBlockedProfile, materialButtonMimezoBlockedOpen, separator1,
          textViewMimezoBlockedDate, textViewMimezoBlockedUsername);
    }
    // Only reached after a break. id then holds the failed step's value, and getResourceName turns
    // it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

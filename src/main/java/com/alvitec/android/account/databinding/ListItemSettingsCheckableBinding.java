/*
 * Binds the list_item_settings_checkable layout and exposes its switch and title text as fields
 * next to the root. switchContainer is not looked up by ID: it is the root view itself, so getRoot
 * and switchContainer return the same object. Views come from bind, either directly or through
 * inflate.
 */
package com.alvitec.android.account.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.alvitec.android.account.R;

public final class ListItemSettingsCheckableBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same instance as rootView, so changing this container's padding, click handling or visibility
   * changes the whole item.
   */
  @NonNull
  public final ConstraintLayout switchContainer;

  @NonNull
  public final SwitchCompat switchSetting;

  @NonNull
  public final TextView textViewTitle;

  private ListItemSettingsCheckableBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout switchContainer, @NonNull SwitchCompat switchSetting,
      @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.switchContainer = switchContainer;
    this.switchSetting = switchSetting;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSettingsCheckableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSettingsCheckableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False here, plus a later addView, keeps the returned view as the item root for bind;
    // attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_settings_checkable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSettingsCheckableBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Taken from the root by a cast rather than found by ID, so it can never be the missing
      // view; only the switch or the title can trigger the exception below.
      ConstraintLayout switchContainer = (ConstraintLayout) rootView;

      // If the switch is present but the title is absent, id ends as R.id.textViewTitle and that
      // name is reported.
      id = R.id.switchSetting;
      SwitchCompat switchSetting = ViewBindings.findChildViewById(rootView, id);
      if (switchSetting == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      return new ListItemSettingsCheckableBinding((ConstraintLayout) rootView, switchContainer,
          switchSetting, textViewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds list_item_settings_title, whose root is a LinearLayout rather than a ConstraintLayout, and
 * exposes its one required text view. getRoot returns LinearLayout, so callers get that type
 * directly.
 */
package com.alvitec.android.account.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alvitec.android.account.R;

public final class ListItemSettingsTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textSettingsTitle;

  private ListItemSettingsTitleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textSettingsTitle) {
    this.rootView = rootView;
    this.textSettingsTitle = textSettingsTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSettingsTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSettingsTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind gets the LinearLayout root rather than parent; attaching later
    // through addView needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_settings_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSettingsTitleBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // As the only child looked up, this is the one ID the exception can report.
      id = R.id.text_settings_title;
      TextView textSettingsTitle = ViewBindings.findChildViewById(rootView, id);
      if (textSettingsTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, even when the title
      // view was found.
      return new ListItemSettingsTitleBinding((LinearLayout) rootView, textSettingsTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

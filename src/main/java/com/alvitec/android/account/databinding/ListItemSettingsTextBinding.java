/*
 * Binds list_item_settings_text to an object with five required children: two images, a divider,
 * and detail and title text views. Each inflate call passes the freshly inflated root to bind.
 * bind fills all five fields or throws naming the first ID it could not find. The fields are final
 * and public, so callers read them directly once the binding exists.
 */
package com.alvitec.android.account.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.alvitec.android.account.R;

public final class ListItemSettingsTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageViewIcon;

  @NonNull
  public final ImageView imageViewSettingsArrowRightIcon;

  /**
   * Declared as plain View rather than ImageView, so only View methods are available on it without
   * a cast; its lookup below uses the same type.
   */
  @NonNull
  public final View imageViewSettingsDivider;

  @NonNull
  public final TextView textViewSettingDetail;

  @NonNull
  public final TextView textViewTitle;

  private ListItemSettingsTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageViewIcon, @NonNull ImageView imageViewSettingsArrowRightIcon,
      @NonNull View imageViewSettingsDivider, @NonNull TextView textViewSettingDetail,
      @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.imageViewIcon = imageViewIcon;
    this.imageViewSettingsArrowRightIcon = imageViewSettingsArrowRightIcon;
    this.imageViewSettingsDivider = imageViewSettingsDivider;
    this.textViewSettingDetail = textViewSettingDetail;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSettingsTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSettingsTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the item root, not parent, goes to bind; attachToParent true requires
    // a non-null parent for addView.
    View root = inflater.inflate(R.layout.list_item_settings_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSettingsTextBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // The five lookups run in order and stop at the first gap. If the divider is missing, the icon
    // and arrow have already been found, id holds R.id.image_view_settings_divider, and the detail
    // and title lookups never run.
    missingId: {
      id = R.id.imageViewIcon;
      ImageView imageViewIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewIcon == null) {
        break missingId;
      }

      id = R.id.image_view_settings_arrow_right_icon;
      ImageView imageViewSettingsArrowRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSettingsArrowRightIcon == null) {
        break missingId;
      }

      id = R.id.image_view_settings_divider;
      View imageViewSettingsDivider = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSettingsDivider == null) {
        break missingId;
      }

      id = R.id.text_view_setting_detail;
      TextView textViewSettingDetail = ViewBindings.findChildViewById(rootView, id);
      if (textViewSettingDetail == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new ListItemSettingsTextBinding((ConstraintLayout) rootView, imageViewIcon,
          imageViewSettingsArrowRightIcon, imageViewSettingsDivider, textViewSettingDetail,
          textViewTitle);
    }
    // Only a break reaches this line; the success path has already returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

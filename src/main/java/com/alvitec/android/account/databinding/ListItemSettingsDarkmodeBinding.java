/*
 * Binds list_item_settings_darkmode, a ConstraintLayout root with three required text views, into
 * final public fields. Views come from bind, either directly or through inflate. A missing child
 * stops construction with an exception that names its ID.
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
import androidx.constraintlayout.widget.ConstraintLayout;

import com.alvitec.android.account.R;

public final class ListItemSettingsDarkmodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textBeta;

  @NonNull
  public final TextView textViewSettingDetail;

  @NonNull
  public final TextView textViewTitle;

  private ListItemSettingsDarkmodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textBeta, @NonNull TextView textViewSettingDetail,
      @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.textBeta = textBeta;
    this.textViewSettingDetail = textViewSettingDetail;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSettingsDarkmodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSettingsDarkmodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The item is inflated unattached so bind receives its root rather than parent; addView then
    // attaches it, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.list_item_settings_darkmode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSettingsDarkmodeBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // Order is textBeta, detail, then title; if textBeta is absent, id holds R.id.textBeta and the
    // other two are never looked up.
    missingId: {
      id = R.id.textBeta;
      TextView textBeta = ViewBindings.findChildViewById(rootView, id);
      if (textBeta == null) {
        break missingId;
      }

      // The same ID constant is used for the detail view in the settings text layout; the lookup
      // is scoped to this rootView, so each binding finds only its own layout's view.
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

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, even when all
      // three children were found.
      return new ListItemSettingsDarkmodeBinding((ConstraintLayout) rootView, textBeta,
          textViewSettingDetail, textViewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

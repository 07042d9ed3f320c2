/*
 * Wraps the root of list_item_medium_spacing, which has no child views to look up, so bind only
 * checks the root and stores it.
 */
package com.alvitec.android.campaign.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alvitec.android.campaign.R;

public final class ListItemMediumSpacingBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ListItemMediumSpacingBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemMediumSpacingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemMediumSpacingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_medium_spacing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemMediumSpacingBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at run time. This explicit check turns a null argument into an
    // exception named after the parameter instead of a binding that holds null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ListItemMediumSpacingBinding(rootView);
  }
}

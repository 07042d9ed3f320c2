/*
 * Binds the list_item_profile_disclaimer_new layout, which exposes no child views, so the binding
 * holds only its ConstraintLayout root. bind checks just that the root is present and of that
 * type.
 */
package com.alvitec.android.account.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.alvitec.android.account.R;

public final class ListItemProfileDisclaimerNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ListItemProfileDisclaimerNewBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemProfileDisclaimerNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemProfileDisclaimerNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_profile_disclaimer_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemProfileDisclaimerNewBinding bind(@NonNull View rootView) {
    // No child lookup runs for this layout, so without this check a null root would pass the cast
    // and be stored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ListItemProfileDisclaimerNewBinding((ConstraintLayout) rootView);
  }
}

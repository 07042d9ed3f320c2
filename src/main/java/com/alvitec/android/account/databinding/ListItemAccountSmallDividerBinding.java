/*
 * Wraps the small divider layout, whose root is a plain View with no bound children, so bind only
 * checks its argument and stores it.
 */
package com.alvitec.android.account.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alvitec.android.account.R;

public final class ListItemAccountSmallDividerBinding implements ViewBinding {
  /**
   * Typed as View, not ConstraintLayout, so bind needs no cast and works with any root type.
   */
  @NonNull
  private final View rootView;

  private ListItemAccountSmallDividerBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemAccountSmallDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemAccountSmallDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the divider view itself comes back; a given parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.list_item_account_small_divider, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemAccountSmallDividerBinding bind(@NonNull View rootView) {
    // Enforces the @NonNull contract at runtime, failing at once with the message rootView instead
    // of storing a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ListItemAccountSmallDividerBinding(rootView);
  }
}

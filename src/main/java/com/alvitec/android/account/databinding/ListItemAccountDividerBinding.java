/*
 * Binds a divider list item whose layout is a single view, so binding needs no lookup. Both
 * inflate overloads inflate the layout and pass the root to bind. bind checks it for null and
 * stores it in both fields.
 */
package com.alvitec.android.account.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ListItemAccountDividerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * The same object as rootView, exposed as a public field. No cast is applied, so the root may be
   * any View type.
   */
  @NonNull
  public final View view;

  private ListItemAccountDividerBinding(@NonNull View rootView, @NonNull View view) {
    this.rootView = rootView;
    this.view = view;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemAccountDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemAccountDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies LayoutParams. attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(com.alvitec.android.account.R.layout.list_item_account_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemAccountDividerBinding bind(@NonNull View rootView) {
    // A null root is the only failure case, because no id lookup or cast follows.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    View view = rootView;

    return new ListItemAccountDividerBinding(rootView, view);
  }
}

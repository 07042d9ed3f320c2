/*
 * Binds a list item whose whole layout is a single TextView, so no child lookup is needed. Both
 * inflate overloads inflate the layout and pass the root to bind. bind checks the root for null
 * and uses it for both fields.
 */
package com.alvitec.android.account.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ListItemAccountAppVersionBinding implements ViewBinding {
  /**
   * Holds the same object as textViewAppVersion.
   */
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView textViewAppVersion;

  private ListItemAccountAppVersionBinding(@NonNull TextView rootView,
      @NonNull TextView textViewAppVersion) {
    this.rootView = rootView;
    this.textViewAppVersion = textViewAppVersion;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemAccountAppVersionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemAccountAppVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies LayoutParams. attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(com.alvitec.android.account.R.layout.list_item_account_app_version, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemAccountAppVersionBinding bind(@NonNull View rootView) {
    // With no id lookups, this explicit null check is the only failure path other than the cast
    // below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws a ClassCastException if the root is not a TextView.
    TextView textViewAppVersion = (TextView) rootView;

    return new ListItemAccountAppVersionBinding((TextView) rootView, textViewAppVersion);
  }
}

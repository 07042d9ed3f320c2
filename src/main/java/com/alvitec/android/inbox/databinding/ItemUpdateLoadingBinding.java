/*
 * Wraps the item_update_loading layout, whose LinearLayout root has no child views referenced, so
 * the binding holds just that root.
 */
package com.alvitec.android.inbox.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.alvitec.android.inbox.R;

public final class ItemUpdateLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemUpdateLoadingBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUpdateLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUpdateLoadingBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout parameters; the root is added by hand below when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_update_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUpdateLoadingBinding bind(@NonNull View rootView) {
    // Guards the one input, since no ID lookup exists here to fail first. A non-LinearLayout root
    // then fails at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemUpdateLoadingBinding((LinearLayout) rootView);
  }
}

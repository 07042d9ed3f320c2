/*
 * Wraps the item_update_load_more layout, whose FrameLayout root has no child views referenced, so
 * the binding carries only the root.
 */
package com.alvitec.android.inbox.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.alvitec.android.inbox.R;

public final class ItemUpdateLoadMoreBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ItemUpdateLoadMoreBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUpdateLoadMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUpdateLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout parameters but leaves attachment to the explicit addView
    // below.
    View root = inflater.inflate(R.layout.item_update_load_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUpdateLoadMoreBinding bind(@NonNull View rootView) {
    // With no children to look up, this check is the only null guard. After it, the cast throws
    // ClassCastException if the root is not a FrameLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemUpdateLoadMoreBinding((FrameLayout) rootView);
  }
}

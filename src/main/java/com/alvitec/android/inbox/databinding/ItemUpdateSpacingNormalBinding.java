/*
 * Wraps the item_update_spacing_normal layout, a ConstraintLayout root with no child views
 * referenced, so the binding exposes only getRoot.
 */
package com.alvitec.android.inbox.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.alvitec.android.inbox.R;

public final class ItemUpdateSpacingNormalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemUpdateSpacingNormalBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUpdateSpacingNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUpdateSpacingNormalBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attachment never happens inside the inflater; the addView below does it, so a null parent
    // with attachToParent true cannot be added.
    View root = inflater.inflate(R.layout.item_update_spacing_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUpdateSpacingNormalBinding bind(@NonNull View rootView) {
    // Explicit null guard, because with no child lookups nothing else would check the argument.
    // After it, a root that is not a ConstraintLayout throws ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemUpdateSpacingNormalBinding((ConstraintLayout) rootView);
  }
}

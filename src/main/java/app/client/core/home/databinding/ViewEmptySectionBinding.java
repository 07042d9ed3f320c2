/*
 * Gives typed access to the empty-section layout, whose root is a ConstraintLayout and which
 * references no child views. inflate builds the view tree and passes it to bind, which only wraps
 * the root. bind fails on a null root or on a root that is not a ConstraintLayout.
 */
package app.client.core.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/** Typed references to the views of layout/view_empty_section; every field is non-null once bound. */
public final class ViewEmptySectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ViewEmptySectionBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEmptySectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEmptySectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params that suit it, and attaching is left
    // to addView below. parent must therefore be non-null whenever attachToParent is true.
    View root = inflater.inflate(com.alvitec.android.home.R.layout.view_empty_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Wraps an inflated view tree; throws when a listed id is missing under rootView. */
  @NonNull
  public static ViewEmptySectionBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new ViewEmptySectionBinding((ConstraintLayout) rootView);
  }
}

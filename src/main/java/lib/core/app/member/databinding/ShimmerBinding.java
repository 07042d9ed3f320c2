/*
 * Wraps the shimmer layout in a ViewBinding whose root is also its only bound view. inflate builds
 * the tree and hands it to bind, which wraps it without any id lookup. Callers whose view already
 * exists go straight to bind.
 */
package lib.core.app.member.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

/** Typed references to the views of layout/shimmer; every field is non-null once bound. */
public final class ShimmerBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  private ShimmerBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull ShimmerFrameLayout shimmer) {
    this.rootView = rootView;
    this.shimmer = shimmer;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching still gives the root parent's layout params; the
    // add happens below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(com.alvitec.android.kbpmember.R.layout.shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Wraps an inflated view tree; throws when a listed id is missing under rootView. */
  @NonNull
  public static ShimmerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The root fills both fields, so rootView must itself be a ShimmerFrameLayout, or this cast
    // throws ClassCastException.
    return new ShimmerBinding((ShimmerFrameLayout) rootView, (ShimmerFrameLayout) rootView);
  }
}

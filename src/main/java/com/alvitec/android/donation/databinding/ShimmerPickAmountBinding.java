/*
 * Wraps the shimmer_pick_amount layout, whose root is itself a ShimmerFrameLayout, so the
 * binding's root and its shimmer field are the same view.
 */
package com.alvitec.android.donation.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.alvitec.android.donation.R;

public final class ShimmerPickAmountBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  private ShimmerPickAmountBinding(@NonNull ShimmerFrameLayout rootView,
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
  public static ShimmerPickAmountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * As in the other bindings, a true attachToParent needs a non-null parent.
   */
  @NonNull
  public static ShimmerPickAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.shimmer_pick_amount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * No child lookup is done: the root is cast to ShimmerFrameLayout and stored twice, throwing
   * ClassCastException for any other view type. The explicit null check throws a
   * NullPointerException with the message "rootView", even though the parameter is annotated
   * non-null.
   */
  @NonNull
  public static ShimmerPickAmountBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ShimmerFrameLayout shimmer = (ShimmerFrameLayout) rootView;
    return new ShimmerPickAmountBinding((ShimmerFrameLayout) rootView, shimmer);
  }
}

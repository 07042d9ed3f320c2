/*
 * Binds the shimmer_fragment_regular_donation layout, whose root ShimmerFrameLayout is the only
 * view it exposes, through getRoot; it has no child fields, so binding never searches by id.
 */
package com.alvitec.android.explore.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.alvitec.android.explore.R;

public final class ShimmerFragmentRegularDonationBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  private ShimmerFragmentRegularDonationBinding(@NonNull ShimmerFrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerFragmentRegularDonationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerFragmentRegularDonationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attaching happens below only when asked, and then parent must
    // be non-null.
    View root = inflater.inflate(R.layout.shimmer_fragment_regular_donation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerFragmentRegularDonationBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, a null rootView is the one case checked here, and it throws
    // before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails this cast with ClassCastException.
    return new ShimmerFragmentRegularDonationBinding((ShimmerFrameLayout) rootView);
  }
}

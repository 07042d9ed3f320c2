/*
 * Binds the shimmer_pre_listed_donation_streak layout, a ShimmerFrameLayout root with no child
 * lookups. inflate creates the view tree and hands it to bind. bind checks the root for null,
 * casts it and stores it twice, as the root and as the shimmer field, so both references point to
 * one object.
 */
package com.alvitec.android.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.alvitec.android.payment.R;

public final class ShimmerPreListedDonationStreakBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  /**
   * bind stores the root view here, so any change made through this field shows on getRoot() as
   * well.
   */
  @NonNull
  public final ShimmerFrameLayout shimmer;

  private ShimmerPreListedDonationStreakBinding(@NonNull ShimmerFrameLayout rootView,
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
  public static ShimmerPreListedDonationStreakBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerPreListedDonationStreakBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and attachment follows through addView, which needs
    // a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.shimmer_pre_listed_donation_streak, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerPreListedDonationStreakBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that passes the null check but is not a ShimmerFrameLayout throws ClassCastException
    // here.
    ShimmerFrameLayout shimmer = (ShimmerFrameLayout) rootView;

    return new ShimmerPreListedDonationStreakBinding((ShimmerFrameLayout) rootView, shimmer);
  }
}

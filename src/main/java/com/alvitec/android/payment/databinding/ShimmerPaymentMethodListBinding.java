/*
 * Binds the shimmer_payment_method_list layout, whose root is a ShimmerFrameLayout and which
 * exposes no child views. inflate creates the view tree, and bind only checks the root for null
 * and casts it, so no id lookup can fail.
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

public final class ShimmerPaymentMethodListBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  private ShimmerPaymentMethodListBinding(@NonNull ShimmerFrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerPaymentMethodListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerPaymentMethodListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done through addView below, so a true flag requires a non-null parent.
    View root = inflater.inflate(R.layout.shimmer_payment_method_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerPaymentMethodListBinding bind(@NonNull View rootView) {
    // With no children to look up, bind can fail only here on a null root or on the
    // ClassCastException from the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ShimmerPaymentMethodListBinding((ShimmerFrameLayout) rootView);
  }
}

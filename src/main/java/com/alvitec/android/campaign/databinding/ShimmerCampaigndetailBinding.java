/*
 * Binds the shimmer_campaigndetail layout, which is just a ShimmerFrameLayout root with no
 * looked-up children. Both inflate overloads inflate the layout and call bind. bind null-checks
 * and casts the root, then stores it twice: once as the root and once as the public shimmer field.
 */
package com.alvitec.android.campaign.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.alvitec.android.campaign.R;

public final class ShimmerCampaigndetailBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final ShimmerFrameLayout shimmerZenlavioFrameLayout;

  private ShimmerCampaigndetailBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull ShimmerFrameLayout shimmerZenlavioFrameLayout) {
    this.rootView = rootView;
    this.shimmerZenlavioFrameLayout = shimmerZenlavioFrameLayout;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerCampaigndetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerCampaigndetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout parameters come from parent while attachment is left to addView. That call requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.shimmer_campaigndetail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerCampaigndetailBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the cast and end up in both @NonNull fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // shimmerZenlavioFrameLayout is the root itself, not a child.
    ShimmerFrameLayout shimmerZenlavioFrameLayout = (ShimmerFrameLayout) rootView;

    // Both arguments are the same object, so getRoot() and shimmerZenlavioFrameLayout return the
    // same view.
    return new ShimmerCampaigndetailBinding((ShimmerFrameLayout) rootView, shimmerZenlavioFrameLayout);
  }
}

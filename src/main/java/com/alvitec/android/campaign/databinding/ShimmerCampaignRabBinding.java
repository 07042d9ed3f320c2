/*
 * Binds the shimmer_campaign_rab layout, whose root is itself the ShimmerFrameLayout exposed as
 * shimmerFrameLayout. inflate inflates the layout and passes its root to bind, which only
 * null-checks and casts it. No child is looked up by ID.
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

public final class ShimmerCampaignRabBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final ShimmerFrameLayout shimmerFrameLayout;

  private ShimmerCampaignRabBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull ShimmerFrameLayout shimmerFrameLayout) {
    this.rootView = rootView;
    this.shimmerFrameLayout = shimmerFrameLayout;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerCampaignRabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerCampaignRabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout parameters only. addView attaches the root afterward, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.shimmer_campaign_rab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerCampaignRabBinding bind(@NonNull View rootView) {
    // A null cast would succeed silently and store null in @NonNull fields. This check throws
    // first instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No ID lookup happens, so bind cannot fail for a missing view. It fails only for a null root
    // or a root that is not a ShimmerFrameLayout.
    ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) rootView;

    return new ShimmerCampaignRabBinding((ShimmerFrameLayout) rootView, shimmerFrameLayout);
  }
}

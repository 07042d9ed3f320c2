/*
 * Binds the shimmer_personalization_campaign layout, whose root view is itself the
 * ShimmerFrameLayout, so there are no children to look up. inflate adds the root to the parent by
 * hand when asked. bind rejects a null view, casts the root once and stores it as both rootView
 * and shimmer.
 */
package com.alvitec.android.personalization.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.alvitec.android.personalization.R;

public final class ShimmerPersonalizationCampaignBinding implements ViewBinding {

  @NonNull
  private final ShimmerFrameLayout rootView;

  /**
   * Same object as rootView, and both fields are set from one cast in bind.
   */
  @NonNull
  public final ShimmerFrameLayout shimmer;

  private ShimmerPersonalizationCampaignBinding(
      @NonNull ShimmerFrameLayout rootView,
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
  public static ShimmerPersonalizationCampaignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerPersonalizationCampaignBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.shimmer_personalization_campaign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerPersonalizationCampaignBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at runtime, so a null argument is rejected here with
    // a named message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a ShimmerFrameLayout.
    ShimmerFrameLayout shimmer = (ShimmerFrameLayout) rootView;

    return new ShimmerPersonalizationCampaignBinding((ShimmerFrameLayout) rootView, shimmer);
  }
}

/*
 * Turns the list_item_campaign_campaignership_shimmer layout into a holder whose root is a
 * ShimmerFrameLayout containing a ConstraintLayout and four plain views. inflate passes the new
 * root to bind. bind resolves the five ids in order, reports the first missing one by name, and
 * otherwise returns the holder. Only the ConstraintLayout lookup is cast, so the four plain views
 * may be of any widget class.
 */
package com.alvitec.android.campaign.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.alvitec.android.campaign.R;

public final class ListItemCampaignCampaignershipShimmerBinding implements ViewBinding {
  /**
   * getRoot returns this ShimmerFrameLayout itself; shimmer behaviour belongs to the root, not to
   * the shimmerFrameLayout field.
   */
  @NonNull
  private final ShimmerFrameLayout rootView;

  /**
   * Despite its name, this field is the ConstraintLayout child with id shimmerFrameLayout, not the
   * ShimmerFrameLayout root.
   */
  @NonNull
  public final ConstraintLayout shimmerFrameLayout;

  /**
   * view, view1, view3 and view4 are typed as plain View and bind does not cast them, so only
   * their presence under these ids is checked.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view1;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  private ListItemCampaignCampaignershipShimmerBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull ConstraintLayout shimmerFrameLayout, @NonNull View view, @NonNull View view1,
      @NonNull View view3, @NonNull View view4) {
    this.rootView = rootView;
    this.shimmerFrameLayout = shimmerFrameLayout;
    this.view = view;
    this.view1 = view1;
    this.view3 = view3;
    this.view4 = view4;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCampaignCampaignershipShimmerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCampaignCampaignershipShimmerBinding inflate(
      @NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below so that bind receives the inflated root; attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_campaign_campaignership_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCampaignCampaignershipShimmerBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.shimmerFrameLayout;
      ConstraintLayout shimmerFrameLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (shimmerFrameLayout == null) {
        break missingId;
      }

      id = R.id.view;
      // No cast here, unlike the ConstraintLayout lookup above; a missing view still breaks out
      // with id set for the message.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      // The root cast happens last, after all five children were found, and throws
      // ClassCastException if the top element is not a ShimmerFrameLayout.
      return new ListItemCampaignCampaignershipShimmerBinding((ShimmerFrameLayout) rootView,
          shimmerFrameLayout, view, view1, view3, view4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

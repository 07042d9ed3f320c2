/*
 * Binds the activity_test_campaign_detail_2 layout, whose ConstraintLayout root must contain one
 * EpoxyRecyclerView. inflate builds the tree, and bind either resolves that single view or throws.
 */
package com.alvitec.android.campaign.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.alvitec.android.campaign.R;

public final class ActivityTestCampaignDetail2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EpoxyRecyclerView recyclerView;

  private ActivityTestCampaignDetail2Binding(@NonNull ConstraintLayout rootView,
      @NonNull EpoxyRecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestCampaignDetail2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestCampaignDetail2Binding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attaching is done separately so the returned view stays
    // the layout root.
    View root = inflater.inflate(R.layout.activity_test_campaign_detail_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestCampaignDetail2Binding bind(@NonNull View rootView) {
    // With only one required view, the id check is written inline instead of inside a labeled
    // block. The field recyclerView is bound from the id recycler_view.
    int id = R.id.recycler_view;
    EpoxyRecyclerView recyclerView = (EpoxyRecyclerView) ViewBindings.findChildViewById(rootView, id);
    if (recyclerView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root cast runs only after the child is found, so a root that is not a ConstraintLayout
    // throws ClassCastException here.
    return new ActivityTestCampaignDetail2Binding((ConstraintLayout) rootView, recyclerView);
  }
}

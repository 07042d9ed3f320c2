/*
 * Binds the activity_love_list layout, exposing its ConstraintLayout root and five required
 * children: an EmptyStateView, an ErrorStateView, the toolbar, a ProgressBar and an
 * EpoxyRecyclerView. inflate creates the tree and hands it to bind. bind checks each id in turn,
 * stops at the first one that is absent, and only a complete set reaches the private constructor.
 */
package com.alvitec.android.campaign.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.alvitec.android.campaign.R;
import com.alvitec.android.commonui.view.EmptyStateView;
import com.alvitec.android.commonui.view.ErrorStateView;
import com.alvitec.android.commonui.view.AlvitecToolbar;

public final class ActivityLoveListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EmptyStateView emptyView;

  @NonNull
  public final ErrorStateView errorView;

  @NonNull
  public final AlvitecToolbar alvitecToolbar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final EpoxyRecyclerView recyclerViewCampaign;

  /**
   * Private, so every instance comes from bind after all five lookups have succeeded; the
   * arguments are stored without further checks.
   */
  private ActivityLoveListBinding(@NonNull ConstraintLayout rootView,
      @NonNull EmptyStateView emptyView, @NonNull ErrorStateView errorView,
      @NonNull AlvitecToolbar alvitecToolbar, @NonNull ProgressBar progressBar,
      @NonNull EpoxyRecyclerView recyclerViewCampaign) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.errorView = errorView;
    this.alvitecToolbar = alvitecToolbar;
    this.progressBar = progressBar;
    this.recyclerViewCampaign = recyclerViewCampaign;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoveListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached, so the caller must place it, for
    // example as an activity's content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoveListBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_love_list, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true. Adding the view here, after
      // inflating with attach set to false, still lets bind receive the layout root.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoveListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in a fixed order and the first null ends the block. If errorView and
      // progressBar were both absent, id would still be R.id.errorView at the break, so the
      // message names only that view.
      id = R.id.emptyView;
      EmptyStateView emptyView = (EmptyStateView) ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.errorView;
      ErrorStateView errorView = (ErrorStateView) ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.alvitecToolbar;
      AlvitecToolbar alvitecToolbar = (AlvitecToolbar) ViewBindings.findChildViewById(rootView, id);
      if (alvitecToolbar == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerViewCampaign;
      EpoxyRecyclerView recyclerViewCampaign = (EpoxyRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewCampaign == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the view passed to bind is not a ConstraintLayout,
      // even when every child was found.
      return new ActivityLoveListBinding((ConstraintLayout) rootView, emptyView, errorView,
          alvitecToolbar, progressBar, recyclerViewCampaign);
    }
    // Runs only after a break; getResourceName turns the numeric id back into its resource name so
    // the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

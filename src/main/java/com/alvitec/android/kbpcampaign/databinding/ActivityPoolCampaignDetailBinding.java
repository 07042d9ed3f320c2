/*
 * Holds typed references to the views of one inflated campaign-detail layout, so callers need no
 * lookups of their own. Either inflate overload creates the view tree and hands it to bind. bind
 * finds each required id below the root, wraps the loadingView subtree in a ShimmerBinding, and
 * only then builds the instance that getRoot exposes. A missing id ends binding with a
 * NullPointerException that names it, so no half-filled binding is ever returned.
 */
package com.alvitec.android.kbpcampaign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.alvitec.android.commonui.view.AlvitecToolbar;
import com.alvitec.android.commonui.view.ErrorStateView;
import com.google.android.material.button.MaterialButton;

/** Typed references to the views of layout/activity_pool_campaign_detail; every field is non-null once bound. */
public final class ActivityPoolCampaignDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AlvitecToolbar alvitecToolbar;

  @NonNull
  public final MaterialButton buttonDonateFix;

  @NonNull
  public final ErrorStateView errorView;

  /**
   * This is the nested binding for the shimmer subtree, not a view; reach the view through
   * loadingView.getRoot() or loadingView.shimmer.
   */
  @NonNull
  public final ShimmerBinding loadingView;

  @NonNull
  public final EpoxyRecyclerView recyclerViewCampaign;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private ActivityPoolCampaignDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AlvitecToolbar alvitecToolbar,
      @NonNull MaterialButton buttonDonateFix,
      @NonNull ErrorStateView errorView,
      @NonNull ShimmerBinding loadingView,
      @NonNull EpoxyRecyclerView recyclerViewCampaign) {
    this.rootView = rootView;
    this.alvitecToolbar = alvitecToolbar;
    this.buttonDonateFix = buttonDonateFix;
    this.errorView = errorView;
    this.loadingView = loadingView;
    this.recyclerViewCampaign = recyclerViewCampaign;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPoolCampaignDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPoolCampaignDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so parent only supplies layout params; attaching happens
    // separately below.
    View root = inflater.inflate(com.alvitec.android.kbpcampaign.R.layout.activity_pool_campaign_detail, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Wraps an inflated view tree; throws when a listed id is missing under rootView. */
  @NonNull
  public static ActivityPoolCampaignDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before its lookup, so when a break leaves this block, id holds the
    // first view that was not found; later lookups are skipped.
    missingId: {
      id = com.alvitec.android.kbpcampaign.R.id.alvitecToolbar;
      AlvitecToolbar alvitecToolbar = ViewBindings.findChildViewById(rootView, id);
      if (alvitecToolbar == null) {
        break missingId;
      }

      id = com.alvitec.android.kbpcampaign.R.id.buttonDonateFix;
      MaterialButton buttonDonateFix = ViewBindings.findChildViewById(rootView, id);
      if (buttonDonateFix == null) {
        break missingId;
      }

      id = com.alvitec.android.kbpcampaign.R.id.errorView;
      ErrorStateView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = com.alvitec.android.kbpcampaign.R.id.loadingView;
      View loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }
      // ShimmerBinding.bind casts the found view to ShimmerFrameLayout, so the view with this id
      // must be of that type or a ClassCastException follows.
      ShimmerBinding binding_loadingView = ShimmerBinding.bind(loadingView);

      id = com.alvitec.android.kbpcampaign.R.id.recyclerViewCampaign;
      EpoxyRecyclerView recyclerViewCampaign = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewCampaign == null) {
        break missingId;
      }

      // The layout's root must be a ConstraintLayout, or this cast throws.
      return new ActivityPoolCampaignDetailBinding((ConstraintLayout) rootView,
          alvitecToolbar,
          buttonDonateFix,
          errorView,
          binding_loadingView,
          recyclerViewCampaign);
    }
    // getResourceName turns the int id into its readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

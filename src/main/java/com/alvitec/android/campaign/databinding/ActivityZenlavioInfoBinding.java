/*
 * Binds the activity_zenlavio_info layout through seven id lookups, one of which,
 * R.id.zenlavioView, is turned into a nested LayoutZenlavioInfoBinding instead of being stored as
 * a view. inflate creates the tree and calls bind. bind walks the ids in a fixed order and hands
 * the zenlavioView subtree to the nested bind before checking the rest.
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
import androidx.core.widget.NestedScrollView;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.alvitec.android.campaign.R;
import com.alvitec.android.commonui.view.ErrorStateView;
import com.alvitec.android.commonui.view.AlvitecToolbar;

/**
 * Holds typed references to every id-bearing view that this binding exposes from the
 * activity_zenlavio_info layout. All of them are required, so an instance exists only when each
 * one was found.
 */
public final class ActivityZenlavioInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a binding object rather than a view; the views inside that subtree are reached through
   * it, not through this class.
   */
  @NonNull
  public final LayoutZenlavioInfoBinding zenlavioView;

  @NonNull
  public final NestedScrollView contentView;

  /**
   * Typed as plain View, so the layout may use any view class for this id and no cast is applied.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ErrorStateView errorView;

  @NonNull
  public final AlvitecToolbar alvitecToolbar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final EpoxyRecyclerView recyclerViewCampaign;

  private ActivityZenlavioInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutZenlavioInfoBinding zenlavioView,
      @NonNull NestedScrollView contentView, @NonNull View divider,
      @NonNull ErrorStateView errorView, @NonNull AlvitecToolbar alvitecToolbar,
      @NonNull ProgressBar progressBar, @NonNull EpoxyRecyclerView recyclerViewCampaign) {
    this.rootView = rootView;
    this.zenlavioView = zenlavioView;
    this.contentView = contentView;
    this.divider = divider;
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
  public static ActivityZenlavioInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZenlavioInfoBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; returning the layout root rather than parent is what
    // bind requires.
    View root = inflater.inflate(R.layout.activity_zenlavio_info, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZenlavioInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.zenlavioView;
      // Fetched as a plain View because it is passed to another binding's bind instead of being
      // stored directly.
      View zenlavioView = ViewBindings.findChildViewById(rootView, id);
      if (zenlavioView == null) {
        break missingId;
      }
      // Runs before contentView and the other ids are looked up, so any exception from the nested
      // bind propagates from here and the later ids are never checked.
      LayoutZenlavioInfoBinding binding_zenlavioView = LayoutZenlavioInfoBinding.bind(zenlavioView);

      id = R.id.contentView;
      NestedScrollView contentView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.divider;
      // There is no cast on this lookup, so only absence can make it fail.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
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

      // Stores the nested binding, not the raw zenlavioView, which was used only to build that
      // binding.
      return new ActivityZenlavioInfoBinding((ConstraintLayout) rootView, binding_zenlavioView,
          contentView, divider, errorView, alvitecToolbar, progressBar, recyclerViewCampaign);
    }
    // Reached only through a break, with id set to the first absent view among the seven; failures
    // raised inside the nested bind never reach this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

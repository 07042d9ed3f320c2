/*
 * Holds the filter screen's views. inflate builds activity_explore_filter and passes its root to
 * bind, which finds the app bar, apply button, Epoxy list and toolbar below that root. Because the
 * constructor runs only after every lookup succeeds, a caller gets either a binding with all four
 * fields set or an exception. getRoot returns the ConstraintLayout that bind cast from the view it
 * was given.
 */
package com.alvitec.android.explore.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.alvitec.kbpl.button.KbplButton;

public final class ActivityExploreFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final KbplButton buttonApply;

  @NonNull
  public final EpoxyRecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so the only way to get an instance is through bind, after all four children have been
   * found.
   */
  private ActivityExploreFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull KbplButton buttonApply,
      @NonNull EpoxyRecyclerView recyclerView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.buttonApply = buttonApply;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExploreFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root is attached nowhere and receives no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExploreFilterBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. The parent only supplies layout params, and the returned root
    // is the inflated layout rather than the parent, which is what bind needs. When attachToParent
    // is true the parent must be non-null, because addView is then called on it.
    View root = inflater.inflate(com.alvitec.android.explore.R.layout.activity_explore_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExploreFilterBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // id is assigned before each lookup, so after a break it still holds the id that failed. For
    // example, if only the toolbar is absent, the first three checks pass and the message names
    // the toolbar id.
    missingId: {
      id = com.alvitec.android.explore.R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = com.alvitec.android.explore.R.id.buttonApply;
      KbplButton buttonApply = ViewBindings.findChildViewById(rootView, id);
      if (buttonApply == null) {
        break missingId;
      }

      id = com.alvitec.android.explore.R.id.recyclerView;
      EpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = com.alvitec.android.explore.R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all four lookups have succeeded. If the root is
      // a different view type, a ClassCastException is thrown here instead of the missing-view
      // error.
      return new ActivityExploreFilterBinding((ConstraintLayout) rootView, appBarLayout,
          buttonApply, recyclerView, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName returns the package:type/entry form, so the message ends in something like
    // ":id/toolbar". If the id is unknown to these resources, that call throws
    // Resources.NotFoundException before this line is reached.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds the sort screen's views. inflate builds activity_explore_sort and bind collects the app
 * bar, Epoxy list and toolbar below its root. The ids are the same ones the filter binding uses,
 * but this layout has no apply button and so no field for one. An instance exists only when all
 * three children were found.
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
public final class ActivityExploreSortBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final EpoxyRecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so bind is the only place that creates an instance, and only after each lookup has
   * returned a view.
   */
  private ActivityExploreSortBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull EpoxyRecyclerView recyclerView,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExploreSortBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is left detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExploreSortBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflating with attach false. That way the inflated
    // root, not the parent, is what reaches bind. Passing true with a null parent fails at
    // addView.
    View root = inflater.inflate(com.alvitec.android.explore.R.layout.activity_explore_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExploreSortBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // findChildViewById returns null when rootView is not a ViewGroup. In that case the first
    // check breaks and the message names appBarLayout, even though nothing was searched.
    missingId: {
      id = com.alvitec.android.explore.R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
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

      // If the root is not a ConstraintLayout, this cast throws ClassCastException once all three
      // children have been found.
      return new ActivityExploreSortBinding((ConstraintLayout) rootView, appBarLayout, recyclerView,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The missing-view error surfaces as a NullPointerException, not an IllegalStateException, so
    // a catch block must target that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds activity_main and requires a bottom navigation view and a swipe-lockable view pager under
 * a ConstraintLayout root. Either inflate overload ends in bind. bind looks up each required id in
 * turn and returns a binding holding all three views, or throws with the name of the first id it
 * could not find.
 */
package com.alvitec.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvitec.android.commonui.view.SwipeLockableViewPager;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/** Typed references to the views of layout/activity_main; every field is non-null once bound. */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final SwipeLockableViewPager viewPager;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomNavigationView bottomNavigation,
      @NonNull SwipeLockableViewPager viewPager) {
    this.rootView = rootView;
    this.bottomNavigation = bottomNavigation;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root comes back instead of parent, while parent still
    // supplies layout params. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(com.alvitec.android.ui.R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Wraps an inflated view tree; throws when a listed id is missing under rootView. */
  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it names the view that was missing.
    int id;
    missingId: {
      id = com.alvitec.android.ui.R.id.bottomNavigation;
      BottomNavigationView bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        // Breaking the labeled block skips the return and falls through to the throw after it.
        break missingId;
      }

      id = com.alvitec.android.ui.R.id.viewPager;
      SwipeLockableViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityMainBinding((ConstraintLayout) rootView,
          bottomNavigation,
          viewPager);
    }
    // getResourceName gives the full package:type/entry name. For example, if bottomNavigation is
    // found but viewPager is absent, id is R.id.viewPager and the message names viewPager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds activity_splash. bind checks that three views exist under a FrameLayout root: the
 * force-update container, the MotionLayout and the quotes TextView. Each inflate overload inflates
 * the layout, attaches it by hand if asked, and passes the root to bind. bind returns a binding
 * only when every required view is found; otherwise it throws, naming the first missing id.
 */
package com.alvitec.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvitec.android.ui.R;

/**
 * Binds activity_splash: a FrameLayout root holding the splash MotionLayout (with the quote text)
 * and the container that the force-update page is added to.
 */
public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout containerForceUpdate;

  @NonNull
  public final MotionLayout motionLayout;

  @NonNull
  public final TextView textViewQuotes;

  private ActivitySplashBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout containerForceUpdate, @NonNull MotionLayout motionLayout,
      @NonNull TextView textViewQuotes) {
    this.rootView = rootView;
    this.containerForceUpdate = containerForceUpdate;
    this.motionLayout = motionLayout;
    this.textViewQuotes = textViewQuotes;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's own root is returned rather than parent. parent still
    // lends its layout params.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // id holds the required view that turns out to be missing
    int id;
    missingId: {
      // Views are checked in this order, so the first one absent is the one reported, even if
      // later ones are also missing.
      id = R.id.containerForceUpdate;
      FrameLayout containerForceUpdate = ViewBindings.findChildViewById(rootView, id);
      if (containerForceUpdate == null) {
        break missingId;
      }

      id = R.id.motionLayout;
      MotionLayout motionLayout = ViewBindings.findChildViewById(rootView, id);
      if (motionLayout == null) {
        break missingId;
      }

      id = R.id.textViewQuotes;
      TextView textViewQuotes = ViewBindings.findChildViewById(rootView, id);
      if (textViewQuotes == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a FrameLayout throws
      // ClassCastException here.
      return new ActivitySplashBinding((FrameLayout) rootView, containerForceUpdate, motionLayout,
          textViewQuotes);
    }
    // For example, if containerForceUpdate and motionLayout are found but textViewQuotes is not,
    // id is R.id.textViewQuotes and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

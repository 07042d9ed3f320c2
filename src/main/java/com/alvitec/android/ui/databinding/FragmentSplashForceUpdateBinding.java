/*
 * Binds fragment_splash_force_update by keeping only its FrameLayout root. Both inflate overloads
 * pass the inflated root to bind, which null-checks and casts it.
 */
package com.alvitec.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.alvitec.android.ui.R;

/**
 * Binds fragment_splash_force_update. ForceUpdateFragment looks up no child view, so the binding
 * holds only the root.
 */
public final class FragmentSplashForceUpdateBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentSplashForceUpdateBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSplashForceUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSplashForceUpdateBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root itself. parent, when given, still
    // supplies layout params, and it must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_splash_force_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSplashForceUpdateBinding bind(@NonNull View rootView) {
    // Fails fast with the message rootView before the cast is attempted.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new FragmentSplashForceUpdateBinding((FrameLayout) rootView);
  }
}

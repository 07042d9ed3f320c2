/*
 * Wraps the dialog_loading_v2 layout and keeps only its ConstraintLayout root; inflate builds the
 * tree, bind casts the root, and getRoot returns it.
 */
package com.alvitec.android.commonui.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class DialogLoadingV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private DialogLoadingV2Binding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoadingV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoadingV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root, not parent, comes back because attachToRoot is false; a null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(com.alvitec.android.commonui.R.layout.dialog_loading_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoadingV2Binding bind(@NonNull View rootView) {
    // A null argument throws NullPointerException with the message rootView, before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DialogLoadingV2Binding((ConstraintLayout) rootView);
  }
}

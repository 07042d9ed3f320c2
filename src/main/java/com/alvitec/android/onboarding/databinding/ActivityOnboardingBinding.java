/*
 * Binds the title, description and footer text views of the onboarding layout. inflate creates the
 * tree and passes it to bind. bind finds the three ids under the root in order and throws a
 * NullPointerException naming the first one missing, so a returned binding always holds all three.
 */
package com.alvitec.android.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/** Typed references to the views of layout/activity_onboarding; every field is non-null once bound. */
public final class ActivityOnboardingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textViewDesc;

  @NonNull
  public final TextView textViewFooter;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Private, so every instance passes through bind's lookups first.
   */
  private ActivityOnboardingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textViewDesc,
      @NonNull TextView textViewFooter,
      @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.textViewDesc = textViewDesc;
    this.textViewFooter = textViewFooter;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so parent only supplies layout params.
    View root = inflater.inflate(com.alvitec.android.onboarding.R.layout.activity_onboarding, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Wraps an inflated view tree; throws when a listed id is missing under rootView. */
  @NonNull
  public static ActivityOnboardingBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it names the missing view; the remaining
    // lookups are skipped.
    missingId: {
      id = com.alvitec.android.onboarding.R.id.textViewDesc;
      TextView textViewDesc = ViewBindings.findChildViewById(rootView, id);
      if (textViewDesc == null) {
        break missingId;
      }

      id = com.alvitec.android.onboarding.R.id.textViewFooter;
      TextView textViewFooter = ViewBindings.findChildViewById(rootView, id);
      if (textViewFooter == null) {
        break missingId;
      }

      id = com.alvitec.android.onboarding.R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // The layout's root must be a ConstraintLayout, or this cast throws.
      return new ActivityOnboardingBinding((ConstraintLayout) rootView,
          textViewDesc,
          textViewFooter,
          textViewTitle);
    }
    // Converts the int id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

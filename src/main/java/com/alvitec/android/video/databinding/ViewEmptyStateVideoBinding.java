/*
 * Gives typed access to the empty-state video layout: its root ConstraintLayout, one image view
 * and two text views, so callers need no lookups by id. Both inflate overloads end in bind, which
 * is also the entry point for a view that is already inflated. bind resolves every child before it
 * builds the holder, and a missing child throws, so a holder never has an unset field.
 */
package com.alvitec.android.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvitec.android.video.R;

public final class ViewEmptyStateVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageViewEmpty;

  @NonNull
  public final TextView textViewEmptyDescription;

  @NonNull
  public final TextView textViewEmptyTitle;

  private ViewEmptyStateVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageViewEmpty, @NonNull TextView textViewEmptyDescription,
      @NonNull TextView textViewEmptyTitle) {
    this.rootView = rootView;
    this.imageViewEmpty = imageViewEmpty;
    this.textViewEmptyDescription = textViewEmptyDescription;
    this.textViewEmptyTitle = textViewEmptyTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEmptyStateVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEmptyStateVideoBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params, and attaching is done by
    // hand below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.view_empty_state_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEmptyStateVideoBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.imageViewEmpty;
      AppCompatImageView imageViewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (imageViewEmpty == null) {
        break missingId;
      }

      id = R.id.textViewEmptyDescription;
      TextView textViewEmptyDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewEmptyDescription == null) {
        break missingId;
      }

      id = R.id.textViewEmptyTitle;
      TextView textViewEmptyTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewEmptyTitle == null) {
        break missingId;
      }

      // The root cast runs only after all three children are found, so a root of another type
      // throws ClassCastException here, not the missing-view error.
      return new ViewEmptyStateVideoBinding((ConstraintLayout) rootView, imageViewEmpty,
          textViewEmptyDescription, textViewEmptyTitle);
    }
    // Reached only through a break, so id still holds the lookup that failed and is turned into
    // its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

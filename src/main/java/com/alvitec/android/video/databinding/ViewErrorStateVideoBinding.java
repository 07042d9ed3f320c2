/*
 * Gives typed access to the error-state video layout: its root ConstraintLayout, a KbplButton, an
 * image view and two text views. Both inflate overloads end in bind, which can also take a view
 * that is already inflated. bind resolves the children one after another and builds the holder
 * only when all four exist, otherwise it throws with the name of the first id it could not find.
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
import com.alvitec.kbpl.button.KbplButton;

public final class ViewErrorStateVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final KbplButton buttonTryAgain;

  @NonNull
  public final AppCompatImageView imageViewEmpty;

  @NonNull
  public final TextView textViewErrorDescription;

  @NonNull
  public final TextView textViewErrorTitle;

  private ViewErrorStateVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull KbplButton buttonTryAgain, @NonNull AppCompatImageView imageViewEmpty,
      @NonNull TextView textViewErrorDescription, @NonNull TextView textViewErrorTitle) {
    this.rootView = rootView;
    this.buttonTryAgain = buttonTryAgain;
    this.imageViewEmpty = imageViewEmpty;
    this.textViewErrorDescription = textViewErrorDescription;
    this.textViewErrorTitle = textViewErrorTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewErrorStateVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewErrorStateVideoBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the parent only shapes layout params, and attachToParent true with
    // a null parent throws on addView.
    View root = inflater.inflate(R.layout.view_error_state_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewErrorStateVideoBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      // Lookups run in field order: button, image, description, title. For example, with both the
      // button and the title absent, the first lookup already breaks, so the error names
      // buttonTryAgain.
      id = R.id.buttonTryAgain;
      KbplButton buttonTryAgain = ViewBindings.findChildViewById(rootView, id);
      if (buttonTryAgain == null) {
        break missingId;
      }

      id = R.id.imageViewEmpty;
      AppCompatImageView imageViewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (imageViewEmpty == null) {
        break missingId;
      }

      id = R.id.textViewErrorDescription;
      TextView textViewErrorDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewErrorDescription == null) {
        break missingId;
      }

      id = R.id.textViewErrorTitle;
      TextView textViewErrorTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewErrorTitle == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes after every lookup, so a root of the wrong type fails with
      // ClassCastException only once all children are present.
      return new ViewErrorStateVideoBinding((ConstraintLayout) rootView, buttonTryAgain,
          imageViewEmpty, textViewErrorDescription, textViewErrorTitle);
    }
    // id still holds the lookup that failed, because each step sets id before it searches.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

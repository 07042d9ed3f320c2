/*
 * Wraps an inflated list_item_zakat_button layout and keeps typed references to its two
 * MaterialCardViews and the image and text view tied to each. Both inflate overloads build the
 * view tree and pass it to bind. bind can also be called directly on a view inflated elsewhere.
 * bind resolves all six children by id and hands them, with the root, to the private constructor.
 * The root must be a ConstraintLayout, and a child that cannot be found stops binding with a
 * NullPointerException naming that id.
 */
package com.alvitec.android.zakat.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.alvitec.android.zakat.R;

public final class ListItemZakatButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView buttonCalculator;

  @NonNull
  public final MaterialCardView buttonDistribute;

  @NonNull
  public final ImageView imageViewCalculator;

  @NonNull
  public final ImageView imageViewDistribute;

  @NonNull
  public final TextView textViewCalculator;

  @NonNull
  public final TextView textViewDistribute;

  private ListItemZakatButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView buttonCalculator, @NonNull MaterialCardView buttonDistribute,
      @NonNull ImageView imageViewCalculator, @NonNull ImageView imageViewDistribute,
      @NonNull TextView textViewCalculator, @NonNull TextView textViewDistribute) {
    this.rootView = rootView;
    this.buttonCalculator = buttonCalculator;
    this.buttonDistribute = buttonDistribute;
    this.imageViewCalculator = imageViewCalculator;
    this.imageViewDistribute = imageViewDistribute;
    this.textViewCalculator = textViewCalculator;
    this.textViewDistribute = textViewDistribute;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemZakatButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to derive layout params from, and the root is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemZakatButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater take layout params from the parent
    // but leaves the adding to the step below, so the root is added at most once.
    View root = inflater.inflate(R.layout.list_item_zakat_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemZakatButtonBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block and skips the constructor call. The code after the
    // block runs only then, with id still holding the id of the view that was not found.
    missingId: {
      id = R.id.buttonCalculator;
      MaterialCardView buttonCalculator = ViewBindings.findChildViewById(rootView, id);
      // Lookups stop at the first missing view, so only that one is reported even if later ones
      // are absent too. For example, if buttonDistribute is missing, id is R.id.buttonDistribute
      // when the break runs.
      if (buttonCalculator == null) {
        break missingId;
      }

      id = R.id.buttonDistribute;
      MaterialCardView buttonDistribute = ViewBindings.findChildViewById(rootView, id);
      if (buttonDistribute == null) {
        break missingId;
      }

      id = R.id.imageViewCalculator;
      ImageView imageViewCalculator = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCalculator == null) {
        break missingId;
      }

      id = R.id.imageViewDistribute;
      ImageView imageViewDistribute = ViewBindings.findChildViewById(rootView, id);
      if (imageViewDistribute == null) {
        break missingId;
      }

      id = R.id.textViewCalculator;
      TextView textViewCalculator = ViewBindings.findChildViewById(rootView, id);
      if (textViewCalculator == null) {
        break missingId;
      }

      id = R.id.textViewDistribute;
      TextView textViewDistribute = ViewBindings.findChildViewById(rootView, id);
      if (textViewDistribute == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given view is not a ConstraintLayout, even when
      // every child was found.
      return new ListItemZakatButtonBinding((ConstraintLayout) rootView, buttonCalculator,
          buttonDistribute, imageViewCalculator, imageViewDistribute, textViewCalculator,
          textViewDistribute);
    }
    // getResourceName turns the integer id into its full resource name, so the message names the
    // view instead of printing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

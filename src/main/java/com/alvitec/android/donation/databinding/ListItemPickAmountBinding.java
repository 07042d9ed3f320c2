/*
 * Binds list_item_pick_amount to typed fields: a ConstraintLayout root, two AppCompatImageViews, a
 * MaterialCardView and two TextViews. inflate creates the view tree and hands it to bind. bind
 * resolves every child by id before constructing the binding, so no binding exists with a null
 * field. Any missing child aborts with a NullPointerException naming that id.
 */
package com.alvitec.android.donation.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.alvitec.android.donation.R;

public final class ListItemPickAmountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageAmount;

  @NonNull
  public final AppCompatImageView imageChevronRight;

  @NonNull
  public final MaterialCardView layoutContainer;

  @NonNull
  public final TextView textDescriptionAmount;

  @NonNull
  public final TextView textTitleAmount;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private ListItemPickAmountBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageAmount, @NonNull AppCompatImageView imageChevronRight,
      @NonNull MaterialCardView layoutContainer, @NonNull TextView textDescriptionAmount,
      @NonNull TextView textTitleAmount) {
    this.rootView = rootView;
    this.imageAmount = imageAmount;
    this.imageChevronRight = imageChevronRight;
    this.layoutContainer = layoutContainer;
    this.textDescriptionAmount = textDescriptionAmount;
    this.textTitleAmount = textTitleAmount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemPickAmountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, so the parent only supplies layout params. When attachToParent is
   * true the parent must be non-null, since addView is then called on it directly.
   */
  @NonNull
  public static ListItemPickAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_pick_amount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order imageAmount, imageChevronRight, layoutContainer,
   * textDescriptionAmount, textTitleAmount and stop at the first absent view. For example, if only
   * textTitleAmount is missing, four lookups succeed and the error names textTitleAmount.
   */
  @NonNull
  public static ListItemPickAmountBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so the error can name the missing one.
    int id;
    missingId: {
      id = R.id.imageAmount;
      AppCompatImageView imageAmount = ViewBindings.findChildViewById(rootView, id);
      if (imageAmount == null) {
        break missingId;
      }

      id = R.id.imageChevronRight;
      AppCompatImageView imageChevronRight = ViewBindings.findChildViewById(rootView, id);
      if (imageChevronRight == null) {
        break missingId;
      }

      id = R.id.layoutContainer;
      MaterialCardView layoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      id = R.id.textDescriptionAmount;
      TextView textDescriptionAmount = ViewBindings.findChildViewById(rootView, id);
      if (textDescriptionAmount == null) {
        break missingId;
      }

      id = R.id.textTitleAmount;
      TextView textTitleAmount = ViewBindings.findChildViewById(rootView, id);
      if (textTitleAmount == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws ClassCastException.
      return new ListItemPickAmountBinding((ConstraintLayout) rootView, imageAmount,
          imageChevronRight, layoutContainer, textDescriptionAmount, textTitleAmount);
    }
    // Reached only through a break, so id holds the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds list_item_pick_amount_shimmer to a ConstraintLayout root, two AppCompatImageViews, a
 * MaterialCardView and a View named textTitleAmount. inflate creates the tree and passes it to
 * bind. bind resolves each child by id and throws a NullPointerException naming the first one that
 * is absent. Unlike the pick-amount row binding it has no description field, and textTitleAmount
 * is typed as a plain View.
 */
package com.alvitec.android.donation.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.alvitec.android.donation.R;

public final class ListItemPickAmountShimmerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageAmount;

  @NonNull
  public final AppCompatImageView imageChevronRight;

  @NonNull
  public final MaterialCardView layoutContainer;

  @NonNull
  public final View textTitleAmount;

  private ListItemPickAmountShimmerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageAmount, @NonNull AppCompatImageView imageChevronRight,
      @NonNull MaterialCardView layoutContainer, @NonNull View textTitleAmount) {
    this.rootView = rootView;
    this.imageAmount = imageAmount;
    this.imageChevronRight = imageChevronRight;
    this.layoutContainer = layoutContainer;
    this.textTitleAmount = textTitleAmount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemPickAmountShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, because addView is called on it after inflating
   * unattached.
   */
  @NonNull
  public static ListItemPickAmountShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_pick_amount_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks imageAmount, imageChevronRight, layoutContainer and textTitleAmount in that order and
   * reports the first one missing. If layoutContainer is absent, textTitleAmount is never looked
   * up.
   */
  @NonNull
  public static ListItemPickAmountShimmerBinding bind(@NonNull View rootView) {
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

      // Declared as View, so this lookup succeeds whatever the widget type, as long as a view with
      // this id exists.
      id = R.id.textTitleAmount;
      View textTitleAmount = ViewBindings.findChildViewById(rootView, id);
      if (textTitleAmount == null) {
        break missingId;
      }

      return new ListItemPickAmountShimmerBinding((ConstraintLayout) rootView, imageAmount,
          imageChevronRight, layoutContainer, textTitleAmount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

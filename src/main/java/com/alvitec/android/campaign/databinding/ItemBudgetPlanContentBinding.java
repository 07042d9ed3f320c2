/*
 * Binds item_budget_plan_content, whose root ConstraintLayout is exposed twice: through getRoot
 * and as budgetPlanContent. bind casts the root first, then finds the chevron image and the title
 * text by id in that order. It throws naming the first one that is missing.
 */
package com.alvitec.android.campaign.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ItemBudgetPlanContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout budgetPlanContent;

  @NonNull
  public final ImageView imageBudgetPlanChevronRight;

  @NonNull
  public final TextView textViewBudgetPlanTitle;

  private ItemBudgetPlanContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout budgetPlanContent,
      @NonNull ImageView imageBudgetPlanChevronRight,
      @NonNull TextView textViewBudgetPlanTitle) {
    this.rootView = rootView;
    this.budgetPlanContent = budgetPlanContent;
    this.imageBudgetPlanChevronRight = imageBudgetPlanChevronRight;
    this.textViewBudgetPlanTitle = textViewBudgetPlanTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBudgetPlanContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBudgetPlanContentBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attaching by hand after inflating keeps the returned view the item root, which bind needs
    // for its cast.
    View root = inflater.inflate(com.alvitec.android.campaign.R.layout.item_budget_plan_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBudgetPlanContentBinding bind(@NonNull View rootView) {
    // The root is used directly as budgetPlanContent instead of being looked up. The cast
    // therefore runs before any child lookup, and a root that is not a ConstraintLayout fails with
    // ClassCastException before any missing id can be reported.
    ConstraintLayout budgetPlanContent = (ConstraintLayout) rootView;
    int id;
    missingId: {
      // The chevron is checked before the title; if both are absent, the message names
      // image_budget_plan_chevron_right.
      id = com.alvitec.android.campaign.R.id.image_budget_plan_chevron_right;
      ImageView imageBudgetPlanChevronRight = ViewBindings.findChildViewById(rootView, id);
      if (imageBudgetPlanChevronRight == null) {
        break missingId;
      }

      id = com.alvitec.android.campaign.R.id.text_view_budget_plan_title;
      TextView textViewBudgetPlanTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewBudgetPlanTitle == null) {
        break missingId;
      }

      // rootView and budgetPlanContent are the same object, so a change made through either field
      // shows in the other.
      return new ItemBudgetPlanContentBinding((ConstraintLayout) rootView, budgetPlanContent,
          imageBudgetPlanChevronRight, textViewBudgetPlanTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

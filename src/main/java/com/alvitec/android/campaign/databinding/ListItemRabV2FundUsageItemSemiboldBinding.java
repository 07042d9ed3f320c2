/*
 * Binds the list_item_rab_v2_fund_usage_item_semibold layout, a ConstraintLayout with label,
 * percentage and value TextViews, to typed fields. It uses the same three ids as the fund usage
 * item layout. Because R.id values are shared across layouts, which views are found depends only
 * on the tree passed to bind. inflate builds the tree, optionally attaches it, and calls bind.
 * bind returns an instance only when all three views exist, and otherwise throws
 * NullPointerException naming the first missing id.
 */
package com.alvitec.android.campaign.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.alvitec.android.campaign.R;

public final class ListItemRabV2FundUsageItemSemiboldBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textViewItemLabel;

  @NonNull
  public final TextView textViewItemPercentage;

  @NonNull
  public final TextView textViewItemValue;

  /**
   * Stores the given views unchecked; only bind calls it, after every lookup returned a view.
   */
  private ListItemRabV2FundUsageItemSemiboldBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textViewItemLabel, @NonNull TextView textViewItemPercentage,
      @NonNull TextView textViewItemValue) {
    this.rootView = rootView;
    this.textViewItemLabel = textViewItemLabel;
    this.textViewItemPercentage = textViewItemPercentage;
    this.textViewItemValue = textViewItemValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root view passed to bind, unchanged.
    return rootView;
  }

  @NonNull
  public static ListItemRabV2FundUsageItemSemiboldBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemRabV2FundUsageItemSemiboldBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only for layout params; adding to parent is handled in the next
    // step.
    View root = inflater.inflate(R.layout.list_item_rab_v2_fund_usage_item_semibold, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemRabV2FundUsageItemSemiboldBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      // Lookups run label, percentage, value, and the first null leaves the block. A found view of
      // a type other than TextView throws ClassCastException instead.
      id = R.id.textViewItemLabel;
      TextView textViewItemLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewItemLabel == null) {
        break missingId;
      }

      id = R.id.textViewItemPercentage;
      TextView textViewItemPercentage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewItemPercentage == null) {
        break missingId;
      }

      id = R.id.textViewItemValue;
      TextView textViewItemValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewItemValue == null) {
        break missingId;
      }

      // The cast needs the layout's top element to be a ConstraintLayout.
      return new ListItemRabV2FundUsageItemSemiboldBinding((ConstraintLayout) rootView,
          textViewItemLabel, textViewItemPercentage, textViewItemValue);
    }
    // Example: if the label exists but the percentage does not, id is R.id.textViewItemPercentage
    // here, and its resource name is what the message reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

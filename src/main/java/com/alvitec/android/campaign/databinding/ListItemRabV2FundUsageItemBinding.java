/*
 * Binds the list_item_rab_v2_fund_usage_item layout, a ConstraintLayout holding label, percentage
 * and value TextViews, to typed fields. inflate builds the tree from the layout resource,
 * optionally adds it to a parent, then calls bind. bind searches rootView for each id in a fixed
 * order and builds the instance only when all three are present. Otherwise it throws
 * NullPointerException carrying the first missing id's resource name.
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

public final class ListItemRabV2FundUsageItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textViewItemLabel;

  @NonNull
  public final TextView textViewItemPercentage;

  @NonNull
  public final TextView textViewItemValue;

  /**
   * Stores the four views without checks; only bind calls it, after every lookup has succeeded.
   */
  private ListItemRabV2FundUsageItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textViewItemLabel, @NonNull TextView textViewItemPercentage,
      @NonNull TextView textViewItemValue) {
    this.rootView = rootView;
    this.textViewItemLabel = textViewItemLabel;
    this.textViewItemPercentage = textViewItemPercentage;
    this.textViewItemValue = textViewItemValue;
  }

  /**
   * Returns the root passed to bind, which is the view an adapter or container would display.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemRabV2FundUsageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemRabV2FundUsageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attachment, if requested, happens in the
    // next step.
    View root = inflater.inflate(R.layout.list_item_rab_v2_fund_usage_item, parent, false);
    if (attachToParent) {
      // Needs parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemRabV2FundUsageItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      // Each lookup's cast to TextView requires the view with that id to be a TextView or
      // subclass; a view of another type throws ClassCastException rather than the missing-view
      // error.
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

      // Reached only after all three lookups found a view; rootView itself must be a
      // ConstraintLayout for this cast.
      return new ListItemRabV2FundUsageItemBinding((ConstraintLayout) rootView, textViewItemLabel,
          textViewItemPercentage, textViewItemValue);
    }
    // Example: if only textViewItemValue is absent, id still holds R.id.textViewItemValue when the
    // block ends, and that resource's name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

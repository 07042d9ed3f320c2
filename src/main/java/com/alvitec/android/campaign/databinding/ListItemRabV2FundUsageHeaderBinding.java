/*
 * Binds the list_item_rab_v2_fund_usage_header layout: a ConstraintLayout root with three
 * TextViews. The inflate overloads create the tree and hand it to bind. bind finds the label,
 * percentage and value views in that order and throws NullPointerException naming the first id it
 * cannot find. The fields are final and set only in the private constructor, so a returned
 * instance never holds a null view.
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

public final class ListItemRabV2FundUsageHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textViewHeaderLabel;

  @NonNull
  public final TextView textViewHeaderPercentage;

  @NonNull
  public final TextView textViewHeaderValue;

  /**
   * Reachable only from bind, which has already checked that each argument is non-null.
   */
  private ListItemRabV2FundUsageHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textViewHeaderLabel, @NonNull TextView textViewHeaderPercentage,
      @NonNull TextView textViewHeaderValue) {
    this.rootView = rootView;
    this.textViewHeaderLabel = textViewHeaderLabel;
    this.textViewHeaderPercentage = textViewHeaderPercentage;
    this.textViewHeaderValue = textViewHeaderValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemRabV2FundUsageHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemRabV2FundUsageHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so parent's layout params apply to the root while
    // adding it stays the caller's choice.
    View root = inflater.inflate(R.layout.list_item_rab_v2_fund_usage_header, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemRabV2FundUsageHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      // Lookups run label, percentage, value. If the label is found but the percentage is missing,
      // id is left as R.id.textViewHeaderPercentage, and the value view is never searched for.
      id = R.id.textViewHeaderLabel;
      TextView textViewHeaderLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewHeaderLabel == null) {
        break missingId;
      }

      id = R.id.textViewHeaderPercentage;
      TextView textViewHeaderPercentage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewHeaderPercentage == null) {
        break missingId;
      }

      id = R.id.textViewHeaderValue;
      TextView textViewHeaderValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewHeaderValue == null) {
        break missingId;
      }

      // The rootView cast requires the layout's top element to be a ConstraintLayout.
      return new ListItemRabV2FundUsageHeaderBinding((ConstraintLayout) rootView,
          textViewHeaderLabel, textViewHeaderPercentage, textViewHeaderValue);
    }
    // getResourceName gives the id's full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

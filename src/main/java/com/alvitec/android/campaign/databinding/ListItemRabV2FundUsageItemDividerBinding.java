/*
 * Binds the list_item_rab_v2_fund_usage_item_divider layout, which has a divider view and a
 * percentage TextView under a ConstraintLayout root. The inflate overloads create the tree and
 * pass it to bind. bind looks up both children and throws NullPointerException naming the first
 * one absent. A returned instance always has both references set.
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

public final class ListItemRabV2FundUsageItemDividerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Held as a plain View, so any view type with id divider_fund is accepted without a cast.
   */
  @NonNull
  public final View dividerFund;

  @NonNull
  public final TextView textViewItemPercentage;

  /**
   * Called only from bind, once both lookups have succeeded.
   */
  private ListItemRabV2FundUsageItemDividerBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dividerFund, @NonNull TextView textViewItemPercentage) {
    this.rootView = rootView;
    this.dividerFund = dividerFund;
    this.textViewItemPercentage = textViewItemPercentage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemRabV2FundUsageItemDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemRabV2FundUsageItemDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent without attaching, so parent's layout params apply before any manual
    // addView.
    View root = inflater.inflate(R.layout.list_item_rab_v2_fund_usage_item_divider, parent, false);
    // attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemRabV2FundUsageItemDividerBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      // The resource id is divider_fund while the field is dividerFund, so renaming the id in the
      // layout means changing this reference too.
      id = R.id.divider_fund;
      View dividerFund = ViewBindings.findChildViewById(rootView, id);
      if (dividerFund == null) {
        break missingId;
      }

      // Searched only if divider_fund was found; if divider_fund is absent, the exception names
      // divider_fund and this id is never checked.
      id = R.id.textViewItemPercentage;
      TextView textViewItemPercentage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewItemPercentage == null) {
        break missingId;
      }

      return new ListItemRabV2FundUsageItemDividerBinding((ConstraintLayout) rootView, dividerFund,
          textViewItemPercentage);
    }
    // Converts id to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

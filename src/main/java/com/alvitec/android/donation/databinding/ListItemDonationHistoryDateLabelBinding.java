/*
 * Binds a list_item_donation_history_date_label row, exposing its dot image and three text views
 * against the ConstraintLayout root. The inflate methods inflate the row and hand its root to
 * bind; bind looks the four children up in order and throws on the first missing one, so a
 * returned instance has no null field.
 */
package com.alvitec.android.donation.databinding;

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

import com.alvitec.android.donation.R;

public final class ListItemDonationHistoryDateLabelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageViewDot;

  @NonNull
  public final TextView textViewDate;

  @NonNull
  public final TextView textViewDonationCount;

  @NonNull
  public final TextView textViewMoney;

  private ListItemDonationHistoryDateLabelBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageViewDot, @NonNull TextView textViewDate,
      @NonNull TextView textViewDonationCount, @NonNull TextView textViewMoney) {
    this.rootView = rootView;
    this.imageViewDot = imageViewDot;
    this.textViewDate = textViewDate;
    this.textViewDonationCount = textViewDonationCount;
    this.textViewMoney = textViewMoney;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemDonationHistoryDateLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemDonationHistoryDateLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so parent only supplies layout params; the root is added to parent by hand
    // when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_donation_history_date_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemDonationHistoryDateLabelBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block so its resource name can be reported.
    int id;
    // id tracks the lookup in progress, so after a break it holds the missing child's ID.
    missingId: {
      id = R.id.imageViewDot;
      ImageView imageViewDot = ViewBindings.findChildViewById(rootView, id);
      if (imageViewDot == null) {
        break missingId;
      }

      id = R.id.textViewDate;
      TextView textViewDate = ViewBindings.findChildViewById(rootView, id);
      if (textViewDate == null) {
        break missingId;
      }

      id = R.id.textViewDonationCount;
      TextView textViewDonationCount = ViewBindings.findChildViewById(rootView, id);
      if (textViewDonationCount == null) {
        break missingId;
      }

      id = R.id.textViewMoney;
      TextView textViewMoney = ViewBindings.findChildViewById(rootView, id);
      if (textViewMoney == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ListItemDonationHistoryDateLabelBinding((ConstraintLayout) rootView, imageViewDot,
          textViewDate, textViewDonationCount, textViewMoney);
    }
    // Example: if textViewDonationCount is absent, the dot and date lookups succeed, the block
    // breaks at the third lookup, and the message names R.id.textViewDonationCount by its full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

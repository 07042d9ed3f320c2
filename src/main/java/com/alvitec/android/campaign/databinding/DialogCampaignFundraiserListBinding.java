/*
 * Binds the dialog_campaign_fundraiser_list layout into one object of typed fields; its root is a
 * ConstraintLayout holding a RecyclerView and a donor title TextView. The inflate overloads create
 * the view tree and pass it to bind, which resolves both children once and fails if either is
 * absent.
 */
package com.alvitec.android.campaign.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.alvitec.android.campaign.R;

public final class DialogCampaignFundraiserListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textViewDonorTitle;

  private DialogCampaignFundraiserListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView textViewDonorTitle) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.textViewDonorTitle = textViewDonorTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCampaignFundraiserListBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflated root gets no layout params from a container, and it is
    // returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCampaignFundraiserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_campaign_fundraiser_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCampaignFundraiserListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // recyclerView is checked first, so when both ids are absent the error names recyclerView.
      id = R.id.recyclerView;
      // A view with this id but of another class fails here with ClassCastException rather than
      // with the missing-view error.
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.textViewDonorTitle;
      TextView textViewDonorTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewDonorTitle == null) {
        break missingId;
      }

      return new DialogCampaignFundraiserListBinding((ConstraintLayout) rootView, recyclerView,
          textViewDonorTitle);
    }
    // Only reached through a break, when id holds the lookup that returned null; getResourceName
    // gives the readable name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the views of the list_item_campaign_fundraiser_title layout: a
 * ConstraintLayout root with an AppCompatSpinner and a TextView. inflate creates the layout and
 * passes its root to bind, or bind takes a root the caller supplies. bind looks up both children
 * by id, and when one is absent it throws NullPointerException naming that view instead of
 * returning a binding with a null field.
 */
package com.alvitec.android.campaign.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.alvitec.android.campaign.R;

/**
 * Use the {@link #inflate} or
 * {@link #bind} methods to get an instance
 * of this object.
 */
public final class ListItemCampaignFundraiserTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatSpinner spinnerSort;

  @NonNull
  public final TextView textViewStoryTitle;

  private ListItemCampaignFundraiserTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatSpinner spinnerSort, @NonNull TextView textViewStoryTitle) {
    this.rootView = rootView;
    this.spinnerSort = spinnerSort;
    this.textViewStoryTitle = textViewStoryTitle;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCampaignFundraiserTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCampaignFundraiserTitleBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so parent can set layout params; addView runs only for attachToParent
    // true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_campaign_fundraiser_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCampaignFundraiserTitleBinding bind(@NonNull View rootView) {
    // Records the id of the current lookup so the error message can name the view that failed.
    int id;
    missingId: {
      id = R.id.spinnerSort;
      AppCompatSpinner spinnerSort = (AppCompatSpinner) ViewBindings.findChildViewById(rootView, id);
      if (spinnerSort == null) {
        break missingId;
      }

      id = R.id.textViewStoryTitle;
      TextView textViewStoryTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewStoryTitle == null) {
        break missingId;
      }

      // The root is cast only here, after both lookups succeed; a root that is not a
      // ConstraintLayout throws ClassCastException at this point.
      return new ListItemCampaignFundraiserTitleBinding((ConstraintLayout) rootView, spinnerSort,
          textViewStoryTitle);
    }
    // Only reached by a break; the id from the failed lookup becomes its resource name in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

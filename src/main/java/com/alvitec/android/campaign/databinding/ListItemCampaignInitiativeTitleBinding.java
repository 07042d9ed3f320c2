/*
 * Binds a layout whose root is a single TextView, so the root and textViewLabelTitle are one
 * object and bind needs no child lookup. inflate inflates without attaching, adds the view to the
 * parent only when asked, then binds.
 */
package com.alvitec.android.campaign.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

public final class ListItemCampaignInitiativeTitleBinding implements ViewBinding {

  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView textViewLabelTitle;

  private ListItemCampaignInitiativeTitleBinding(@NonNull TextView rootView,
      @NonNull TextView textViewLabelTitle) {
    this.rootView = rootView;
    this.textViewLabelTitle = textViewLabelTitle;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCampaignInitiativeTitleBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCampaignInitiativeTitleBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. If attachToParent is true, parent must not be null,
    // because addView is called on it.
    View root = inflater.inflate(com.alvitec.android.campaign.R.layout.list_item_campaign_initiative_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCampaignInitiativeTitleBinding bind(@NonNull View rootView) {
    // With no lookups that could fail, this explicit check is the only thing that keeps a null
    // from reaching the @NonNull fields. Casting null would not throw.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The same object fills both fields. A root of any other type throws ClassCastException.
    TextView textViewLabelTitle = (TextView) rootView;

    return new ListItemCampaignInitiativeTitleBinding((TextView) rootView, textViewLabelTitle);
  }
}

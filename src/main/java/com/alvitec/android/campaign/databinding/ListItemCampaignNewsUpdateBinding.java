/*
 * Binds the news-update list item, whose ConstraintLayout root holds a see-all button and three
 * included sections. bind finds the button first, then the empty, loading and main sections in
 * that order. Each section view is passed to its own binding's bind, so that nested binding works
 * on the included subtree only. The root itself serves as campaignUpdateContainer. A missing
 * button or section view ends in a NullPointerException that names its id.
 */
package com.alvitec.android.campaign.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
public final class ListItemCampaignNewsUpdateBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonNewsUpdateSeeAll;

  @NonNull
  public final ConstraintLayout campaignUpdateContainer;

  /**
   * A binding rather than a View; its views are reached through it, built from the subtree found
   * under campaign_update_empty.
   */
  @NonNull
  public final ListItemCampaignEmptyUpdatesBinding campaignUpdateEmpty;

  /**
   * Built from the subtree under campaign_update_loading. It stands beside the empty and main
   * sections inside the same root.
   */
  @NonNull
  public final ListItemCampaignUpdatesShimmerBinding campaignUpdateLoading;

  @NonNull
  public final ListItemCampaignUpdatesBinding campaignUpdateMain;

  private ListItemCampaignNewsUpdateBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonNewsUpdateSeeAll,
      @NonNull ConstraintLayout campaignUpdateContainer,
      @NonNull ListItemCampaignEmptyUpdatesBinding campaignUpdateEmpty,
      @NonNull ListItemCampaignUpdatesShimmerBinding campaignUpdateLoading,
      @NonNull ListItemCampaignUpdatesBinding campaignUpdateMain) {
    this.rootView = rootView;
    this.buttonNewsUpdateSeeAll = buttonNewsUpdateSeeAll;
    this.campaignUpdateContainer = campaignUpdateContainer;
    this.campaignUpdateEmpty = campaignUpdateEmpty;
    this.campaignUpdateLoading = campaignUpdateLoading;
    this.campaignUpdateMain = campaignUpdateMain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCampaignNewsUpdateBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCampaignNewsUpdateBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives layout params without attaching. With attachToParent true,
    // parent must not be null, since addView is called on it.
    View root = inflater.inflate(com.alvitec.android.campaign.R.layout.list_item_campaign_news_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCampaignNewsUpdateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = com.alvitec.android.campaign.R.id.buttonNewsUpdateSeeAll;
      MaterialButton buttonNewsUpdateSeeAll = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (buttonNewsUpdateSeeAll == null) {
        break missingId;
      }

      // Taken from the root with no lookup, so id is unchanged and this step cannot trigger the
      // missing-view exit.
      ConstraintLayout campaignUpdateContainer = (ConstraintLayout) rootView;

      id = com.alvitec.android.campaign.R.id.campaign_update_empty;
      // Looked up as a plain View because only the nested binding knows its type. The null check
      // comes before delegating, so the nested bind is never given null.
      View campaignUpdateEmpty = ViewBindings.findChildViewById(rootView, id);
      if (campaignUpdateEmpty == null) {
        break missingId;
      }
      // Any exception thrown inside the nested bind leaves this method directly and does not pass
      // through the missingId exit.
      ListItemCampaignEmptyUpdatesBinding binding_campaignUpdateEmpty = ListItemCampaignEmptyUpdatesBinding.bind(campaignUpdateEmpty);

      id = com.alvitec.android.campaign.R.id.campaign_update_loading;
      View campaignUpdateLoading = ViewBindings.findChildViewById(rootView, id);
      if (campaignUpdateLoading == null) {
        break missingId;
      }
      ListItemCampaignUpdatesShimmerBinding binding_campaignUpdateLoading = ListItemCampaignUpdatesShimmerBinding.bind(campaignUpdateLoading);

      id = com.alvitec.android.campaign.R.id.campaign_update_main;
      View campaignUpdateMain = ViewBindings.findChildViewById(rootView, id);
      if (campaignUpdateMain == null) {
        break missingId;
      }
      // The main section is bound last. A missing main view is reported only after the empty and
      // loading sections have been found and bound.
      ListItemCampaignUpdatesBinding binding_campaignUpdateMain = ListItemCampaignUpdatesBinding.bind(campaignUpdateMain);

      return new ListItemCampaignNewsUpdateBinding((ConstraintLayout) rootView,
          buttonNewsUpdateSeeAll, campaignUpdateContainer, binding_campaignUpdateEmpty,
          binding_campaignUpdateLoading, binding_campaignUpdateMain);
    }
    // id holds whichever of the four looked-up ids failed, and getResourceName gives its full name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references into the insurance footer list item: a LinearLayoutCompat root and one
 * ComposeView child. inflate builds the tree, optionally adds it to the parent, and hands it to
 * bind. bind fails with a NullPointerException naming compose_view if that child is absent.
 */
package com.alvitec.android.campaign.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.compose.ui.platform.ComposeView;

public final class ListItemCampaignInsuranceFooterBinding implements ViewBinding {

  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ComposeView composeView;

  private ListItemCampaignInsuranceFooterBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ComposeView composeView) {
    this.rootView = rootView;
    this.composeView = composeView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCampaignInsuranceFooterBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCampaignInsuranceFooterBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout params, and addView below does the attaching. So
    // attachToParent true with a null parent throws.
    View root = inflater.inflate(com.alvitec.android.campaign.R.layout.list_item_campaign_insurance_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCampaignInsuranceFooterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is assigned before the lookup, so if the lookup returns null, the code after the block
      // names this exact resource.
      id = com.alvitec.android.campaign.R.id.compose_view;
      ComposeView composeView = (ComposeView) ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      // The root is cast only after the child is found. A missing compose_view is therefore
      // reported before any ClassCastException from a wrong root type.
      return new ListItemCampaignInsuranceFooterBinding((LinearLayoutCompat) rootView, composeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

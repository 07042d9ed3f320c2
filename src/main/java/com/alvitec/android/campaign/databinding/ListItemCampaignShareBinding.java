/*
 * Binds the list_item_campaign_share layout, a ConstraintLayout holding two share buttons and a
 * title text, to typed final fields. Callers either inflate or call bind on a root they already
 * have; inflate creates the layout detached, optionally adds it to a parent and then binds. bind
 * looks up the three views in a fixed order and throws a NullPointerException naming the first one
 * that is absent, so a holder never exists with a missing view.
 */
package com.alvitec.android.campaign.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.alvitec.android.campaign.R;

public final class ListItemCampaignShareBinding implements ViewBinding {
  /**
   * Returned by getRoot; the button and text fields are views found inside this root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonCampaignShareFacebook;

  @NonNull
  public final MaterialButton buttonCampaignShareWhatsApp;

  @NonNull
  public final TextView textViewCampaignShareTitle;

  private ListItemCampaignShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonCampaignShareFacebook,
      @NonNull MaterialButton buttonCampaignShareWhatsApp,
      @NonNull TextView textViewCampaignShareTitle) {
    this.rootView = rootView;
    this.buttonCampaignShareFacebook = buttonCampaignShareFacebook;
    this.buttonCampaignShareWhatsApp = buttonCampaignShareWhatsApp;
    this.textViewCampaignShareTitle = textViewCampaignShareTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCampaignShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCampaignShareBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so the returned view is the layout root and not the
    // parent.
    View root = inflater.inflate(R.layout.list_item_campaign_share, parent, false);
    // Calling with attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCampaignShareBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      // The buttons are checked before the title, so when all three views are missing only the
      // first button's id is reported.
      id = R.id.buttonCampaignShareFacebook;
      MaterialButton buttonCampaignShareFacebook = ViewBindings.findChildViewById(rootView, id);
      if (buttonCampaignShareFacebook == null) {
        break missingId;
      }

      id = R.id.buttonCampaignShareWhatsApp;
      MaterialButton buttonCampaignShareWhatsApp = ViewBindings.findChildViewById(rootView, id);
      if (buttonCampaignShareWhatsApp == null) {
        break missingId;
      }

      id = R.id.textViewCampaignShareTitle;
      TextView textViewCampaignShareTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewCampaignShareTitle == null) {
        break missingId;
      }

      return new ListItemCampaignShareBinding((ConstraintLayout) rootView,
          buttonCampaignShareFacebook, buttonCampaignShareWhatsApp, textViewCampaignShareTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the views of the list_item_campaign_error_initiative layout: a
 * ConstraintLayout root with an ImageView and a TextView. Instances come from inflate, which
 * creates the layout and passes its root on, or from bind on a root the caller already holds. bind
 * checks each required child in turn and throws NullPointerException naming the first one it
 * cannot find, so the fields of a returned binding are never null.
 */
package com.alvitec.android.campaign.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.alvitec.android.campaign.R;

/**
 * Use the {@link #inflate} or
 * {@link #bind} methods to get an instance
 * of this object.
 */
public final class ListItemCampaignErrorInitiativeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageViewCampaignInitiativeError;

  /**
   * Not a child view: bind assigns the root itself here, so this and rootView are the same object.
   */
  @NonNull
  public final ConstraintLayout mimezoEmptyContainer;

  @NonNull
  public final TextView textViewCampaignInitiativeErrorDescription;

  private ListItemCampaignErrorInitiativeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageViewCampaignInitiativeError,
      @NonNull ConstraintLayout mimezoEmptyContainer,
      @NonNull TextView textViewCampaignInitiativeErrorDescription) {
    this.rootView = rootView;
    this.imageViewCampaignInitiativeError = imageViewCampaignInitiativeError;
    this.mimezoEmptyContainer = mimezoEmptyContainer;
    this.textViewCampaignInitiativeErrorDescription = textViewCampaignInitiativeErrorDescription;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCampaignErrorInitiativeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCampaignErrorInitiativeBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false, then calling addView only when asked, lets parent
    // provide layout params without attaching; a null parent with attachToParent true throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.list_item_campaign_error_initiative, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCampaignErrorInitiativeBinding bind(@NonNull View rootView) {
    // Updated before every lookup so the error path knows which id failed.
    int id;
    missingId: {
      id = R.id.imageViewCampaignInitiativeError;
      ImageView imageViewCampaignInitiativeError = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageViewCampaignInitiativeError == null) {
        break missingId;
      }

      // The root cast happens after the image lookup, so a root of the wrong type raises
      // ClassCastException only if that lookup succeeded.
      ConstraintLayout mimezoEmptyContainer = (ConstraintLayout) rootView;

      id = R.id.textViewCampaignInitiativeErrorDescription;
      TextView textViewCampaignInitiativeErrorDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewCampaignInitiativeErrorDescription == null) {
        break missingId;
      }

      return new ListItemCampaignErrorInitiativeBinding((ConstraintLayout) rootView,
          imageViewCampaignInitiativeError, mimezoEmptyContainer,
          textViewCampaignInitiativeErrorDescription);
    }
    // getResourceName converts the failed id into a readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Turns the list_item_campaign_campaignership_error layout into a holder of an ErrorSectionView
 * and a title TextView under a ConstraintLayout root. inflate expands the layout and passes its
 * root to bind. bind throws a NullPointerException naming the first missing id, or otherwise
 * builds the holder.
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

import com.alvitec.android.campaign.R;
import com.alvitec.android.commonui.view.ErrorSectionView;

public final class ListItemCampaignCampaignershipErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * ErrorSectionView comes from the commonui package; bind casts to it, so the layout must use
   * that class, or a subclass, for errorStateView.
   */
  @NonNull
  public final ErrorSectionView errorStateView;

  @NonNull
  public final TextView textViewLabelTitle;

  private ListItemCampaignCampaignershipErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ErrorSectionView errorStateView, @NonNull TextView textViewLabelTitle) {
    this.rootView = rootView;
    this.errorStateView = errorStateView;
    this.textViewLabelTitle = textViewLabelTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCampaignCampaignershipErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCampaignCampaignershipErrorBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the code below so that bind receives the row root rather than the
    // parent; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.list_item_campaign_campaignership_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCampaignCampaignershipErrorBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      // errorStateView is checked first, so if both children are absent the exception names
      // errorStateView.
      id = R.id.errorStateView;
      ErrorSectionView errorStateView = (ErrorSectionView) ViewBindings.findChildViewById(rootView, id);
      if (errorStateView == null) {
        break missingId;
      }

      // This id name also appears in the campaignership row; the lookup searches only under this
      // root, so the two layouts do not interfere.
      id = R.id.textViewLabelTitle;
      TextView textViewLabelTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewLabelTitle == null) {
        break missingId;
      }

      return new ListItemCampaignCampaignershipErrorBinding((ConstraintLayout) rootView,
          errorStateView, textViewLabelTitle);
    }
    // The id still holds the failed lookup, and its resource name goes into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the list_item_report_abuse_button_add_image layout, whose one required child is a card
 * view exposed as buttonAddPhoto. Both inflate overloads inflate the layout and pass its root to
 * bind. bind finds the card by ID and returns the binding, or throws naming the missing ID.
 */
package com.alvitec.android.campaign.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.card.MaterialCardView;
import com.alvitec.android.campaign.R;

public final class ListItemReportAbuseButtonAddImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView buttonAddPhoto;

  private ListItemReportAbuseButtonAddImageBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView buttonAddPhoto) {
    this.rootView = rootView;
    this.buttonAddPhoto = buttonAddPhoto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemReportAbuseButtonAddImageBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemReportAbuseButtonAddImageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false the parent only shapes the layout parameters. When attachToParent
    // is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.list_item_report_abuse_button_add_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemReportAbuseButtonAddImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.buttonAddPhoto;
      // The view found under this ID must be a MaterialCardView, or the cast throws a
      // ClassCastException.
      MaterialCardView buttonAddPhoto = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (buttonAddPhoto == null) {
        break missingId;
      }

      // The root must be a LinearLayout; getRoot later returns it with that type.
      return new ListItemReportAbuseButtonAddImageBinding((LinearLayout) rootView, buttonAddPhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

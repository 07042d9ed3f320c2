/*
 * Binds the list_item_report_abuse_image layout and exposes a card view, buttonClose, and an
 * ImageView as typed fields. inflate inflates the layout and delegates to bind. bind resolves both
 * children by ID before building the binding, so a returned instance always holds both. If either
 * child is missing, bind throws instead.
 */
package com.alvitec.android.campaign.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.card.MaterialCardView;
import com.alvitec.android.campaign.R;

public final class ListItemReportAbuseImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView buttonClose;

  @NonNull
  public final ImageView imageView;

  private ListItemReportAbuseImageBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView buttonClose, @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.buttonClose = buttonClose;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemReportAbuseImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemReportAbuseImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout parameters come from parent, but attachment is deferred to the addView call. That
    // call needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_report_abuse_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemReportAbuseImageBinding bind(@NonNull View rootView) {
    int id;
    // buttonClose is looked up before imageView. If both are missing, id still holds
    // R.id.buttonClose when the block exits, so the message names only buttonClose.
    missingId: {
      id = R.id.buttonClose;
      MaterialCardView buttonClose = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // The root cast expects a LinearLayout at the top of the layout. The child casts expect a
      // MaterialCardView and an ImageView under those IDs.
      return new ListItemReportAbuseImageBinding((LinearLayout) rootView, buttonClose, imageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

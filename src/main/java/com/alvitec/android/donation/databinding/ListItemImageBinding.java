/*
 * Binds the list_item_image layout to typed fields for its LinearLayout root, a MaterialCardView
 * and an ImageView. Both inflate overloads end in bind, which looks up each required child by id.
 * It builds the binding only when all children are found; otherwise it throws, naming the missing
 * id's resource.
 */
package com.alvitec.android.donation.databinding;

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
import com.alvitec.android.donation.R;

public final class ListItemImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView buttonClose;

  @NonNull
  public final ImageView imageView;

  private ListItemImageBinding(@NonNull LinearLayout rootView,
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
  public static ListItemImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, the parent must be non-null because addView is called on it. The
   * inflater gets the parent only to supply layout params, since attaching is done here instead.
   */
  @NonNull
  public static ListItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Children are checked in field order, so the first missing one is reported. For example, if
   * buttonClose exists but imageView does not, id still holds R.id.imageView when the block is
   * left. The root cast throws ClassCastException if rootView is not a LinearLayout.
   */
  @NonNull
  public static ListItemImageBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so the error can name the missing one.
    int id;
    missingId: {
      id = R.id.buttonClose;
      MaterialCardView buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      return new ListItemImageBinding((LinearLayout) rootView, buttonClose, imageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

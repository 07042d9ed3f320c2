/*
 * Binds the list_item_add_image layout, exposing its LinearLayout root and a single
 * MaterialCardView child as buttonAddPhoto. inflate inflates the layout and delegates to bind,
 * which does one lookup and either returns the binding or throws.
 */
package com.alvitec.android.donation.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.card.MaterialCardView;
import com.alvitec.android.donation.R;

public final class ListItemAddImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView buttonAddPhoto;

  private ListItemAddImageBinding(@NonNull LinearLayout rootView,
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
  public static ListItemAddImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemAddImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the root to parent only when attachToParent is true, which then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.list_item_add_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemAddImageBinding bind(@NonNull View rootView) {
    // With only one required child no labeled block is needed: a null lookup throws right here,
    // naming buttonAddPhoto's resource ID.
    int id = R.id.buttonAddPhoto;
    MaterialCardView buttonAddPhoto = ViewBindings.findChildViewById(rootView, id);
    if (buttonAddPhoto == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Casts the root to LinearLayout; any other root type throws ClassCastException.
    return new ListItemAddImageBinding((LinearLayout) rootView, buttonAddPhoto);
  }
}

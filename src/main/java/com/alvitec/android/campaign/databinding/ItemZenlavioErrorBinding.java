/*
 * Binds item_zenlavio_error, giving typed access to the error image and error text under a
 * ConstraintLayout root. inflate produces the view tree and passes it to bind. bind finds the two
 * children by id and builds the binding, or throws naming the first absent id.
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

/**
 * Binding for the zenlavio error item. errorZenlavio is the root view itself, so it and
 * getRoot return the same object.
 */
public final class ItemZenlavioErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout errorZenlavio;

  @NonNull
  public final ImageView imageZenlavioError;

  @NonNull
  public final TextView textZenlavioError;

  private ItemZenlavioErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout errorZenlavio, @NonNull ImageView imageZenlavioError,
      @NonNull TextView textZenlavioError) {
    this.rootView = rootView;
    this.errorZenlavio = errorZenlavio;
    this.imageZenlavioError = imageZenlavioError;
    this.textZenlavioError = textZenlavioError;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemZenlavioErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemZenlavioErrorBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the root is attached by hand so that bind receives
    // it rather than the parent.
    View root = inflater.inflate(com.alvitec.android.campaign.R.layout.item_zenlavio_error, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemZenlavioErrorBinding bind(@NonNull View rootView) {
    // The cast comes before the labeled block, so a wrong root type throws ClassCastException even
    // when both children exist.
    ConstraintLayout errorZenlavio = (ConstraintLayout) rootView;
    int id;
    missingId: {
      // The image is looked up first, so if both children are missing the error names
      // image_zenlavio_error.
      id = com.alvitec.android.campaign.R.id.image_zenlavio_error;
      ImageView imageZenlavioError = ViewBindings.findChildViewById(rootView, id);
      if (imageZenlavioError == null) {
        break missingId;
      }

      id = com.alvitec.android.campaign.R.id.text_zenlavio_error;
      TextView textZenlavioError = ViewBindings.findChildViewById(rootView, id);
      if (textZenlavioError == null) {
        break missingId;
      }

      return new ItemZenlavioErrorBinding((ConstraintLayout) rootView, errorZenlavio,
          imageZenlavioError, textZenlavioError);
    }
    // getResourceName turns the int id into a package:type/entry string for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

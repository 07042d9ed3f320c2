/*
 * Gives typed access to the views of one list_item_registered_laz row. Either inflate method
 * inflates that layout and passes it to bind, which also accepts a row that is already inflated.
 * Two image views and a title are found by id, while the container field is the root itself. Any
 * missing child makes bind throw with that child's resource name.
 */
package com.alvitec.android.zakat.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.alvitec.android.zakat.R;

public final class ListItemRegisteredLazBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageViewLogo;

  @NonNull
  public final ImageView imageViewSelected;

  /**
   * Holds the same object as rootView; it is taken from the root in bind rather than looked up by
   * id.
   */
  @NonNull
  public final ConstraintLayout layoutLAZ;

  @NonNull
  public final TextView textViewTitle;

  private ListItemRegisteredLazBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageViewLogo, @NonNull ImageView imageViewSelected,
      @NonNull ConstraintLayout layoutLAZ, @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.imageViewLogo = imageViewLogo;
    this.imageViewSelected = imageViewSelected;
    this.layoutLAZ = layoutLAZ;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemRegisteredLazBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemRegisteredLazBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build matching layout parameters, and the row is added to it only
    // when attachToParent is set.
    View root = inflater.inflate(R.layout.list_item_registered_laz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemRegisteredLazBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // A null lookup breaks out of this block to the error code after it, skipping construction.
    missingId: {
      id = R.id.imageViewLogo;
      ImageView imageViewLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageViewLogo == null) {
        break missingId;
      }

      id = R.id.imageViewSelected;
      ImageView imageViewSelected = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSelected == null) {
        break missingId;
      }

      // The root view itself is the layoutLAZ container.
      ConstraintLayout layoutLAZ = (ConstraintLayout) rootView;

      // Checked after the root cast above, so a root that is not a ConstraintLayout throws
      // ClassCastException before a missing textViewTitle could be reported.
      id = R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // This cast cannot fail once the one for layoutLAZ has passed, since both apply to the same
      // rootView.
      return new ListItemRegisteredLazBinding((ConstraintLayout) rootView, imageViewLogo,
          imageViewSelected, layoutLAZ, textViewTitle);
    }
    // id holds the last lookup attempted, which is the one that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds one category row. inflate builds list_item_category_item and bind pairs the root with its
 * one required child, textViewCategory. The root doubles as layoutContainer, so that field and
 * getRoot return the same ConstraintLayout.
 */
package com.alvitec.android.explore.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ListItemCategoryItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layoutContainer;

  @NonNull
  public final TextView textViewCategory;

  /**
   * Private; bind passes the same object as both rootView and layoutContainer.
   */
  private ListItemCategoryItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutContainer, @NonNull TextView textViewCategory) {
    this.rootView = rootView;
    this.layoutContainer = layoutContainer;
    this.textViewCategory = textViewCategory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the row detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the row's own root as the value bind receives. A true flag
    // adds it to the parent afterwards, which must then be non-null.
    View root = inflater.inflate(com.alvitec.android.explore.R.layout.list_item_category_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCategoryItemBinding bind(@NonNull View rootView) {
    // The root view itself serves as the layout container.
    ConstraintLayout layoutContainer = (ConstraintLayout) rootView;

    // findChildViewById searches only below rootView, so an id carried by the root itself would
    // never be found. That is why the container comes from a cast rather than a lookup. The cast
    // happens before any lookup, so a root of the wrong type fails with ClassCastException before
    // textViewCategory is checked.
    int id;
    missingId: {
      id = com.alvitec.android.explore.R.id.textViewCategory;
      TextView textViewCategory = ViewBindings.findChildViewById(rootView, id);
      if (textViewCategory == null) {
        break missingId;
      }

      return new ListItemCategoryItemBinding((ConstraintLayout) rootView, layoutContainer,
          textViewCategory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // With a single required child, this message can only name textViewCategory, as a
    // package:type/entry resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the list_item_category_landscape layout to typed fields. The inflate overloads create the
 * views and delegate to bind, which resolves four children by id and reuses the root as
 * mainLayout. Any required child that is absent stops binding with an exception naming that id.
 * Unlike the other category layouts, this one has no selection indicator.
 */
package com.alvitec.android.home.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.alvitec.android.home.R;

public final class ListItemCategoryLandscapeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageViewCategory;

  @NonNull
  public final ImageView imageViewMinus;

  @NonNull
  public final ImageView imageViewPlus;

  /**
   * Same object as rootView, because bind assigns the cast root rather than a looked-up child.
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final TextView textView;

  private ListItemCategoryLandscapeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageViewCategory, @NonNull ImageView imageViewMinus,
      @NonNull ImageView imageViewPlus, @NonNull ConstraintLayout mainLayout,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.imageViewCategory = imageViewCategory;
    this.imageViewMinus = imageViewMinus;
    this.imageViewPlus = imageViewPlus;
    this.mainLayout = mainLayout;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCategoryLandscapeBinding inflate(@NonNull LayoutInflater inflater) {
    // No container is given, so the root is neither attached nor given layout parameters from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCategoryLandscapeBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, because addView below handles that; a null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.list_item_category_landscape, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCategoryLandscapeBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in a fixed order: imageViewCategory, imageViewMinus, imageViewPlus,
    // textView. Each assigns id first, so after a break id is the first child not found.
    missingId: {
      id = R.id.imageViewCategory;
      // The cast assumes the view with this id is an ImageView; a view of another type throws
      // ClassCastException rather than reaching the missing-id path.
      ImageView imageViewCategory = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageViewCategory == null) {
        break missingId;
      }

      id = R.id.imageViewMinus;
      ImageView imageViewMinus = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageViewMinus == null) {
        break missingId;
      }

      id = R.id.imageViewPlus;
      ImageView imageViewPlus = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageViewPlus == null) {
        break missingId;
      }

      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

      id = R.id.textView;
      TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new ListItemCategoryLandscapeBinding((ConstraintLayout) rootView, imageViewCategory,
          imageViewMinus, imageViewPlus, mainLayout, textView);
    }
    // Only the break path reaches this point; a successful bind returns from inside the block
    // above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

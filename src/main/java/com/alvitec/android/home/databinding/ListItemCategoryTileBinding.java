/*
 * Provides typed view references for the list_item_category_tile layout. Inflation goes through
 * inflate, which always delegates to bind, and bind resolves five children by id before wrapping
 * the root. A missing child ends binding with a NullPointerException naming its id. The root
 * doubles as mainLayout, and the selection indicator is held only as a plain View.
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

public final class ListItemCategoryTileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageViewCategory;

  @NonNull
  public final ImageView imageViewMinus;

  @NonNull
  public final ImageView imageViewPlus;

  /**
   * Typed as plain View, so any view class with this id is accepted without a cast.
   */
  @NonNull
  public final View indicatorSelectedCategory;

  /**
   * Identical to rootView, because bind fills it by casting the root.
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final TextView textView;

  private ListItemCategoryTileBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageViewCategory, @NonNull ImageView imageViewMinus,
      @NonNull ImageView imageViewPlus, @NonNull View indicatorSelectedCategory,
      @NonNull ConstraintLayout mainLayout, @NonNull TextView textView) {
    this.rootView = rootView;
    this.imageViewCategory = imageViewCategory;
    this.imageViewMinus = imageViewMinus;
    this.imageViewPlus = imageViewPlus;
    this.indicatorSelectedCategory = indicatorSelectedCategory;
    this.mainLayout = mainLayout;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCategoryTileBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, so the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCategoryTileBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater give the root that container's layout parameters, while the
    // actual attachment happens only through addView below.
    View root = inflater.inflate(R.layout.list_item_category_tile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCategoryTileBinding bind(@NonNull View rootView) {
    int id;
    // The checks run in order: imageViewCategory, imageViewMinus, imageViewPlus,
    // indicator_selected_category, textView. id is set before each search, so a break reports the
    // earliest missing one.
    missingId: {
      id = R.id.imageViewCategory;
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

      id = R.id.indicator_selected_category;
      View indicatorSelectedCategory = ViewBindings.findChildViewById(rootView, id);
      if (indicatorSelectedCategory == null) {
        break missingId;
      }

      // No lookup happens here. If the root is not a ConstraintLayout, this throws
      // ClassCastException regardless of which children exist.
      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

      id = R.id.textView;
      TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new ListItemCategoryTileBinding((ConstraintLayout) rootView, imageViewCategory,
          imageViewMinus, imageViewPlus, indicatorSelectedCategory, mainLayout, textView);
    }
    // Converts the id recorded before the break into its resource name so the exception identifies
    // the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

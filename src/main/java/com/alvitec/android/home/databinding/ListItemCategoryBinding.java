/*
 * Gives typed access to the views of the list_item_category layout. Both inflate overloads build
 * the layout and pass its root to bind, which can also be called directly on a view inflated
 * elsewhere. bind looks up each required child by id and stops at the first one that is absent.
 * The object it returns holds the root and seven final view references, fixed at the moment of
 * binding.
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

public final class ListItemCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cardViewImage;

  @NonNull
  public final ImageView imageViewMinus;

  @NonNull
  public final ImageView imageViewPlus;

  @NonNull
  public final View indicatorSelectedCategory;

  /**
   * Not a separate child: bind fills this with the root itself, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final TextView textView;

  /**
   * The field is also named view, so callers reach it as binding.view.
   */
  @NonNull
  public final View view;

  private ListItemCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView cardViewImage, @NonNull ImageView imageViewMinus,
      @NonNull ImageView imageViewPlus, @NonNull View indicatorSelectedCategory,
      @NonNull ConstraintLayout mainLayout, @NonNull TextView textView, @NonNull View view) {
    this.rootView = rootView;
    this.cardViewImage = cardViewImage;
    this.imageViewMinus = imageViewMinus;
    this.imageViewPlus = imageViewPlus;
    this.indicatorSelectedCategory = indicatorSelectedCategory;
    this.mainLayout = mainLayout;
    this.textView = textView;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCategoryBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed even when not attaching so the inflater can give the root layout
    // parameters from that container. Attachment is done by hand below, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCategoryBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break leaves id naming the first missing view
    // in check order. For example, if both cardViewImage and textView are absent, the error names
    // cardViewImage.
    missingId: {
      id = R.id.cardViewImage;
      ImageView cardViewImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (cardViewImage == null) {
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

      // The root is cast rather than searched for, so id is not updated. A root that is not a
      // ConstraintLayout fails here with ClassCastException, not with the missing-id message.
      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

      id = R.id.textView;
      TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new ListItemCategoryBinding((ConstraintLayout) rootView, cardViewImage, imageViewMinus,
          imageViewPlus, indicatorSelectedCategory, mainLayout, textView, view);
    }
    // getResourceName turns the numeric id left by the break into a readable resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

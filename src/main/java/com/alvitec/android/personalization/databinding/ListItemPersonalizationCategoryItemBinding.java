/*
 * Holds typed references to the views of the list_item_personalization_category_item layout, so
 * callers reach the card, image, name text and two other child views without looking them up
 * again. Both inflate overloads create the layout and hand its root to bind. bind finds each
 * required child by id in a fixed order, and either builds the binding or throws, naming the first
 * id it could not find. Every field is final and is set once by the private constructor.
 */
package com.alvitec.android.personalization.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.alvitec.android.personalization.R;

public final class ListItemPersonalizationCategoryItemBinding implements ViewBinding {

  /**
   * Returned by getRoot. bind casts the view it receives to ConstraintLayout, so a root of any
   * other type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cardViewImage;

  @NonNull
  public final ImageView imageViewCategory;

  @NonNull
  public final ConstraintLayout itemSelectedLayout;

  @NonNull
  public final TextView textViewCategoryName;

  @NonNull
  public final View viewItemDisabled;

  /**
   * Private, so instances come only from bind, which passes an argument only after its lookup has
   * succeeded.
   */
  private ListItemPersonalizationCategoryItemBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cardViewImage,
      @NonNull ImageView imageViewCategory,
      @NonNull ConstraintLayout itemSelectedLayout,
      @NonNull TextView textViewCategoryName,
      @NonNull View viewItemDisabled) {
    this.rootView = rootView;
    this.cardViewImage = cardViewImage;
    this.imageViewCategory = imageViewCategory;
    this.itemSelectedLayout = itemSelectedLayout;
    this.textViewCategoryName = textViewCategoryName;
    this.viewItemDisabled = viewItemDisabled;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemPersonalizationCategoryItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the root is created but not attached, and layout_ attributes on the root
    // element have no parent to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemPersonalizationCategoryItemBinding inflate(
      @NonNull LayoutInflater inflater,
      ViewGroup parent,
      boolean attachToParent) {
    // False is always passed here and the view is added by hand below, because attaching inside
    // the inflater would return the parent rather than the inflated root that bind needs.
    View root = inflater.inflate(R.layout.list_item_personalization_category_item, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and a null parent then throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemPersonalizationCategoryItemBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up view id, so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block to the error path, so the return at its end is
    // reached only when all five views were found.
    missingId: {
      id = R.id.cardViewImage;
      // findChildViewById searches rootView's descendants. If the match under this id is not a
      // MaterialCardView, the cast throws ClassCastException instead of taking the missing-view
      // path.
      MaterialCardView cardViewImage = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (cardViewImage == null) {
        break missingId;
      }

      id = R.id.imageViewCategory;
      ImageView imageViewCategory = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageViewCategory == null) {
        break missingId;
      }

      id = R.id.itemSelectedLayout;
      ConstraintLayout itemSelectedLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (itemSelectedLayout == null) {
        break missingId;
      }

      id = R.id.textViewCategoryName;
      TextView textViewCategoryName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewCategoryName == null) {
        break missingId;
      }

      id = R.id.viewItemDisabled;
      View viewItemDisabled = ViewBindings.findChildViewById(rootView, id);
      if (viewItemDisabled == null) {
        break missingId;
      }

      return new ListItemPersonalizationCategoryItemBinding((ConstraintLayout) rootView,
          cardViewImage, imageViewCategory, itemSelectedLayout, textViewCategoryName,
          viewItemDisabled);
    }
    // id still holds the lookup that failed. For example, if textViewCategoryName is absent, id is
    // R.id.textViewCategoryName, and getResourceName turns it into the full package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

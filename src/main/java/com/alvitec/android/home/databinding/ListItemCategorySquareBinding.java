/*
 * Wraps the list_item_category_square layout, whose children include a CardView and a nested
 * ConstraintLayout. inflate creates the view tree and hands it to bind, which fetches six children
 * by id in a fixed order. The first child it cannot find aborts binding with a
 * NullPointerException that carries that view's resource name. All references are final, so
 * rebinding means calling bind again on a view.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.alvitec.android.home.R;

public final class ListItemCategorySquareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardViewIcon;

  /**
   * A ConstraintLayout nested inside the root, distinct from mainLayout, which is the root itself.
   */
  @NonNull
  public final ConstraintLayout emptyView;

  @NonNull
  public final ImageView imageViewCategory;

  @NonNull
  public final ImageView imageViewMinus;

  @NonNull
  public final ImageView imageViewPlus;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final TextView textView;

  private ListItemCategorySquareBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardViewIcon, @NonNull ConstraintLayout emptyView,
      @NonNull ImageView imageViewCategory, @NonNull ImageView imageViewMinus,
      @NonNull ImageView imageViewPlus, @NonNull ConstraintLayout mainLayout,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.cardViewIcon = cardViewIcon;
    this.emptyView = emptyView;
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
  public static ListItemCategorySquareBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating detached, with no parent supplying layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCategorySquareBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; addView below does the attaching, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.list_item_category_square, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCategorySquareBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a single failure exit. Every lookup writes its id before
    // searching, so when emptyView is absent, id holds R.id.emptyView at the break even though
    // cardViewIcon was already found.
    missingId: {
      id = R.id.cardViewIcon;
      CardView cardViewIcon = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardViewIcon == null) {
        break missingId;
      }

      id = R.id.emptyView;
      // The child must be a ConstraintLayout; finding a different view type under this id throws
      // ClassCastException.
      ConstraintLayout emptyView = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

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

      // mainLayout is the root cast to ConstraintLayout, with no lookup and no id update, so it
      // never triggers the missing-id error.
      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

      id = R.id.textView;
      TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView field, so rootView and mainLayout refer to
      // the same object.
      return new ListItemCategorySquareBinding((ConstraintLayout) rootView, cardViewIcon,
          emptyView, imageViewCategory, imageViewMinus, imageViewPlus, mainLayout, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins a fixed prefix to the resource name of the id left by the break.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

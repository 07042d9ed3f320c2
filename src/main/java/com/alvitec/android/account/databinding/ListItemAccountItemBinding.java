/*
 * Binds the list_item_account_item layout to the same three fields, ids and lookup order as the
 * Islamic corner binding: a chevron icon, an item-type icon and a section title. Both inflate
 * overloads inflate this layout without attaching it, optionally add it to the parent, then pass
 * it to bind. bind returns a binding only when every child is found.
 */
package com.alvitec.android.account.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.alvitec.android.account.R;

public final class ListItemAccountItemBinding implements ViewBinding {
  /**
   * getRoot returns this field; it is the inflated root cast to ConstraintLayout in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageChevronRight;

  @NonNull
  public final ImageView imageViewItemType;

  @NonNull
  public final TextView textViewSectionTitle;

  private ListItemAccountItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageChevronRight, @NonNull ImageView imageViewItemType,
      @NonNull TextView textViewSectionTitle) {
    this.rootView = rootView;
    this.imageChevronRight = imageChevronRight;
    this.imageViewItemType = imageViewItemType;
    this.textViewSectionTitle = textViewSectionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemAccountItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemAccountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the inflated root, which bind needs; parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.list_item_account_item, parent, false);
    // A null parent with attachToParent true would fail on this call, so callers that attach must
    // pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemAccountItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below.
    int id;
    // A break from any lookup skips the return and lands on the error lines, with id still holding
    // the id that was not found.
    missingId: {
      id = R.id.image_chevron_right;
      AppCompatImageView imageChevronRight = ViewBindings.findChildViewById(rootView, id);
      if (imageChevronRight == null) {
        break missingId;
      }

      id = R.id.imageViewItemType;
      ImageView imageViewItemType = ViewBindings.findChildViewById(rootView, id);
      if (imageViewItemType == null) {
        break missingId;
      }

      // The last lookup; if the title view is missing, the message names
      // R.id.text_view_section_title.
      id = R.id.text_view_section_title;
      TextView textViewSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewSectionTitle == null) {
        break missingId;
      }

      return new ListItemAccountItemBinding((ConstraintLayout) rootView, imageChevronRight,
          imageViewItemType, textViewSectionTitle);
    }
    // getResourceName maps the numeric id to its full name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

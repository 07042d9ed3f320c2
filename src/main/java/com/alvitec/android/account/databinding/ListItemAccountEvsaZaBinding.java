/*
 * Binds a list item layout with a chevron, an icon and three text views to typed final fields.
 * Both inflate overloads inflate the list_item_account_auto_donation layout and pass the root to
 * bind. bind finds the five children by id in field order, casts each one and casts the root to
 * ConstraintLayout. Any missing child stops binding with an exception naming its resource id.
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

public final class ListItemAccountEvsaZaBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind fills it by casting the root, so the root must be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageChevronRight;

  @NonNull
  public final ImageView imageViewItemType;

  /**
   * Its resource id is text_view_new_label. The two section text views below also use snake_case
   * ids, unlike their field names.
   */
  @NonNull
  public final TextView textViewNewLabel;

  @NonNull
  public final TextView textViewSectionSubTitle;

  @NonNull
  public final TextView textViewSectionTitle;

  /**
   * Private, so instances exist only after bind has found all five children.
   */
  private ListItemAccountEvsaZaBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageChevronRight, @NonNull ImageView imageViewItemType,
      @NonNull TextView textViewNewLabel, @NonNull TextView textViewSectionSubTitle,
      @NonNull TextView textViewSectionTitle) {
    this.rootView = rootView;
    this.imageChevronRight = imageChevronRight;
    this.imageViewItemType = imageViewItemType;
    this.textViewNewLabel = textViewNewLabel;
    this.textViewSectionSubTitle = textViewSectionSubTitle;
    this.textViewSectionTitle = textViewSectionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemAccountEvsaZaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemAccountEvsaZaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout inflated here is list_item_account_auto_donation, whose name does not follow the
    // class name. Renaming that layout means updating this reference.
    View root = inflater.inflate(com.alvitec.android.account.R.layout.list_item_account_auto_donation, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemAccountEvsaZaBinding bind(@NonNull View rootView) {
    // Holds the id of the view being looked up, so a missing one can be reported.
    int id;
    // A failed lookup breaks out of this block and skips the return, so the lines after it run
    // only when a view is missing.
    missingId: {
      // Lookups stop at the first null. If both imageViewItemType and text_view_section_title are
      // absent, only imageViewItemType is reported.
      id = com.alvitec.android.account.R.id.image_chevron_right;
      // A view with this id but another type causes a ClassCastException, which bind does not turn
      // into the missing-view error.
      AppCompatImageView imageChevronRight = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageChevronRight == null) {
        break missingId;
      }

      id = com.alvitec.android.account.R.id.imageViewItemType;
      ImageView imageViewItemType = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageViewItemType == null) {
        break missingId;
      }

      id = com.alvitec.android.account.R.id.text_view_new_label;
      TextView textViewNewLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewNewLabel == null) {
        break missingId;
      }

      id = com.alvitec.android.account.R.id.text_view_section_sub_title;
      TextView textViewSectionSubTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewSectionSubTitle == null) {
        break missingId;
      }

      id = com.alvitec.android.account.R.id.text_view_section_title;
      TextView textViewSectionTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewSectionTitle == null) {
        break missingId;
      }

      // The root is cast only after all five lookups succeed, so a wrong root type fails here with
      // a ClassCastException.
      return new ListItemAccountEvsaZaBinding((ConstraintLayout) rootView, imageChevronRight,
          imageViewItemType, textViewNewLabel, textViewSectionSubTitle, textViewSectionTitle);
    }
    // getResourceName converts the remembered numeric id into its readable resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a list-item layout holding a chevron icon, an item-type icon and a section title to typed
 * fields, either by inflating that layout or by wrapping an already inflated view. Both inflate
 * overloads end in bind, which looks up the three children in order and throws for the first one
 * missing.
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

public final class ListItemAccountIslamicCornerBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root to ConstraintLayout, so the layout's root must be
   * one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageChevronRight;

  @NonNull
  public final ImageView imageViewItemType;

  @NonNull
  public final TextView textViewSectionTitle;

  private ListItemAccountIslamicCornerBinding(@NonNull ConstraintLayout rootView,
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
  public static ListItemAccountIslamicCornerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemAccountIslamicCornerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root, not parent, is returned. parent, when given,
    // still supplies layout params.
    View root = inflater.inflate(R.layout.list_item_account_islamic_corner, parent, false);
    // Attaching is done here instead, which needs a non-null parent whenever attachToParent is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemAccountIslamicCornerBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below.
    int id;
    // Each lookup first stores its id, so a break leaves id naming the first missing view for the
    // message below.
    missingId: {
      // The chevron and title ids are snake_case while imageViewItemType is not; each must match
      // the layout's id exactly, or the lookup returns null and takes the error path.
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

      id = R.id.text_view_section_title;
      TextView textViewSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewSectionTitle == null) {
        break missingId;
      }

      // Only reached when all three views were found.
      return new ListItemAccountIslamicCornerBinding((ConstraintLayout) rootView, imageChevronRight,
          imageViewItemType, textViewSectionTitle);
    }
    // The int id is turned back into its resource name so the exception says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

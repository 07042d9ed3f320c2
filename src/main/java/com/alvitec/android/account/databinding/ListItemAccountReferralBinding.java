/*
 * Binds the referral list-item layout to typed fields: a chevron icon, an item-type icon, a title
 * and a subtitle, plus switchContainer. switchContainer is the root view itself rather than a
 * looked-up child. The two inflate overloads inflate the layout, optionally attach it to a parent,
 * and pass it to bind. bind checks the four children in order and throws a NullPointerException
 * naming the first missing one.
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

public final class ListItemAccountReferralBinding implements ViewBinding {
  /**
   * The inflated root, cast to ConstraintLayout in bind; the same object is also stored in
   * switchContainer.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageViewChevronRight;

  @NonNull
  public final ImageView imageViewItemType;

  /**
   * Not found by id. bind assigns it the root view, so switchContainer and getRoot() return the
   * same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout switchContainer;

  @NonNull
  public final TextView textViewSectionSubtitle;

  @NonNull
  public final TextView textViewSectionTitle;

  private ListItemAccountReferralBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageViewChevronRight, @NonNull ImageView imageViewItemType,
      @NonNull ConstraintLayout switchContainer, @NonNull TextView textViewSectionSubtitle,
      @NonNull TextView textViewSectionTitle) {
    this.rootView = rootView;
    this.imageViewChevronRight = imageViewChevronRight;
    this.imageViewItemType = imageViewItemType;
    this.switchContainer = switchContainer;
    this.textViewSectionSubtitle = textViewSectionSubtitle;
    this.textViewSectionTitle = textViewSectionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemAccountReferralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemAccountReferralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate returns the layout's own root because attachToRoot is false; attaching is handled on
    // the next lines.
    View root = inflater.inflate(R.layout.list_item_account_referral, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemAccountReferralBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below.
    int id;
    // id is updated before each lookup, so whichever check breaks out leaves its own id for the
    // error message.
    missingId: {
      // These ids are all snake_case, unlike the camelCase ids used by the reminder and switch
      // bindings.
      id = R.id.image_view_chevron_right;
      AppCompatImageView imageViewChevronRight = ViewBindings.findChildViewById(rootView, id);
      if (imageViewChevronRight == null) {
        break missingId;
      }

      id = R.id.image_view_item_type;
      ImageView imageViewItemType = ViewBindings.findChildViewById(rootView, id);
      if (imageViewItemType == null) {
        break missingId;
      }

      // No lookup or null check happens here, so this step never takes the error path and id still
      // holds the previous id.
      ConstraintLayout switchContainer = (ConstraintLayout) rootView;

      id = R.id.text_view_section_subtitle;
      TextView textViewSectionSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewSectionSubtitle == null) {
        break missingId;
      }

      id = R.id.text_view_section_title;
      TextView textViewSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewSectionTitle == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed. The root is passed twice, once as the root
      // and once as switchContainer.
      return new ListItemAccountReferralBinding((ConstraintLayout) rootView, imageViewChevronRight,
          imageViewItemType, switchContainer, textViewSectionSubtitle, textViewSectionTitle);
    }
    // Converts the int id into its resource name so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

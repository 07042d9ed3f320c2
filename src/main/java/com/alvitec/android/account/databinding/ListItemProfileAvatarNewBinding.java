/*
 * Binds the list_item_profile_avatar_new layout, a ConstraintLayout root with one required
 * ImageView, to an object that exposes that image as a final field. Both inflate overloads end in
 * bind, which throws if the image is absent.
 */
package com.alvitec.android.account.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.alvitec.android.account.R;

public final class ListItemProfileAvatarNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageViewAvatar;

  private ListItemProfileAvatarNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageViewAvatar) {
    this.rootView = rootView;
    this.imageViewAvatar = imageViewAvatar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemProfileAvatarNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemProfileAvatarNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding the view afterwards means bind always receives the item root
    // rather than parent; attachToParent true with a null parent fails in addView.
    View root = inflater.inflate(R.layout.list_item_profile_avatar_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemProfileAvatarNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // With only one child to find, the exception below can only ever name this ID.
      id = R.id.imageViewAvatar;
      ImageView imageViewAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imageViewAvatar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new ListItemProfileAvatarNewBinding((ConstraintLayout) rootView, imageViewAvatar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

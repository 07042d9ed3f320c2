/*
 * Binds the list_item_wallet_info layout, holding a ConstraintLayout root, a required ImageView
 * and a required TextView. Both inflate overloads inflate the layout and hand the root to bind.
 * bind looks up the icon and then the description, and stops at the first one missing. It then
 * throws naming that ID; if both are found, it builds the binding.
 */
package com.alvitec.android.wallet.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.alvitec.android.wallet.R;

/**
 * A view binding class for the {@code layout/list_item_wallet_info}
 */
public final class ListItemWalletInfoBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Never null in a constructed binding, because bind throws before construction if this view is
   * absent.
   */
  @NonNull
  public final ImageView imageViewIcon;

  @NonNull
  public final TextView textViewDescription;

  private ListItemWalletInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageViewIcon, @NonNull TextView textViewDescription) {
    this.rootView = rootView;
    this.imageViewIcon = imageViewIcon;
    this.textViewDescription = textViewDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemWalletInfoBinding bind(@NonNull View view) {
    int id;
    // A failed lookup breaks out with id still holding the ID that failed. If imageViewIcon is
    // missing, the description is never looked up and R.id.imageViewIcon is the one reported.
    missingId: {
      id = R.id.imageViewIcon;
      ImageView imageViewIcon = ViewBindings.findChildViewById(view, id);
      if (imageViewIcon == null) {
        break missingId;
      }

      id = R.id.textViewDescription;
      TextView textViewDescription = ViewBindings.findChildViewById(view, id);
      if (textViewDescription == null) {
        break missingId;
      }

      // Throws ClassCastException when the view given to bind is not a ConstraintLayout.
      return new ListItemWalletInfoBinding((ConstraintLayout) view, imageViewIcon,
          textViewDescription);
    }
    // Only runs after a break. getResourceName gives the readable name of the missing ID for the
    // exception message.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ListItemWalletInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is not attached anywhere and its parent-specific layout
    // params are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemWalletInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent lets matching layout params be built, while the false flag makes
    // the layout root the returned view.
    View root = inflater.inflate(R.layout.list_item_wallet_info, parent, false);
    if (attachToParent) {
      // Adds the root only after it has been inflated. A null parent here throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }
}

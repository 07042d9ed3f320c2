/*
 * Binds the list_item_bank_logo layout, holding its FrameLayout root and a required ImageView. The
 * inflate overloads inflate the layout and hand the root to bind. bind finds the image by ID and
 * returns the binding, or throws naming the missing ID.
 */
package com.alvitec.android.wallet.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alvitec.android.wallet.R;

/**
 * A view binding class for the {@code layout/list_item_bank_logo}
 */
public final class ListItemBankLogoBinding implements ViewBinding {

  /**
   * Returned by getRoot; it is the same object that bind received and cast.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imageBankLogo;

  private ListItemBankLogoBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imageBankLogo) {
    this.rootView = rootView;
    this.imageBankLogo = imageBankLogo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemBankLogoBinding bind(@NonNull View view) {
    int id;
    // Leaving this block by break reaches the throw with id set to the ID that was not found.
    missingId: {
      id = R.id.imageBankLogo;
      ImageView imageBankLogo = ViewBindings.findChildViewById(view, id);
      if (imageBankLogo == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed to bind is not a FrameLayout.
      return new ListItemBankLogoBinding((FrameLayout) view, imageBankLogo);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ListItemBankLogoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left detached and without parent-specific layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemBankLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded so that the returned view is the inflated root, which bind
    // expects to be a FrameLayout.
    View root = inflater.inflate(R.layout.list_item_bank_logo, parent, false);
    // A null parent with attachToParent set to true fails here with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}

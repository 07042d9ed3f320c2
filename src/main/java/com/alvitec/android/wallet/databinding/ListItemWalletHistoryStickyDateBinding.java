/*
 * Binds the list_item_wallet_history_sticky_date layout, holding a ConstraintLayout root and one
 * required TextView. The inflate overloads inflate the layout and pass the root to bind. bind
 * finds the text view by ID and returns the binding, or throws with the missing ID's resource
 * name.
 */
package com.alvitec.android.wallet.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.alvitec.android.wallet.R;

/**
 * A view binding class for the {@code layout/list_item_wallet_history_sticky_date}
 */
public final class ListItemWalletHistoryStickyDateBinding implements ViewBinding {

  /**
   * Exposed only through getRoot; it is the view bind was called with, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textViewStickyDate;

  private ListItemWalletHistoryStickyDateBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textViewStickyDate) {
    this.rootView = rootView;
    this.textViewStickyDate = textViewStickyDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemWalletHistoryStickyDateBinding bind(@NonNull View view) {
    int id;
    // The single lookup breaks out of this block when it fails, so id still holds
    // R.id.textViewStickyDate when the message is built.
    missingId: {
      id = R.id.textViewStickyDate;
      TextView textViewStickyDate = ViewBindings.findChildViewById(view, id);
      if (textViewStickyDate == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a ConstraintLayout.
      return new ListItemWalletHistoryStickyDateBinding((ConstraintLayout) view,
          textViewStickyDate);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ListItemWalletHistoryStickyDateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the returned root is detached and its parent-specific XML
    // layout attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemWalletHistoryStickyDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the returned view as the inflated root. Attaching, if asked for, is
    // done afterwards with addView.
    View root = inflater.inflate(R.layout.list_item_wallet_history_sticky_date, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }
}

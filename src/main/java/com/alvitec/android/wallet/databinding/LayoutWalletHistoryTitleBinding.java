/*
 * Wraps the view tree of layout_wallet_history_title in a binding that holds its LinearLayout root
 * and one required TextView. Both inflate overloads inflate the layout and pass its root to bind.
 * bind looks the child up by ID and either builds the binding or throws with the resource name of
 * the missing ID.
 */
package com.alvitec.android.wallet.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alvitec.android.wallet.R;

/**
 * A view binding class for the {@code layout/layout_wallet_history_title}
 */
public final class LayoutWalletHistoryTitleBinding implements ViewBinding {

  /**
   * Kept private and read only through getRoot, which returns it as the layout's own root type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView elmeLinDetailWalletTitle;

  private LayoutWalletHistoryTitleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView elmeLinDetailWalletTitle) {
    this.rootView = rootView;
    this.elmeLinDetailWalletTitle = elmeLinDetailWalletTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWalletHistoryTitleBinding bind(@NonNull View view) {
    int id;
    // A break from this labelled block skips the return and falls through to the throw, with id
    // still holding the ID whose lookup failed.
    missingId: {
      id = R.id.elme_lin_detail_wallet_title;
      TextView elmeLinDetailWalletTitle = ViewBindings.findChildViewById(view, id);
      if (elmeLinDetailWalletTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given view is not a LinearLayout, so bind must
      // receive the layout's root rather than some inner view.
      return new LayoutWalletHistoryTitleBinding((LinearLayout) view, elmeLinDetailWalletTitle);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutWalletHistoryTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params for, so the root's own
    // layout attributes from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWalletHistoryTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's root itself instead of the parent;
    // attaching is done by hand below so bind still gets that root.
    View root = inflater.inflate(R.layout.layout_wallet_history_title, parent, false);
    if (attachToParent) {
      // parent is @Nullable, but when attachToParent is true it must be non-null or this call
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }
}

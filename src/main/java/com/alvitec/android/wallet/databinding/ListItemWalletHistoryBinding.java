/*
 * Binds the list_item_wallet_history layout, holding a ConstraintLayout root and four required
 * TextViews for amount, date, status and type. Both inflate overloads inflate the layout and pass
 * the root to bind. bind checks each ID in the order amount, date, status, type. It either builds
 * the binding or throws naming the first ID it could not find.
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
 * A view binding class for the {@code layout/list_item_wallet_history}
 */
public final class ListItemWalletHistoryBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like the other TextView fields, this is set once in the constructor and is never null once an
   * instance exists, because bind rejects a missing view before construction.
   */
  @NonNull
  public final TextView textViewAmount;

  @NonNull
  public final TextView textViewDate;

  @NonNull
  public final TextView textViewStatus;

  @NonNull
  public final TextView textViewType;

  /**
   * Private, so the null checks in bind always run before an instance is made; the constructor
   * itself only stores references.
   */
  private ListItemWalletHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textViewAmount, @NonNull TextView textViewDate,
      @NonNull TextView textViewStatus, @NonNull TextView textViewType) {
    this.rootView = rootView;
    this.textViewAmount = textViewAmount;
    this.textViewDate = textViewDate;
    this.textViewStatus = textViewStatus;
    this.textViewType = textViewType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemWalletHistoryBinding bind(@NonNull View view) {
    int id;
    // A break jumps to the code after this block. For example, if textViewDate is found but
    // textViewStatus is not, id is left as R.id.textViewStatus and the exception names it.
    missingId: {
      id = R.id.textViewAmount;
      TextView textViewAmount = ViewBindings.findChildViewById(view, id);
      if (textViewAmount == null) {
        break missingId;
      }

      id = R.id.textViewDate;
      TextView textViewDate = ViewBindings.findChildViewById(view, id);
      if (textViewDate == null) {
        break missingId;
      }

      id = R.id.textViewStatus;
      TextView textViewStatus = ViewBindings.findChildViewById(view, id);
      if (textViewStatus == null) {
        break missingId;
      }

      // textViewType is checked last, so it is reported only when the other three lookups have
      // already succeeded.
      id = R.id.textViewType;
      TextView textViewType = ViewBindings.findChildViewById(view, id);
      if (textViewType == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException, not the
      // missing-ID exception.
      return new ListItemWalletHistoryBinding((ConstraintLayout) view, textViewAmount, textViewDate,
          textViewStatus, textViewType);
    }
    // Reached only through a break. The message carries the resource name of the failed ID, not
    // its numeric value.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ListItemWalletHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, leaving the caller to add the root to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemWalletHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent without attaching, so the inflater returns the layout's
    // root for bind to use.
    View root = inflater.inflate(R.layout.list_item_wallet_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}

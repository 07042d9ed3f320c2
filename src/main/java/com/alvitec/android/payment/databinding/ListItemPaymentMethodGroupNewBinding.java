/*
 * Binds the list_item_payment_method_group_new layout, a ConstraintLayout root that holds one
 * title TextView. inflate builds the view tree and passes it to bind, and bind can also wrap a
 * view inflated elsewhere. bind finds the title by id and wraps it with the root in a new
 * instance. When the title is absent, bind throws a NullPointerException naming the id, so no
 * instance is created with a null field.
 */
package com.alvitec.android.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvitec.android.payment.R;

public final class ListItemPaymentMethodGroupNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textViewPaymentMethodGroupTitle;

  private ListItemPaymentMethodGroupNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textViewPaymentMethodGroupTitle) {
    this.rootView = rootView;
    this.textViewPaymentMethodGroupTitle = textViewPaymentMethodGroupTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemPaymentMethodGroupNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemPaymentMethodGroupNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here. Attachment happens below and only
    // on request, and requesting it with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.list_item_payment_method_group_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemPaymentMethodGroupNewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.textViewPaymentMethodGroupTitle;
      TextView textViewPaymentMethodGroupTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewPaymentMethodGroupTitle == null) {
        break missingId;
      }

      // The root is cast only after the title is found, so a root that is not a ConstraintLayout
      // fails with ClassCastException at this point.
      return new ListItemPaymentMethodGroupNewBinding((ConstraintLayout) rootView,
          textViewPaymentMethodGroupTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

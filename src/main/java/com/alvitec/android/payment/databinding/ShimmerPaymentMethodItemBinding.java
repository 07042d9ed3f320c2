/*
 * Binds the shimmer_payment_method_item layout, a ConstraintLayout root with two child views found
 * by id. inflate creates the view tree and passes it to bind. bind resolves both children and then
 * wraps them with the root. A child that cannot be found ends bind with a NullPointerException
 * naming its id.
 */
package com.alvitec.android.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvitec.android.payment.R;

public final class ShimmerPaymentMethodItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Both children are held as plain View, so bind accepts any view class under these ids, and
   * callers get only View methods without a cast.
   */
  @NonNull
  public final View imageView;

  @NonNull
  public final View textViewName;

  private ShimmerPaymentMethodItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View imageView, @NonNull View textViewName) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.textViewName = textViewName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerPaymentMethodItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerPaymentMethodItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only contributes layout params during inflation, and attachment happens below
    // through addView. A true flag with a null parent therefore throws NullPointerException.
    View root = inflater.inflate(R.layout.shimmer_payment_method_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerPaymentMethodItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.imageView;
      View imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.textViewName;
      View textViewName = ViewBindings.findChildViewById(rootView, id);
      if (textViewName == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after both children are found, so a root of
      // another type throws ClassCastException here.
      return new ShimmerPaymentMethodItemBinding((ConstraintLayout) rootView, imageView,
          textViewName);
    }
    // id names the lookup that failed. A missing textViewName leaves id at R.id.textViewName,
    // because imageView's id was overwritten only after its lookup succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the list_item_payment_method_new layout: a ConstraintLayout root with logo and selection
 * images and with title, balance and maintenance text views. Either inflate overload inflates the
 * layout and calls bind. bind resolves the five child views by id in a fixed order and only then
 * calls the private constructor. The first child that is not found ends the search and becomes a
 * NullPointerException carrying that child's resource name, so a returned binding never has a null
 * field.
 */
package com.alvitec.android.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvitec.android.payment.R;

public final class ListItemPaymentMethodNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayoutContainer;

  @NonNull
  public final ImageView imageViewLogo;

  @NonNull
  public final ImageView imageViewSelected;

  @NonNull
  public final TextView textBalance;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textUnderMaintenance;

  private ListItemPaymentMethodNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayoutContainer, @NonNull ImageView imageViewLogo,
      @NonNull ImageView imageViewSelected, @NonNull TextView textBalance,
      @NonNull TextView textTitle, @NonNull TextView textUnderMaintenance) {
    this.rootView = rootView;
    this.constraintLayoutContainer = constraintLayoutContainer;
    this.imageViewLogo = imageViewLogo;
    this.imageViewSelected = imageViewSelected;
    this.textBalance = textBalance;
    this.textTitle = textTitle;
    this.textUnderMaintenance = textUnderMaintenance;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemPaymentMethodNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemPaymentMethodNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding the view afterwards keeps the parent's layout params while
    // leaving attachment to the caller. A true flag with a null parent fails in addView with
    // NullPointerException.
    View root = inflater.inflate(R.layout.list_item_payment_method_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemPaymentMethodNewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // The cast happens before any lookup, so a root of another type throws ClassCastException
      // even when every child is present.
      ConstraintLayout constraintLayoutContainer = (ConstraintLayout) rootView;

      id = R.id.imageViewLogo;
      ImageView imageViewLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageViewLogo == null) {
        break missingId;
      }

      id = R.id.imageViewSelected;
      ImageView imageViewSelected = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSelected == null) {
        break missingId;
      }

      id = R.id.textBalance;
      TextView textBalance = ViewBindings.findChildViewById(rootView, id);
      if (textBalance == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // When several children are missing, the error names the first one in this lookup order. If
      // only textUnderMaintenance is absent, id equals R.id.textUnderMaintenance when the block is
      // left, and the message names it.
      id = R.id.textUnderMaintenance;
      TextView textUnderMaintenance = ViewBindings.findChildViewById(rootView, id);
      if (textUnderMaintenance == null) {
        break missingId;
      }

      return new ListItemPaymentMethodNewBinding((ConstraintLayout) rootView,
          constraintLayoutContainer, imageViewLogo, imageViewSelected, textBalance, textTitle,
          textUnderMaintenance);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

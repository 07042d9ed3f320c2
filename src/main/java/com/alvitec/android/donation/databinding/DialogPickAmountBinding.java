/*
 * Binds the dialog_pick_amount layout into one object that exposes its thirteen named children
 * with their concrete types, alongside the ConstraintLayout root. The inflate methods inflate the
 * layout and pass the root to bind; bind can also be called on an existing tree. bind looks the
 * children up in a fixed order and throws on the first missing one, so a returned instance never
 * holds a null field. The shimmer placeholder is not exposed as a plain view: its found view is
 * handed to ShimmerPickAmountBinding.bind and that nested binding is stored instead.
 */
package com.alvitec.android.donation.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.alvitec.android.donation.R;

public final class DialogPickAmountBinding implements ViewBinding {
  /**
   * The layout's top element; bind casts the root to ConstraintLayout, so any other root type
   * fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonContinuePayment;

  @NonNull
  public final MaterialCardView cardViewInputAmount;

  @NonNull
  public final ComposeView composeViewCompletePayment;

  @NonNull
  public final TextInputEditText editTextNominal;

  @NonNull
  public final AppCompatImageView imageChevronRight;

  @NonNull
  public final View imageScroll;

  @NonNull
  public final LinearLayoutCompat layoutInputAmount;

  @NonNull
  public final FrameLayout layoutList;

  @NonNull
  public final EpoxyRecyclerView recyclerView;

  /**
   * Holds the nested binding built from the shimmer view, not the view itself.
   */
  @NonNull
  public final ShimmerPickAmountBinding recyclerViewShimmer;

  @NonNull
  public final AppCompatTextView textInputAmountLabel;

  @NonNull
  public final AppCompatTextView textPickAmountTitle;

  @NonNull
  public final TextView textViewNominalError;

  /**
   * Private so that instances come only from bind, after every lookup has returned a non-null
   * view.
   */
  private DialogPickAmountBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonContinuePayment,
      @NonNull MaterialCardView cardViewInputAmount,
      @NonNull ComposeView composeViewCompletePayment,
      @NonNull TextInputEditText editTextNominal, @NonNull AppCompatImageView imageChevronRight,
      @NonNull View imageScroll, @NonNull LinearLayoutCompat layoutInputAmount,
      @NonNull FrameLayout layoutList, @NonNull EpoxyRecyclerView recyclerView,
      @NonNull ShimmerPickAmountBinding recyclerViewShimmer,
      @NonNull AppCompatTextView textInputAmountLabel,
      @NonNull AppCompatTextView textPickAmountTitle, @NonNull TextView textViewNominalError) {
    this.rootView = rootView;
    this.buttonContinuePayment = buttonContinuePayment;
    this.cardViewInputAmount = cardViewInputAmount;
    this.composeViewCompletePayment = composeViewCompletePayment;
    this.editTextNominal = editTextNominal;
    this.imageChevronRight = imageChevronRight;
    this.imageScroll = imageScroll;
    this.layoutInputAmount = layoutInputAmount;
    this.layoutList = layoutList;
    this.recyclerView = recyclerView;
    this.recyclerViewShimmer = recyclerViewShimmer;
    this.textInputAmountLabel = textInputAmountLabel;
    this.textPickAmountTitle = textPickAmountTitle;
    this.textViewNominalError = textViewNominalError;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPickAmountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout params are not resolved against any
    // container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPickAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and adds the root by hand below; passing parent still lets the
    // inflater build the root's layout params. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_pick_amount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPickAmountBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block so its resource name can be reported.
    int id;
    // id is updated before each lookup, so after a break it still holds the ID of the view that
    // was not found.
    missingId: {
      id = R.id.buttonContinuePayment;
      MaterialButton buttonContinuePayment = ViewBindings.findChildViewById(rootView, id);
      if (buttonContinuePayment == null) {
        break missingId;
      }

      id = R.id.cardViewInputAmount;
      MaterialCardView cardViewInputAmount = ViewBindings.findChildViewById(rootView, id);
      if (cardViewInputAmount == null) {
        break missingId;
      }

      id = R.id.composeViewCompletePayment;
      ComposeView composeViewCompletePayment = ViewBindings.findChildViewById(rootView, id);
      if (composeViewCompletePayment == null) {
        break missingId;
      }

      id = R.id.editTextNominal;
      TextInputEditText editTextNominal = ViewBindings.findChildViewById(rootView, id);
      if (editTextNominal == null) {
        break missingId;
      }

      id = R.id.imageChevronRight;
      AppCompatImageView imageChevronRight = ViewBindings.findChildViewById(rootView, id);
      if (imageChevronRight == null) {
        break missingId;
      }

      id = R.id.imageScroll;
      View imageScroll = ViewBindings.findChildViewById(rootView, id);
      if (imageScroll == null) {
        break missingId;
      }

      id = R.id.layoutInputAmount;
      LinearLayoutCompat layoutInputAmount = ViewBindings.findChildViewById(rootView, id);
      if (layoutInputAmount == null) {
        break missingId;
      }

      id = R.id.layout_list;
      FrameLayout layoutList = ViewBindings.findChildViewById(rootView, id);
      if (layoutList == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      EpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Looked up as a plain View first so that its absence is reported the same way as any other
      // child, before it is wrapped by the nested binding.
      id = R.id.recyclerViewShimmer;
      View recyclerViewShimmer = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewShimmer == null) {
        break missingId;
      }
      // Whatever checks ShimmerPickAmountBinding.bind makes run before the three remaining lookups
      // below, so a failure there surfaces before any later missing child is noticed.
      ShimmerPickAmountBinding binding_recyclerViewShimmer = ShimmerPickAmountBinding.bind(recyclerViewShimmer);

      id = R.id.textInputAmountLabel;
      AppCompatTextView textInputAmountLabel = ViewBindings.findChildViewById(rootView, id);
      if (textInputAmountLabel == null) {
        break missingId;
      }

      id = R.id.textPickAmountTitle;
      AppCompatTextView textPickAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (textPickAmountTitle == null) {
        break missingId;
      }

      id = R.id.textViewNominalError;
      TextView textViewNominalError = ViewBindings.findChildViewById(rootView, id);
      if (textViewNominalError == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed; passes the nested shimmer binding in
      // place of the raw view.
      return new DialogPickAmountBinding((ConstraintLayout) rootView, buttonContinuePayment,
          cardViewInputAmount, composeViewCompletePayment, editTextNominal, imageChevronRight,
          imageScroll, layoutInputAmount, layoutList, recyclerView, binding_recyclerViewShimmer,
          textInputAmountLabel, textPickAmountTitle, textViewNominalError);
    }
    // Example: with textViewNominalError absent, the first twelve lookups succeed, id is left at
    // R.id.textViewNominalError, and the thrown message carries that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

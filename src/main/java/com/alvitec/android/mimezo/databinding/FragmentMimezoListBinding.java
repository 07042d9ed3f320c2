/*
 * Binds the fragment_mimezo_list layout, whose root ConstraintLayout holds a SwipeRefreshLayout,
 * an EpoxyRecyclerView, a ProgressBar, an empty-state group with an image, error title and message
 * texts, and an action button. inflate creates the tree, and bind resolves each child by id in
 * field order before the private constructor stores them. The root itself fills both the private
 * rootView and the public constraintLayout field. A lookup that finds nothing throws a
 * NullPointerException naming that id.
 */
package com.alvitec.android.mimezo.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.button.MaterialButton;
/**
 * Holds the views of the fragment_mimezo_list layout. constraintLayout and getRoot() return the
 * same object.
 */
public final class FragmentMimezoListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonAction;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout emptyState;

  @NonNull
  public final AppCompatImageView imageViewEmpty;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final EpoxyRecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final AppCompatTextView textViewErrorMessage;

  @NonNull
  public final AppCompatTextView textViewErrorTitle;

  private FragmentMimezoListBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonAction, @NonNull ConstraintLayout constraintLayout,
      @NonNull ConstraintLayout emptyState, @NonNull AppCompatImageView imageViewEmpty,
      @NonNull ProgressBar progressBar, @NonNull EpoxyRecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull AppCompatTextView textViewErrorMessage,
      @NonNull AppCompatTextView textViewErrorTitle) {
    this.rootView = rootView;
    this.buttonAction = buttonAction;
    this.constraintLayout = constraintLayout;
    this.emptyState = emptyState;
    this.imageViewEmpty = imageViewEmpty;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.textViewErrorMessage = textViewErrorMessage;
    this.textViewErrorTitle = textViewErrorTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMimezoListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, leaving the placement of getRoot() to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMimezoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. When it is true, parent receives the view
    // through addView and must not be null.
    View root = inflater.inflate(com.alvitec.android.mimezo.R.layout.fragment_mimezo_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMimezoListBinding bind(@NonNull View rootView) {
    int id;
    // Each id is written before its lookup, so after a break the error path reports exactly the
    // step that failed. With eight lookups, a layout missing only textViewErrorTitle passes the
    // first seven and throws naming that id.
    missingId: {
      id = com.alvitec.android.mimezo.R.id.buttonAction;
      MaterialButton buttonAction = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (buttonAction == null) {
        break missingId;
      }

      // The root is not searched for, because findChildViewById searches the root's children. It
      // is cast directly instead, which throws ClassCastException if the root has another type.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = com.alvitec.android.mimezo.R.id.emptyState;
      ConstraintLayout emptyState = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (emptyState == null) {
        break missingId;
      }

      id = com.alvitec.android.mimezo.R.id.imageViewEmpty;
      AppCompatImageView imageViewEmpty = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageViewEmpty == null) {
        break missingId;
      }

      id = com.alvitec.android.mimezo.R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The id recyclerView is also used by the campaign list dialog binding. Each bind searches
      // only its own root, so the shared name does not clash.
      id = com.alvitec.android.mimezo.R.id.recyclerView;
      EpoxyRecyclerView recyclerView = (EpoxyRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = com.alvitec.android.mimezo.R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout =
          (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = com.alvitec.android.mimezo.R.id.textViewErrorMessage;
      AppCompatTextView textViewErrorMessage =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewErrorMessage == null) {
        break missingId;
      }

      id = com.alvitec.android.mimezo.R.id.textViewErrorTitle;
      AppCompatTextView textViewErrorTitle =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewErrorTitle == null) {
        break missingId;
      }

      // rootView is cast a second time here for the private field, giving the same object as
      // constraintLayout.
      return new FragmentMimezoListBinding((ConstraintLayout) rootView, buttonAction,
          constraintLayout, emptyState, imageViewEmpty, progressBar, recyclerView,
          swipeRefreshLayout, textViewErrorMessage, textViewErrorTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

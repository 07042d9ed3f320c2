/*
 * Binds the account header list-item layout to typed fields: an avatar card and image, a progress
 * bar with a text beside it, two shimmer layouts, and the name and complete-profile texts. Callers
 * either inflate the layout through one of the two inflate overloads or hand an already inflated
 * view to bind. Both paths end in bind, which resolves each child by id and builds the instance.
 * All fields are final and set once in the private constructor, so a binding always refers to the
 * views of one inflated layout.
 */
package com.alvitec.android.account.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;
import com.alvitec.android.account.R;

public final class ListItemAccountHeaderBinding implements ViewBinding {
  /**
   * Root of the inflated layout and the value getRoot returns. bind casts it to ConstraintLayout,
   * so a layout with any other root type fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cardViewAvatar;

  @NonNull
  public final ImageView imageViewAvatar;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ShimmerFrameLayout shimmerTextViewCompleteProfile;

  @NonNull
  public final ShimmerFrameLayout shimmerTextViewName;

  @NonNull
  public final TextView textViewCompleteProfile;

  @NonNull
  public final TextView textViewName;

  @NonNull
  public final TextView textViewProgress;

  private ListItemAccountHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cardViewAvatar, @NonNull ImageView imageViewAvatar,
      @NonNull ProgressBar progress, @NonNull ShimmerFrameLayout shimmerTextViewCompleteProfile,
      @NonNull ShimmerFrameLayout shimmerTextViewName, @NonNull TextView textViewCompleteProfile,
      @NonNull TextView textViewName, @NonNull TextView textViewProgress) {
    this.rootView = rootView;
    this.cardViewAvatar = cardViewAvatar;
    this.imageViewAvatar = imageViewAvatar;
    this.progress = progress;
    this.shimmerTextViewCompleteProfile = shimmerTextViewCompleteProfile;
    this.shimmerTextViewName = shimmerTextViewName;
    this.textViewCompleteProfile = textViewCompleteProfile;
    this.textViewName = textViewName;
    this.textViewProgress = textViewProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemAccountHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemAccountHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so inflate returns the layout's own root rather than parent.
    // A non-null parent still supplies the layout params.
    View root = inflater.inflate(R.layout.list_item_account_header, parent, false);
    // Attaching happens by hand after inflating, so parent must be non-null whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemAccountHeaderBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below.
    int id;
    // The labeled block lets each failed lookup jump past the constructor. id is set before every
    // lookup, so after a break it holds the id of the first view not found. For example, if
    // cardViewAvatar is found but imageViewAvatar is not, id is R.id.imageViewAvatar.
    missingId: {
      id = R.id.cardViewAvatar;
      // Lookups run in field order and stop at the first null, so only the earliest missing view
      // is ever reported.
      MaterialCardView cardViewAvatar = ViewBindings.findChildViewById(rootView, id);
      if (cardViewAvatar == null) {
        break missingId;
      }

      id = R.id.imageViewAvatar;
      ImageView imageViewAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imageViewAvatar == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.shimmerTextViewCompleteProfile;
      ShimmerFrameLayout shimmerTextViewCompleteProfile = ViewBindings.findChildViewById(rootView, id);
      if (shimmerTextViewCompleteProfile == null) {
        break missingId;
      }

      id = R.id.shimmerTextViewName;
      ShimmerFrameLayout shimmerTextViewName = ViewBindings.findChildViewById(rootView, id);
      if (shimmerTextViewName == null) {
        break missingId;
      }

      id = R.id.textViewCompleteProfile;
      TextView textViewCompleteProfile = ViewBindings.findChildViewById(rootView, id);
      if (textViewCompleteProfile == null) {
        break missingId;
      }

      id = R.id.textViewName;
      TextView textViewName = ViewBindings.findChildViewById(rootView, id);
      if (textViewName == null) {
        break missingId;
      }

      id = R.id.textViewProgress;
      TextView textViewProgress = ViewBindings.findChildViewById(rootView, id);
      if (textViewProgress == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned a view.
      return new ListItemAccountHeaderBinding((ConstraintLayout) rootView, cardViewAvatar,
          imageViewAvatar, progress, shimmerTextViewCompleteProfile, shimmerTextViewName,
          textViewCompleteProfile, textViewName, textViewProgress);
    }
    // getResourceName turns the int id back into the full resource name, so the message names the
    // missing view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // The error is always thrown on this path; a partly filled binding is never returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

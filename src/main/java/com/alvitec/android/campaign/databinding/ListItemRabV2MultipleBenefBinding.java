/*
 * Binds the list_item_rab_v2_multiple_benef layout and exposes an image view and three text views
 * as typed fields. inflate builds the view tree and hands its root to bind. bind looks up each
 * child by ID and either returns a binding holding all four or throws if any is absent. getRoot
 * returns the same root view that bind received.
 */
package com.alvitec.android.campaign.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.alvitec.android.campaign.R;

public final class ListItemRabV2MultipleBenefBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageMembershipIcon;

  @NonNull
  public final TextView textViewAmount;

  @NonNull
  public final TextView textViewDescription;

  @NonNull
  public final TextView textViewTitle;

  private ListItemRabV2MultipleBenefBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageMembershipIcon, @NonNull TextView textViewAmount,
      @NonNull TextView textViewDescription, @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.imageMembershipIcon = imageMembershipIcon;
    this.textViewAmount = textViewAmount;
    this.textViewDescription = textViewDescription;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemRabV2MultipleBenefBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemRabV2MultipleBenefBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to compute layout parameters here. Attachment waits for the explicit
    // addView call, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_rab_v2_multiple_benef, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemRabV2MultipleBenefBinding bind(@NonNull View rootView) {
    int id;
    // The four lookups run in a fixed order and stop at the first miss. For example, if both
    // textViewAmount and textViewTitle are absent, id still equals R.id.textViewAmount at the
    // break, so only that name appears in the exception.
    missingId: {
      id = R.id.imageMembershipIcon;
      ImageView imageMembershipIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageMembershipIcon == null) {
        break missingId;
      }

      id = R.id.textViewAmount;
      TextView textViewAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewAmount == null) {
        break missingId;
      }

      id = R.id.textViewDescription;
      TextView textViewDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewDescription == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's top-level element is a ConstraintLayout. Any other root type
      // fails here with a ClassCastException rather than the missing-view exception.
      return new ListItemRabV2MultipleBenefBinding((ConstraintLayout) rootView,
          imageMembershipIcon, textViewAmount, textViewDescription, textViewTitle);
    }
    // getResourceName turns the numeric ID back into its full resource name, so the message shows
    // a readable name instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

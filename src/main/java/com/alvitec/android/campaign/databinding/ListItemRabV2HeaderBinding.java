/*
 * Binds the list_item_rab_v2_header layout: a ConstraintLayout root with a divider, two ImageViews
 * and six TextViews. The inflate overloads create the tree from the layout resource, optionally
 * add it to a parent, and pass it to bind. bind searches rootView for each id in field order and
 * returns an instance only when all nine are found. Otherwise it throws NullPointerException
 * naming the first missing id. Some ids, such as divider, imageMembershipIcon and textViewTitle,
 * are also used by the fund usage binding. A lookup matches only inside the tree passed in, so the
 * two bindings read separate views.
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

/**
 * Final, with a private constructor, so bind is the only way to obtain an instance.
 */
public final class ListItemRabV2HeaderBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; bind casts it to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Held as a plain View, so bind accepts any view type with this id and performs no cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView imageLoveIcon;

  @NonNull
  public final ImageView imageMembershipIcon;

  @NonNull
  public final TextView textViewZenlavioApprovalInfo;

  @NonNull
  public final TextView textViewTarget;

  @NonNull
  public final TextView textViewTargetLabel;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final TextView textViewTotal;

  @NonNull
  public final TextView textViewTotalLabel;

  /**
   * Stores all nine views without checking them; bind has already thrown if any was missing.
   */
  private ListItemRabV2HeaderBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull ImageView imageLoveIcon, @NonNull ImageView imageMembershipIcon,
      @NonNull TextView textViewZenlavioApprovalInfo, @NonNull TextView textViewTarget,
      @NonNull TextView textViewTargetLabel, @NonNull TextView textViewTitle,
      @NonNull TextView textViewTotal, @NonNull TextView textViewTotalLabel) {
    this.rootView = rootView;
    this.divider = divider;
    this.imageLoveIcon = imageLoveIcon;
    this.imageMembershipIcon = imageMembershipIcon;
    this.textViewZenlavioApprovalInfo = textViewZenlavioApprovalInfo;
    this.textViewTarget = textViewTarget;
    this.textViewTargetLabel = textViewTargetLabel;
    this.textViewTitle = textViewTitle;
    this.textViewTotal = textViewTotal;
    this.textViewTotalLabel = textViewTotalLabel;
  }

  /**
   * Returns the same root view that bind received.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout params from the XML are not applied and the view is left
   * detached.
   */
  @NonNull
  public static ListItemRabV2HeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemRabV2HeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root parent-derived layout params while deferring
    // whether it is added.
    View root = inflater.inflate(R.layout.list_item_rab_v2_header, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflate path goes through bind, so a layout lacking an id fails in the same way as a
    // direct bind.
    return bind(root);
  }

  @NonNull
  public static ListItemRabV2HeaderBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      // R.id.divider is the same id the fund usage layout uses. findChildViewById searches only
      // under this rootView, so it finds this layout's divider.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // Each cast requires the view found with that id to have the declared type or a subtype; a
      // mismatch throws ClassCastException, not the missing-view error.
      id = R.id.imageLoveIcon;
      ImageView imageLoveIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageLoveIcon == null) {
        break missingId;
      }

      id = R.id.imageMembershipIcon;
      ImageView imageMembershipIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageMembershipIcon == null) {
        break missingId;
      }

      // Reached only when the divider and both icons were found; a null here leaves the block with
      // id set to this text view's id.
      id = R.id.textViewZenlavioApprovalInfo;
      TextView textViewZenlavioApprovalInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewZenlavioApprovalInfo == null) {
        break missingId;
      }

      id = R.id.textViewTarget;
      TextView textViewTarget = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewTarget == null) {
        break missingId;
      }

      id = R.id.textViewTargetLabel;
      TextView textViewTargetLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewTargetLabel == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // Example: if every view up to textViewTitle exists but textViewTotal does not, id is
      // R.id.textViewTotal when the block ends, and textViewTotalLabel is never looked up.
      id = R.id.textViewTotal;
      TextView textViewTotal = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewTotal == null) {
        break missingId;
      }

      id = R.id.textViewTotalLabel;
      TextView textViewTotalLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewTotalLabel == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned a view; the rootView cast needs the layout's
      // top element to be a ConstraintLayout.
      return new ListItemRabV2HeaderBinding((ConstraintLayout) rootView, divider, imageLoveIcon,
          imageMembershipIcon, textViewZenlavioApprovalInfo, textViewTarget, textViewTargetLabel,
          textViewTitle, textViewTotal, textViewTotalLabel);
    }
    // Turns the numeric id into its package:type/entry resource name, so the exception names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported; fixing it may reveal another missing id on the next
    // bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

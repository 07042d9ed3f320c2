/*
 * Binds the seven required child views of the list_item_rab_v2_faq layout to typed final fields,
 * among them a KbplButton from the kbpl button library and a collapsibleContent container. The
 * static inflate methods inflate the layout and delegate to bind, which checks every child in a
 * fixed order and throws on the first one missing. Callers then use getRoot as the item view and
 * work with the fields directly; the binding does no state handling of its own.
 */
package com.alvitec.android.campaign.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.alvitec.android.campaign.R;
import com.alvitec.kbpl.button.KbplButton;

public final class ListItemRabV2FaqBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final KbplButton buttonMore;

  @NonNull
  public final ConstraintLayout collapsibleContent;

  @NonNull
  public final ImageView imageChevronIcon;

  @NonNull
  public final ImageView imageMembershipIcon;

  @NonNull
  public final LinearLayout linearLayoutFaqItem;

  @NonNull
  public final TextView textViewFaqTitle;

  @NonNull
  public final TextView textViewTitle;

  private ListItemRabV2FaqBinding(@NonNull ConstraintLayout rootView,
      @NonNull KbplButton buttonMore, @NonNull ConstraintLayout collapsibleContent,
      @NonNull ImageView imageChevronIcon, @NonNull ImageView imageMembershipIcon,
      @NonNull LinearLayout linearLayoutFaqItem, @NonNull TextView textViewFaqTitle,
      @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.buttonMore = buttonMore;
    this.collapsibleContent = collapsibleContent;
    this.imageChevronIcon = imageChevronIcon;
    this.imageMembershipIcon = imageMembershipIcon;
    this.linearLayoutFaqItem = linearLayoutFaqItem;
    this.textViewFaqTitle = textViewFaqTitle;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemRabV2FaqBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root has no parent-derived layout params, and the caller is responsible
    // for attaching it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemRabV2FaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root the parent's layout params
    // while still returning the root itself; attaching, if wanted, happens on the next lines.
    View root = inflater.inflate(R.layout.list_item_rab_v2_faq, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here, since addView is called without a
      // null check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemRabV2FaqBinding bind(@NonNull View rootView) {
    // A missing required view leaves the block with its id still in "id".
    int id;
    missingId: {
      // Checks run in declaration order, buttonMore first and textViewTitle last; the first null
      // stops the block, so later views are not looked up at all.
      id = R.id.buttonMore;
      // The result is assigned to the declared type, so a view with this id that is not a
      // KbplButton fails with ClassCastException rather than being reported as missing.
      KbplButton buttonMore = ViewBindings.findChildViewById(rootView, id);
      if (buttonMore == null) {
        break missingId;
      }

      id = R.id.collapsibleContent;
      ConstraintLayout collapsibleContent = ViewBindings.findChildViewById(rootView, id);
      if (collapsibleContent == null) {
        break missingId;
      }

      id = R.id.imageChevronIcon;
      ImageView imageChevronIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageChevronIcon == null) {
        break missingId;
      }

      id = R.id.imageMembershipIcon;
      ImageView imageMembershipIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageMembershipIcon == null) {
        break missingId;
      }

      id = R.id.linearLayoutFaqItem;
      LinearLayout linearLayoutFaqItem = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutFaqItem == null) {
        break missingId;
      }

      id = R.id.textViewFaqTitle;
      TextView textViewFaqTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewFaqTitle == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout, so this binding only works with a layout whose root
      // is that class; other roots raise ClassCastException here.
      return new ListItemRabV2FaqBinding((ConstraintLayout) rootView, buttonMore,
          collapsibleContent, imageChevronIcon, imageMembershipIcon, linearLayoutFaqItem,
          textViewFaqTitle, textViewTitle);
    }
    // Reached only after a break; the id names the view that was missing, converted to its
    // package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

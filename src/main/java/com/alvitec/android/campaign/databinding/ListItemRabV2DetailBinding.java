/*
 * Holds typed references to the five required child views of the list_item_rab_v2_detail layout,
 * so callers reach them as fields instead of repeated id lookups. Both inflate overloads inflate
 * the layout and pass its root to bind, which finds each child by id and either builds the binding
 * or throws, naming the first id not found. All fields are final and set once in the private
 * constructor, so a binding always points at one fixed view tree.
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

public final class ListItemRabV2DetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageChevronIcon;

  @NonNull
  public final ConstraintLayout layoutHeader;

  @NonNull
  public final TextView textViewAmount;

  @NonNull
  public final TextView textViewDescription;

  @NonNull
  public final TextView textViewTitle;

  private ListItemRabV2DetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageChevronIcon, @NonNull ConstraintLayout layoutHeader,
      @NonNull TextView textViewAmount, @NonNull TextView textViewDescription,
      @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.imageChevronIcon = imageChevronIcon;
    this.layoutHeader = layoutHeader;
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
  public static ListItemRabV2DetailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and comes back
    // unattached, so the caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemRabV2DetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching
    // stays false here so the returned view is the layout root, not the parent.
    View root = inflater.inflate(R.layout.list_item_rab_v2_detail, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemRabV2DetailBinding bind(@NonNull View rootView) {
    // A missing required view leaves the block with its id still in "id".
    int id;
    missingId: {
      // Lookups run in field order, so if both imageChevronIcon and textViewTitle are missing the
      // exception names imageChevronIcon; findChildViewById searches only the views below
      // rootView.
      id = R.id.imageChevronIcon;
      ImageView imageChevronIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageChevronIcon == null) {
        break missingId;
      }

      id = R.id.layoutHeader;
      ConstraintLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.textViewAmount;
      TextView textViewAmount = ViewBindings.findChildViewById(rootView, id);
      if (textViewAmount == null) {
        break missingId;
      }

      id = R.id.textViewDescription;
      TextView textViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewDescription == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type fails here
      // with ClassCastException instead of the missing-view exception.
      return new ListItemRabV2DetailBinding((ConstraintLayout) rootView, imageChevronIcon,
          layoutHeader, textViewAmount, textViewDescription, textViewTitle);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/name, so
    // the message points at the exact view in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

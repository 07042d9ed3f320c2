/*
 * Binds the update_type_card layout, a MaterialCardView root with an icon and a name label. It is
 * used on its own or nested: ItemUpdateTypeSelectorBinding.bind passes each included card's root
 * to bind here. bind casts the root first, then looks up imageViewIcon and text_update_name. If
 * one is missing, it throws a NullPointerException with the resource name of the first one.
 */
package com.alvitec.android.inbox.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.card.MaterialCardView;
import com.alvitec.android.inbox.R;

public final class UpdateTypeCardBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView cardviewUpdateName;

  @NonNull
  public final ImageView imageViewIcon;

  @NonNull
  public final TextView textUpdateName;

  private UpdateTypeCardBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardviewUpdateName, @NonNull ImageView imageViewIcon,
      @NonNull TextView textUpdateName) {
    this.rootView = rootView;
    this.cardviewUpdateName = cardviewUpdateName;
    this.imageViewIcon = imageViewIcon;
    this.textUpdateName = textUpdateName;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdateTypeCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdateTypeCardBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout parameters; the addView below performs any attachment and
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.update_type_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdateTypeCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast before any lookup, so a root of another type throws ClassCastException even when both
      // children exist. When nested, the passed view is the one the selector layout found by ID.
      MaterialCardView cardviewUpdateName = (MaterialCardView) rootView;

      id = R.id.imageViewIcon;
      // The search covers only this card's descendants. When several cards sit in one parent, each
      // card finds its own imageViewIcon rather than a sibling's.
      ImageView imageViewIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewIcon == null) {
        break missingId;
      }

      id = R.id.text_update_name;
      TextView textUpdateName = ViewBindings.findChildViewById(rootView, id);
      if (textUpdateName == null) {
        break missingId;
      }

      return new UpdateTypeCardBinding((MaterialCardView) rootView, cardviewUpdateName,
          imageViewIcon, textUpdateName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

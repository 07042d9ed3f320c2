/*
 * Binds the list_item_inbox_notif layout, a ConstraintLayout row with title, description and date
 * text, an icon, an image inside a CardView, and a bottom line view. Both inflate methods delegate
 * to bind, which walks the required IDs in a fixed order. It remembers the current ID so the first
 * absent view can be named in the thrown NullPointerException. On success every field is set, and
 * layoutContainer is the root itself.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.alvitec.android.inbox.R;

public final class ListItemInboxNotifBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final CardView cardViewImage;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageViewIcon;

  @NonNull
  public final ConstraintLayout layoutContainer;

  @NonNull
  public final TextView textViewDate;

  @NonNull
  public final TextView textViewDescription;

  @NonNull
  public final TextView textViewTitle;

  private ListItemInboxNotifBinding(@NonNull ConstraintLayout rootView, @NonNull View bottomLine,
      @NonNull CardView cardViewImage, @NonNull ImageView imageView,
      @NonNull ImageView imageViewIcon, @NonNull ConstraintLayout layoutContainer,
      @NonNull TextView textViewDate, @NonNull TextView textViewDescription,
      @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.cardViewImage = cardViewImage;
    this.imageView = imageView;
    this.imageViewIcon = imageViewIcon;
    this.layoutContainer = layoutContainer;
    this.textViewDate = textViewDate;
    this.textViewDescription = textViewDescription;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemInboxNotifBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout attributes have no container to build parameters
    // from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemInboxNotifBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates against parent with attachment off, then adds the root itself below. A null parent
    // is valid only when attachToParent is false.
    View root = inflater.inflate(R.layout.list_item_inbox_notif, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemInboxNotifBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // IDs here use camelCase resource names. A missing bottomLine is reported through
      // getResourceName as a name of the form package:id/bottomLine.
      id = R.id.bottomLine;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.cardViewImage;
      CardView cardViewImage = ViewBindings.findChildViewById(rootView, id);
      if (cardViewImage == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageViewIcon;
      ImageView imageViewIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewIcon == null) {
        break missingId;
      }

      // The cast sits between lookups, so a wrong root type is detected only after bottomLine,
      // cardViewImage, imageView and imageViewIcon are found, and before the three text views are
      // checked.
      ConstraintLayout layoutContainer = (ConstraintLayout) rootView;

      id = R.id.textViewDate;
      TextView textViewDate = ViewBindings.findChildViewById(rootView, id);
      if (textViewDate == null) {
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

      // Reached only when all seven lookups returned non-null views, so no field is left unset.
      return new ListItemInboxNotifBinding((ConstraintLayout) rootView, bottomLine, cardViewImage,
          imageView, imageViewIcon, layoutContainer, textViewDate, textViewDescription,
          textViewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the dialog_pool_of_fund layout to typed fields for its title barrier, close button, badge
 * icon, swipe indicator and two text views, so callers need no lookups of their own. Either
 * inflate overload inflates the layout and hands the new root to bind. bind looks up each child by
 * id in a fixed order and builds the instance only when all six are found. The fields are final
 * and set once in the private constructor, so a binding holds views from the one tree passed to
 * bind.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
public final class DialogPoolOfFundBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrierTitle;

  @NonNull
  public final MaterialButton btnClose;

  @NonNull
  public final ImageView imagePoolBadgeIcon;

  @NonNull
  public final View swipeIndicator;

  @NonNull
  public final TextView textViewDescription;

  @NonNull
  public final TextView textViewPoolBadgeTitle;

  /**
   * Private so that instances come only from bind, which has already checked every child for null.
   */
  private DialogPoolOfFundBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrierTitle,
      @NonNull MaterialButton btnClose, @NonNull ImageView imagePoolBadgeIcon,
      @NonNull View swipeIndicator, @NonNull TextView textViewDescription,
      @NonNull TextView textViewPoolBadgeTitle) {
    this.rootView = rootView;
    this.barrierTitle = barrierTitle;
    this.btnClose = btnClose;
    this.imagePoolBadgeIcon = imagePoolBadgeIcon;
    this.swipeIndicator = swipeIndicator;
    this.textViewDescription = textViewDescription;
    this.textViewPoolBadgeTitle = textViewPoolBadgeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPoolOfFundBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so the root's layout_
    // attributes are not applied until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPoolOfFundBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and passes parent only so the inflater can build layout
    // params for the root. Attaching is done below by hand, so bind receives the layout root
    // rather than the parent that inflate would return when attaching.
    View root = inflater.inflate(com.alvitec.android.campaign.R.layout.dialog_pool_of_fund, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPoolOfFundBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that, after a break, it still holds the id of
    // the child that was not found.
    int id;
    missingId: {
      id = com.alvitec.android.campaign.R.id.barrier_title;
      Barrier barrierTitle = ViewBindings.findChildViewById(rootView, id);
      if (barrierTitle == null) {
        break missingId;
      }

      id = com.alvitec.android.campaign.R.id.btn_close;
      MaterialButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = com.alvitec.android.campaign.R.id.image_pool_badge_icon;
      ImageView imagePoolBadgeIcon = ViewBindings.findChildViewById(rootView, id);
      if (imagePoolBadgeIcon == null) {
        break missingId;
      }

      id = com.alvitec.android.campaign.R.id.swipe_indicator;
      View swipeIndicator = ViewBindings.findChildViewById(rootView, id);
      if (swipeIndicator == null) {
        break missingId;
      }

      id = com.alvitec.android.campaign.R.id.textViewDescription;
      TextView textViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewDescription == null) {
        break missingId;
      }

      id = com.alvitec.android.campaign.R.id.text_view_pool_badge_title;
      TextView textViewPoolBadgeTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewPoolBadgeTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type fails
      // here with ClassCastException.
      return new DialogPoolOfFundBinding((ConstraintLayout) rootView, barrierTitle, btnClose,
          imagePoolBadgeIcon, swipeIndicator, textViewDescription, textViewPoolBadgeTitle);
    }
    // Example: if btn_close is absent, the break leaves id at R.id.btn_close, and getResourceName
    // turns it into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the switch list-item layout to typed fields: an item-type icon, a circular progress bar, a
 * Switch, a title, and switchContainer, which is the root view itself. The inflate overloads
 * inflate the layout, optionally attach it to a parent, and pass it to bind. bind resolves the
 * four children in a fixed order and throws a NullPointerException naming the first one missing.
 * The fields and ids match the reminder binding; only the layout resource differs.
 */
package com.alvitec.android.account.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.alvitec.android.account.R;

public final class ListItemAccountSwitchBinding implements ViewBinding {
  /**
   * The inflated root, cast to ConstraintLayout in bind and also held by switchContainer.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageViewItemType;

  @NonNull
  public final ProgressBar progressCircular;

  /**
   * Set from the root view in bind, not from a child lookup, so it always equals getRoot().
   */
  @NonNull
  public final ConstraintLayout switchContainer;

  @NonNull
  public final Switch switchSetting;

  @NonNull
  public final TextView textViewTitle;

  private ListItemAccountSwitchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageViewItemType, @NonNull ProgressBar progressCircular,
      @NonNull ConstraintLayout switchContainer, @NonNull Switch switchSetting,
      @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.imageViewItemType = imageViewItemType;
    this.progressCircular = progressCircular;
    this.switchContainer = switchContainer;
    this.switchSetting = switchSetting;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemAccountSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemAccountSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the inflated root, which bind needs to search.
    View root = inflater.inflate(R.layout.list_item_account_switch, parent, false);
    // Calls addView directly, so a null parent is only valid when attachToParent is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemAccountSwitchBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below.
    int id;
    // id is assigned before each lookup, so a break leaves the failing id in place for the message
    // below.
    missingId: {
      id = R.id.imageViewItemType;
      ImageView imageViewItemType = ViewBindings.findChildViewById(rootView, id);
      if (imageViewItemType == null) {
        break missingId;
      }

      id = R.id.progress_circular;
      ProgressBar progressCircular = ViewBindings.findChildViewById(rootView, id);
      if (progressCircular == null) {
        break missingId;
      }

      // No lookup happens here, so this line can never reach the error path.
      ConstraintLayout switchContainer = (ConstraintLayout) rootView;

      id = R.id.switchSetting;
      // Requires a plain android.widget.Switch with this id; a missing one reports
      // R.id.switchSetting.
      Switch switchSetting = ViewBindings.findChildViewById(rootView, id);
      if (switchSetting == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // Reached only after all four looked-up children were found; the root fills both the root
      // and switchContainer slots.
      return new ListItemAccountSwitchBinding((ConstraintLayout) rootView, imageViewItemType,
          progressCircular, switchContainer, switchSetting, textViewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name from getResourceName, not the raw int id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

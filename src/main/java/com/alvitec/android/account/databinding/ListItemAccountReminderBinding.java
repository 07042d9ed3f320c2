/*
 * Binds the reminder list-item layout to typed fields: an item-type icon, a circular progress bar,
 * a Switch, a title, and switchContainer, which is the root view itself. The fields, ids and
 * lookup order match the switch binding; only the layout inflated differs. The inflate overloads
 * inflate the layout, optionally attach it, and hand it to bind, which throws for the first child
 * it cannot find.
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

public final class ListItemAccountReminderBinding implements ViewBinding {
  /**
   * Cast to ConstraintLayout in bind and shared with switchContainer.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageViewItemType;

  @NonNull
  public final ProgressBar progressCircular;

  /**
   * Assigned the root view in bind rather than looked up, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout switchContainer;

  @NonNull
  public final Switch switchSetting;

  @NonNull
  public final TextView textViewTitle;

  private ListItemAccountReminderBinding(@NonNull ConstraintLayout rootView,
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
  public static ListItemAccountReminderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemAccountReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes inflate return the inflated root instead of parent.
    View root = inflater.inflate(R.layout.list_item_account_reminder, parent, false);
    // Attaching is done with addView, so parent may be null only when attachToParent is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemAccountReminderBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below.
    int id;
    // A break from any null check falls through to the error lines, with id naming the view that
    // was not found.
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

      // Reuses the root without a lookup, so it cannot fail and leaves id at
      // R.id.progress_circular.
      ConstraintLayout switchContainer = (ConstraintLayout) rootView;

      id = R.id.switchSetting;
      // The layout must use a plain android.widget.Switch here.
      Switch switchSetting = ViewBindings.findChildViewById(rootView, id);
      if (switchSetting == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // Reached only when all four looked-up views are present.
      return new ListItemAccountReminderBinding((ConstraintLayout) rootView, imageViewItemType,
          progressCircular, switchContainer, switchSetting, textViewTitle);
    }
    // The resource name of the failing id goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

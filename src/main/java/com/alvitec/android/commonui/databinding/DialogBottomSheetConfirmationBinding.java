/*
 * Binds the close image, the confirm button, the description text and the title of a confirmation
 * bottom sheet. The inflate overloads produce the view tree and then call bind. Bind checks the
 * four ids in turn and returns an instance only when all of them resolve. Otherwise it throws,
 * naming the first id that resolved to nothing, so code holding a binding can use every field
 * without a null check.
 */
package com.alvitec.android.commonui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

/** Typed references to the views of layout/dialog_bottom_sheet_confirmation; every field is non-null once bound. */
public final class DialogBottomSheetConfirmationBinding implements ViewBinding {
  /**
   * Private, and handed out by getRoot as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The close control is an ImageView, not a button type, so click handling is set on the image
   * itself.
   */
  @NonNull
  public final ImageView buttonClose;

  @NonNull
  public final MaterialButton buttonConfirm;

  @NonNull
  public final TextView textViewDescription;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Reached only from bind, once each view has been found.
   */
  private DialogBottomSheetConfirmationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView buttonClose,
      @NonNull MaterialButton buttonConfirm,
      @NonNull TextView textViewDescription,
      @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.buttonClose = buttonClose;
    this.buttonConfirm = buttonConfirm;
    this.textViewDescription = textViewDescription;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomSheetConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root's layout_ attributes from the XML are
    // dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomSheetConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes inflate return the sheet's own root even when a parent is given.
    // Attaching is handled separately below.
    View root = inflater.inflate(com.alvitec.android.commonui.R.layout.dialog_bottom_sheet_confirmation, parent, false);
    // Requires a non-null parent when true. A null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Wraps an inflated view tree; throws when a listed id is missing under rootView. */
  @NonNull
  public static DialogBottomSheetConfirmationBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is left by the first failed lookup. Code after the block runs only on
    // failure, because success returns from inside it.
    missingId: {
      // Setting id before each lookup keeps it pointing at the view being searched for. A break
      // then reports exactly that view.
      id = com.alvitec.android.commonui.R.id.buttonClose;
      // The result is cast to ImageView on assignment. A view with this id of another type throws
      // ClassCastException rather than the missing-id error.
      ImageView buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = com.alvitec.android.commonui.R.id.buttonConfirm;
      MaterialButton buttonConfirm = ViewBindings.findChildViewById(rootView, id);
      if (buttonConfirm == null) {
        break missingId;
      }

      id = com.alvitec.android.commonui.R.id.textViewDescription;
      TextView textViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewDescription == null) {
        break missingId;
      }

      id = com.alvitec.android.commonui.R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top element is a ConstraintLayout. Any other type
      // throws ClassCastException here.
      return new DialogBottomSheetConfirmationBinding((ConstraintLayout) rootView,
          buttonClose,
          buttonConfirm,
          textViewDescription,
          textViewTitle);
    }
    // The full resource name is looked up only when a view is absent. The message then ends with a
    // name like package:id/textViewTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

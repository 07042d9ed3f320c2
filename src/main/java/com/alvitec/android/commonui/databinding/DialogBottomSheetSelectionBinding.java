/*
 * Binds the single recycler view of a selection bottom sheet. Inflating hands the new tree to
 * bind, which finds the recycler view by id and wraps it together with the root. If the id
 * resolves to nothing, bind throws with the resource name instead of returning a binding.
 */
package com.alvitec.android.commonui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/** Typed references to the views of layout/dialog_bottom_sheet_selection; every field is non-null once bound. */
public final class DialogBottomSheetSelectionBinding implements ViewBinding {
  /**
   * Private, and reached through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only child view bound here. Any other views in the layout are not referenced.
   */
  @NonNull
  public final RecyclerView recyclerView;

  private DialogBottomSheetSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomSheetSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomSheetSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False returns the sheet's root itself. Attaching to the parent is left to the next step.
    View root = inflater.inflate(com.alvitec.android.commonui.R.layout.dialog_bottom_sheet_selection, parent, false);
    // A true flag needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Wraps an inflated view tree; throws when a listed id is missing under rootView. */
  @NonNull
  public static DialogBottomSheetSelectionBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup, the block has a single exit. A break here always means the recycler view
    // was not found.
    missingId: {
      id = com.alvitec.android.commonui.R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout. Any other root type throws
      // ClassCastException.
      return new DialogBottomSheetSelectionBinding((ConstraintLayout) rootView,
          recyclerView);
    }
    // The message ends with a full name of the form package:id/recyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the snackbar layout's action button, ConstraintLayout and message text view to typed
 * fields. Unlike the other bindings, this layout is always inflated into a caller-supplied parent,
 * and that parent, not a newly created view, becomes the binding's root. bind finds the three
 * children below whatever view it is given and throws for the first one missing.
 */
package com.alvitec.android.commonui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import java.util.Objects;

public final class ViewSnackbarBinding implements ViewBinding {
   @NonNull
   private final View rootView;

   @NonNull
   public final MaterialButton btnAction;

   @NonNull
   public final ConstraintLayout snackConstraint;

   @NonNull
   public final AppCompatTextView tvMessage;

   private ViewSnackbarBinding(@NonNull View rootView, @NonNull MaterialButton btnAction,
       @NonNull ConstraintLayout snackConstraint, @NonNull AppCompatTextView tvMessage) {
      this.rootView = rootView;
      this.btnAction = btnAction;
      this.snackConstraint = snackConstraint;
      this.tvMessage = tvMessage;
   }

   @Override
   @NonNull
   public View getRoot() {
      return rootView;
   }

   @NonNull
   public static ViewSnackbarBinding inflate(@NonNull LayoutInflater inflater,
       @NonNull final ViewGroup parent) {
      // Fails fast with the message "parent" before inflating, because inflation attaches to
      // parent and bind then searches it.
      Objects.requireNonNull(parent, "parent");
      // The two-argument inflate attaches the inflated views to parent; its return value is not
      // kept, since bind works from parent.
      inflater.inflate(com.alvitec.android.commonui.R.layout.view_snackbar, parent);
      return bind(parent);
    }

    @NonNull
    public static ViewSnackbarBinding bind(@NonNull View rootView) {
      // Leaves the block with the id of the first required view that is missing.
      int id;
      missingId: {
        id = com.alvitec.android.commonui.R.id.btn_action;
        MaterialButton btnAction = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
        if (btnAction == null) {
          break missingId;
        }

        id = com.alvitec.android.commonui.R.id.snack_constraint;
        ConstraintLayout snackConstraint = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
        if (snackConstraint == null) {
          break missingId;
        }

        id = com.alvitec.android.commonui.R.id.tv_message;
        AppCompatTextView tvMessage = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
        if (tvMessage == null) {
          break missingId;
        }

        // No cast is applied to rootView, so any View containing the three children is accepted as
        // the root.
        return new ViewSnackbarBinding(rootView, btnAction, snackConstraint, tvMessage);
      }
      // id still holds the lookup that failed, so the message names that view.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

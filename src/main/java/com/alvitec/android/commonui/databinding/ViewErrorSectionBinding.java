/*
 * Binds the error-section layout, a ConstraintLayout root holding an image view and an error
 * message text view, to typed fields so callers need no id lookups of their own. Both inflate
 * methods inflate the layout without attaching it, optionally add it to the parent, and then pass
 * the root to bind. A caller that already has the inflated view can call bind directly. bind looks
 * up each required child by id and builds the binding only when both are found; otherwise it
 * throws.
 */
package com.alvitec.android.commonui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ViewErrorSectionBinding implements ViewBinding {
   @NonNull
   private final ConstraintLayout rootView;

   @NonNull
   public final AppCompatImageView imageView;

   @NonNull
   public final TextView textViewErrorMessage;

   private ViewErrorSectionBinding(@NonNull ConstraintLayout rootView,
       @NonNull AppCompatImageView imageView, @NonNull TextView textViewErrorMessage) {
      this.rootView = rootView;
      this.imageView = imageView;
      this.textViewErrorMessage = textViewErrorMessage;
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
      return rootView;
   }

   @NonNull
   public static ViewErrorSectionBinding inflate(@NonNull LayoutInflater inflater) {
      // With no parent and no attaching, the caller must add getRoot() to a view hierarchy itself.
      return inflate(inflater, null, false);
   }

   @NonNull
   public static ViewErrorSectionBinding inflate(@NonNull LayoutInflater inflater,
       ViewGroup parent, boolean attachToParent) {
      // Inflating with attach set to false and adding the view afterwards lets parent supply
      // layout parameters while attachToParent decides attachment; parent must be non-null when
      // attachToParent is true, because addView is called on it.
      View root = inflater.inflate(com.alvitec.android.commonui.R.layout.view_error_section, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static ViewErrorSectionBinding bind(@NonNull View rootView) {
      // Leaves the block with the id of the first required view that is missing.
      int id;
      missingId: {
        id = com.alvitec.android.commonui.R.id.imageView;
        AppCompatImageView imageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
        if (imageView == null) {
          break missingId;
        }

        id = com.alvitec.android.commonui.R.id.textViewErrorMessage;
        TextView textViewErrorMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (textViewErrorMessage == null) {
          break missingId;
        }

        // The cast requires the view passed in to be the ConstraintLayout itself; any other root
        // type throws ClassCastException here, after both children were found.
        return new ViewErrorSectionBinding((ConstraintLayout) rootView, imageView,
            textViewErrorMessage);
      }
      // getResourceName turns the numeric id back into its full resource name so the exception
      // message names the missing view.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

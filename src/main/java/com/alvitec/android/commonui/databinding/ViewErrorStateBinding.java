/*
 * Binds the error-state layout, with a LinearLayout root, to typed fields for a retry button, an
 * error image and two text views for a title and a message. Both inflate methods inflate without
 * attaching, optionally add the root to the parent, and then hand it to bind. bind checks the four
 * children in a fixed order (button, image, message, title) and throws for the first one that is
 * absent. When several are missing, only the first in that order is reported.
 */
package com.alvitec.android.commonui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.button.MaterialButton;
public final class ViewErrorStateBinding implements ViewBinding {
   @NonNull
   private final LinearLayout rootView;

   @NonNull
   public final MaterialButton buttonTryAgain;

   @NonNull
   public final ImageView imageViewError;

   @NonNull
   public final TextView textErrorMessage;

   @NonNull
   public final TextView textErrorTitle;

   private ViewErrorStateBinding(@NonNull LinearLayout rootView,
       @NonNull MaterialButton buttonTryAgain, @NonNull ImageView imageViewError,
       @NonNull TextView textErrorMessage, @NonNull TextView textErrorTitle) {
      this.rootView = rootView;
      this.buttonTryAgain = buttonTryAgain;
      this.imageViewError = imageViewError;
      this.textErrorMessage = textErrorMessage;
      this.textErrorTitle = textErrorTitle;
   }

   @Override
   @NonNull
   public LinearLayout getRoot() {
      return rootView;
   }

   @NonNull
   public static ViewErrorStateBinding inflate(@NonNull LayoutInflater inflater) {
      // The result is detached, so the caller must place getRoot() in a hierarchy.
      return inflate(inflater, null, false);
   }

   @NonNull
   public static ViewErrorStateBinding inflate(@NonNull LayoutInflater inflater,
       ViewGroup parent, boolean attachToParent) {
      // The third argument stays false even when attachToParent is true; attaching is done by
      // addView below, which throws NullPointerException if parent is null.
      View root = inflater.inflate(com.alvitec.android.commonui.R.layout.view_error_state, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static ViewErrorStateBinding bind(@NonNull View rootView) {
      // Leaves the block with the id of the first required view that is missing.
      int id;
      missingId: {
        // The order matters only for the error: if both buttonTryAgain and textErrorTitle are
        // missing, the exception names buttonTryAgain.
        id = com.alvitec.android.commonui.R.id.buttonTryAgain;
        MaterialButton buttonTryAgain = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
        if (buttonTryAgain == null) {
          break missingId;
        }

        id = com.alvitec.android.commonui.R.id.imageViewError;
        ImageView imageViewError = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (imageViewError == null) {
          break missingId;
        }

        id = com.alvitec.android.commonui.R.id.textErrorMessage;
        TextView textErrorMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (textErrorMessage == null) {
          break missingId;
        }

        id = com.alvitec.android.commonui.R.id.textErrorTitle;
        TextView textErrorTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (textErrorTitle == null) {
          break missingId;
        }

        // rootView must itself be a LinearLayout; the cast fails for any other root type, even
        // when all four children exist.
        return new ViewErrorStateBinding((LinearLayout) rootView, buttonTryAgain, imageViewError,
            textErrorMessage, textErrorTitle);
      }
      // Reached only through a break, so id still holds the lookup that returned null, and the
      // message names that view by its resource name.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

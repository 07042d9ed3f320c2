/*
 * Holds typed references to the views of the dialog_zakat layout, whose root is a LinearLayout.
 * Either inflate overload builds the view tree and hands its root to bind, and a caller with an
 * already inflated view can call bind directly. bind looks up the close button, the image and the
 * title by id, then builds the instance through the private constructor. If any lookup fails, bind
 * throws a NullPointerException naming that id, so a returned binding has every field set.
 */
package com.alvitec.android.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.alvitec.android.payment.R;

public final class DialogZakatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton buttonClose;

  @NonNull
  public final LinearLayout constraintLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final AppCompatTextView textViewTitle;

  private DialogZakatBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton buttonClose,
      @NonNull LinearLayout constraintLayout, @NonNull ImageView imageView,
      @NonNull AppCompatTextView textViewTitle) {
    this.rootView = rootView;
    this.buttonClose = buttonClose;
    this.constraintLayout = constraintLayout;
    this.imageView = imageView;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogZakatBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogZakatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below lets the parent supply layout params while
    // attachment stays under this method's control. With attachToParent true, parent must be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_zakat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogZakatBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.buttonClose;
      MaterialButton buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      // Because the root itself fills this field, a root that is not a LinearLayout throws
      // ClassCastException here, before the remaining lookups run.
      LinearLayout constraintLayout = (LinearLayout) rootView;

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      AppCompatTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      return new DialogZakatBinding((LinearLayout) rootView, buttonClose, constraintLayout,
          imageView, textViewTitle);
    }
    // id still holds the last id tried. For example, if buttonClose is found but imageView is not,
    // the message names imageView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

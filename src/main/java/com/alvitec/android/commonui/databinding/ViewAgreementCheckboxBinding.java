/*
 * Gives typed access to the views of the agreement checkbox card, whose root is a
 * MaterialCardView. Both inflate overloads inflate the layout without attaching it, add it to the
 * parent only when asked, and pass the tree to bind. bind looks up the five child ids in a fixed
 * order, stops at the first one it cannot find and throws with that id's full resource name. The
 * card root is never looked up by id, because the root view itself fills both the root and
 * cardView fields.
 */
package com.alvitec.android.commonui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

/** Typed references to the views of layout/view_agreement_checkbox; every field is non-null once bound. */
public final class ViewAgreementCheckboxBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * The same object as rootView: bind passes the root twice instead of finding a card by id.
   */
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final CheckBox checkbox;

  /**
   * The layout's inner container, found by id under the card, unlike cardView.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textViewDescription;

  @NonNull
  public final TextView textViewTitle;

  private ViewAgreementCheckboxBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardView,
      @NonNull CheckBox checkbox,
      @NonNull ConstraintLayout constraintLayout,
      @NonNull ImageView imageView,
      @NonNull TextView textViewDescription,
      @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.checkbox = checkbox;
    this.constraintLayout = constraintLayout;
    this.imageView = imageView;
    this.textViewDescription = textViewDescription;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAgreementCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build LayoutParams from, so the root's layout_
    // attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAgreementCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching is asked for: the parent only supplies
    // LayoutParams, and addView below does the attaching, so attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(com.alvitec.android.commonui.R.layout.view_agreement_checkbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Wraps an inflated view tree; throws when a listed id is missing under rootView. */
  @NonNull
  public static ViewAgreementCheckboxBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the missing view's
    // id, so one throw serves all five views.
    missingId: {
      id = com.alvitec.android.commonui.R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = com.alvitec.android.commonui.R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = com.alvitec.android.commonui.R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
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

      // The root must itself be a MaterialCardView; any other type fails here with a
      // ClassCastException, not the missing-id error.
      return new ViewAgreementCheckboxBinding((MaterialCardView) rootView,
          (MaterialCardView) rootView,
          checkbox,
          constraintLayout,
          imageView,
          textViewDescription,
          textViewTitle);
    }
    // getResourceName gives the full package:id/entry form, e.g.
    // com.alvitec.android.commonui:id/checkbox.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

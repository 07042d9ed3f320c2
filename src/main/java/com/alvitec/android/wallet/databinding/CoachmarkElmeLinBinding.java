/*
 * Gives typed access to a close image, a see-more text view and the new, subtitle and title text
 * views. The layout it inflates is coachmark_auto_topup, whose root must be a ConstraintLayout.
 * inflate builds the tree and passes its root to bind. bind checks the five ids in field order and
 * either builds the binding or throws, naming the first id it could not find. Only final
 * references are held, so calling bind again on the same root gives an equivalent binding.
 */
package com.alvitec.android.wallet.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.alvitec.android.wallet.R;

public final class CoachmarkElmeLinBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView buttonClose;

  /**
   * Typed as TextView, not as a button class. The view at this id must be a TextView or a
   * subclass, or the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextView buttonSeeMore;

  @NonNull
  public final TextView textNew;

  @NonNull
  public final TextView textSubtitle;

  @NonNull
  public final TextView textTitle;

  /**
   * Private, so callers get instances only through bind or inflate.
   */
  private CoachmarkElmeLinBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView buttonClose, @NonNull TextView buttonSeeMore,
      @NonNull TextView textNew, @NonNull TextView textSubtitle, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.buttonClose = buttonClose;
    this.buttonSeeMore = buttonSeeMore;
    this.textNew = textNew;
    this.textSubtitle = textSubtitle;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoachmarkElmeLinBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes get no container to build layout
    // params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoachmarkElmeLinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout inflated is coachmark_auto_topup. That layout must contain all five ids below, or
    // bind throws. The inflater is always told not to attach, and attaching happens only through
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.coachmark_auto_topup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoachmarkElmeLinBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    // Each failed check breaks out with id set to the view that is absent. For example, if textNew
    // is missing, the buttonClose and buttonSeeMore lookups have already passed, textSubtitle and
    // textTitle are never looked up, and the error names textNew.
    missingId: {
      id = R.id.buttonClose;
      AppCompatImageView buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.buttonSeeMore;
      TextView buttonSeeMore = ViewBindings.findChildViewById(rootView, id);
      if (buttonSeeMore == null) {
        break missingId;
      }

      id = R.id.textNew;
      TextView textNew = ViewBindings.findChildViewById(rootView, id);
      if (textNew == null) {
        break missingId;
      }

      id = R.id.textSubtitle;
      TextView textSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textSubtitle == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The root is cast only here, after all five children are found, so a root that is not a
      // ConstraintLayout fails with ClassCastException rather than the missing-view error.
      return new CoachmarkElmeLinBinding((ConstraintLayout) rootView, buttonClose, buttonSeeMore,
          textNew, textSubtitle, textTitle);
    }
    // getResourceName turns the int id into a readable package:type/entry name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

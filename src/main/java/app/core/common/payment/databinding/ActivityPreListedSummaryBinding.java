/*
 * Maps the pre-listed summary screen's layout to typed fields: a toolbar, two MaterialButtons, a
 * content container, an error view, a summary image, a nested loading binding and three text
 * views. inflate builds the tree, handles attachToParent itself and passes the tree to bind. bind
 * resolves ten ids beneath the root in field order, leaves the labeled block at the first absent
 * one and throws with that id's resource name; only a complete set reaches the constructor. The
 * loading view is handed to ShimmerPreListedSummaryBinding.bind, which applies its own checks to
 * that subtree.
 */
package app.core.common.payment.databinding;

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

import com.alvitec.android.commonui.view.AlvitecToolbar;
import com.alvitec.android.commonui.view.ErrorStateView;
import com.alvitec.android.payment.databinding.ShimmerPreListedSummaryBinding;
import com.google.android.material.button.MaterialButton;

/** Typed references to the views of layout/activity_pre_listed_summary; every field is non-null once bound. */
public final class ActivityPreListedSummaryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AlvitecToolbar alvitecToolbar;

  @NonNull
  public final MaterialButton buttonPrimary;

  @NonNull
  public final MaterialButton buttonSecondary;

  /**
   * A ConstraintLayout found among the root's descendants, distinct from the private rootView.
   */
  @NonNull
  public final ConstraintLayout contentView;

  @NonNull
  public final ErrorStateView errorView;

  @NonNull
  public final ImageView imageViewSummary;

  /**
   * A nested binding built from the view found under loadingView, not a plain View.
   */
  @NonNull
  public final ShimmerPreListedSummaryBinding loadingView;

  @NonNull
  public final TextView textViewThankYouDesc;

  @NonNull
  public final TextView textViewTitle1;

  @NonNull
  public final TextView textViewTitle2;

  private ActivityPreListedSummaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AlvitecToolbar alvitecToolbar,
      @NonNull MaterialButton buttonPrimary,
      @NonNull MaterialButton buttonSecondary,
      @NonNull ConstraintLayout contentView,
      @NonNull ErrorStateView errorView,
      @NonNull ImageView imageViewSummary,
      @NonNull ShimmerPreListedSummaryBinding loadingView,
      @NonNull TextView textViewThankYouDesc,
      @NonNull TextView textViewTitle1,
      @NonNull TextView textViewTitle2) {
    this.rootView = rootView;
    this.alvitecToolbar = alvitecToolbar;
    this.buttonPrimary = buttonPrimary;
    this.buttonSecondary = buttonSecondary;
    this.contentView = contentView;
    this.errorView = errorView;
    this.imageViewSummary = imageViewSummary;
    this.loadingView = loadingView;
    this.textViewThankYouDesc = textViewThankYouDesc;
    this.textViewTitle1 = textViewTitle1;
    this.textViewTitle2 = textViewTitle2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPreListedSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreListedSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView afterwards keeps the returned view the layout root.
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(com.alvitec.android.payment.R.layout.activity_pre_listed_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Wraps an inflated view tree; throws when a listed id is missing under rootView. */
  @NonNull
  public static ActivityPreListedSummaryBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error report below while id
    // still holds the failing id.
    missingId: {
      id = com.alvitec.android.payment.R.id.alvitecToolbar;
      AlvitecToolbar alvitecToolbar = ViewBindings.findChildViewById(rootView, id);
      if (alvitecToolbar == null) {
        break missingId;
      }

      id = com.alvitec.android.payment.R.id.buttonPrimary;
      MaterialButton buttonPrimary = ViewBindings.findChildViewById(rootView, id);
      if (buttonPrimary == null) {
        break missingId;
      }

      id = com.alvitec.android.payment.R.id.buttonSecondary;
      MaterialButton buttonSecondary = ViewBindings.findChildViewById(rootView, id);
      if (buttonSecondary == null) {
        break missingId;
      }

      id = com.alvitec.android.payment.R.id.contentView;
      ConstraintLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = com.alvitec.android.payment.R.id.errorView;
      ErrorStateView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = com.alvitec.android.payment.R.id.imageViewSummary;
      ImageView imageViewSummary = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSummary == null) {
        break missingId;
      }

      id = com.alvitec.android.payment.R.id.loadingView;
      View loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }
      // Runs before the three text views are checked, so a failure inside the nested bind shows up
      // even when a later text view is also missing.
      ShimmerPreListedSummaryBinding binding_loadingView = ShimmerPreListedSummaryBinding.bind(loadingView);

      id = com.alvitec.android.payment.R.id.textViewThankYouDesc;
      TextView textViewThankYouDesc = ViewBindings.findChildViewById(rootView, id);
      if (textViewThankYouDesc == null) {
        break missingId;
      }

      id = com.alvitec.android.payment.R.id.textViewTitle1;
      TextView textViewTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle1 == null) {
        break missingId;
      }

      id = com.alvitec.android.payment.R.id.textViewTitle2;
      TextView textViewTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle2 == null) {
        break missingId;
      }

      // Casting rootView to ConstraintLayout throws ClassCastException if the layout root is
      // another type.
      return new ActivityPreListedSummaryBinding((ConstraintLayout) rootView,
          alvitecToolbar,
          buttonPrimary,
          buttonSecondary,
          contentView,
          errorView,
          imageViewSummary,
          binding_loadingView,
          textViewThankYouDesc,
          textViewTitle1,
          textViewTitle2);
    }
    // Example: if every view up to textViewTitle1 is found but textViewTitle2 is absent, id equals
    // R.id.textViewTitle2 here and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

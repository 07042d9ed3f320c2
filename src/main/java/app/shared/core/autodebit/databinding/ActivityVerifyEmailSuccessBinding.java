/*
 * Binds the layout activity_verify_email_success of the auto-debit UI module. inflate builds the
 * view tree and hands it to bind, which looks up buttonDone and then toolbar by id. The binding is
 * built only when both are found. The root is cast to ConstraintLayout, so a layout with another
 * root type fails with ClassCastException.
 */
package app.shared.core.autodebit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

/** Typed references to the views of layout/activity_verify_email_success; every field is non-null once bound. */
public final class ActivityVerifyEmailSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonDone;

  @NonNull
  public final Toolbar toolbar;

  private ActivityVerifyEmailSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonDone,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.buttonDone = buttonDone;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerifyEmailSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the view is attached to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerifyEmailSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root rather than the
    // parent, and bind gets that root. The attach is done by addView below, which throws
    // NullPointerException if parent is null while attachToParent is true.
    View root = inflater.inflate(com.alvitec.android.autodebitui.R.layout.activity_verify_email_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Wraps an inflated view tree; throws when a listed id is missing under rootView. */
  @NonNull
  public static ActivityVerifyEmailSuccessBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks to the single error path with id still holding the missing view's
    // id. Lookups run in field order, so only the first missing view is reported.
    missingId: {
      id = com.alvitec.android.autodebitui.R.id.buttonDone;
      MaterialButton buttonDone = ViewBindings.findChildViewById(rootView, id);
      if (buttonDone == null) {
        break missingId;
      }

      id = com.alvitec.android.autodebitui.R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityVerifyEmailSuccessBinding((ConstraintLayout) rootView,
          buttonDone,
          toolbar);
    }
    // Turns the numeric id into its resource name, ending in id/toolbar for example, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

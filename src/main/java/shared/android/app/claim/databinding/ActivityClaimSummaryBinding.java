/*
 * Turns the claim summary layout into typed fields for a title, a description and a button.
 * inflate builds the view tree from the claim module's layout and passes its root to bind. bind
 * looks up each view by id and gives all three to the private constructor. A binding exists only
 * once every lookup succeeds, so none of these fields needs a null check.
 */
package shared.android.app.claim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

/** Typed references to the views of layout/activity_claim_summary; every field is non-null once bound. */
public final class ActivityClaimSummaryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonBackToMembership;

  @NonNull
  public final TextView textViewDescription;

  @NonNull
  public final TextView textViewTitle;

  private ActivityClaimSummaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonBackToMembership,
      @NonNull TextView textViewDescription,
      @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.buttonBackToMembership = buttonBackToMembership;
    this.textViewDescription = textViewDescription;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClaimSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the layout's root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClaimSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent, when given, only shapes layout params here; attaching is done separately so bind
    // always gets the layout's root, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(com.alvitec.android.claim.R.layout.activity_claim_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Wraps an inflated view tree; throws when a listed id is missing under rootView. */
  @NonNull
  public static ActivityClaimSummaryBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and the first null breaks out with id still set to that view's
    // id.
    missingId: {
      id = com.alvitec.android.claim.R.id.buttonBackToMembership;
      MaterialButton buttonBackToMembership = ViewBindings.findChildViewById(rootView, id);
      if (buttonBackToMembership == null) {
        break missingId;
      }

      id = com.alvitec.android.claim.R.id.textViewDescription;
      // The generic lookup casts to the declared type at this assignment, so a view under this id
      // that is not a TextView throws ClassCastException instead of breaking out.
      TextView textViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewDescription == null) {
        break missingId;
      }

      id = com.alvitec.android.claim.R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws.
      return new ActivityClaimSummaryBinding((ConstraintLayout) rootView,
          buttonBackToMembership,
          textViewDescription,
          textViewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the top-up layout activity_topup of the donation module. bind looks up seven views by id
 * in field order and builds the binding only when all are found; otherwise it reports the first
 * missing id by resource name. The loadingView child is not kept as a plain view but wrapped
 * through ShimmerBinding.bind, so its root must be a ShimmerFrameLayout. The root must be a
 * ConstraintLayout, or the final cast throws.
 */
package app.shared.core.donation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.alvitec.android.commonui.view.AlvitecToolbar;
import com.alvitec.android.commonui.view.ErrorStateView;
import com.alvitec.kbpl.button.KbplButton;
import com.google.android.material.button.MaterialButton;

/** Typed references to the views of layout/activity_topup; every field is non-null once bound. */
public final class TopupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AlvitecToolbar alvitecToolbar;

  @NonNull
  public final MaterialButton buttonCheckAll;

  @NonNull
  public final KbplButton buttonNext;

  @NonNull
  public final ErrorStateView errorView;

  /**
   * A nested binding rather than a view: the shimmer is reached through loadingView.getRoot() or
   * its shimmer field.
   */
  @NonNull
  public final ShimmerBinding loadingView;

  @NonNull
  public final EpoxyRecyclerView recyclerView;

  @NonNull
  public final LinearLayout topupView;

  private TopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull AlvitecToolbar alvitecToolbar,
      @NonNull MaterialButton buttonCheckAll,
      @NonNull KbplButton buttonNext,
      @NonNull ErrorStateView errorView,
      @NonNull ShimmerBinding loadingView,
      @NonNull EpoxyRecyclerView recyclerView,
      @NonNull LinearLayout topupView) {
    this.rootView = rootView;
    this.alvitecToolbar = alvitecToolbar;
    this.buttonCheckAll = buttonCheckAll;
    this.buttonNext = buttonNext;
    this.errorView = errorView;
    this.loadingView = loadingView;
    this.recyclerView = recyclerView;
    this.topupView = topupView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to inflate. The view is added with addView below, and a null
    // parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(com.alvitec.android.kbpdonation.R.layout.activity_topup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Wraps an inflated view tree; throws when a listed id is missing under rootView. */
  @NonNull
  public static TopupBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so when a break leaves the block, id names the view
    // that was not found. Views after it are not searched.
    missingId: {
      id = com.alvitec.android.kbpdonation.R.id.alvitecToolbar;
      AlvitecToolbar alvitecToolbar = ViewBindings.findChildViewById(rootView, id);
      if (alvitecToolbar == null) {
        break missingId;
      }

      id = com.alvitec.android.kbpdonation.R.id.buttonCheckAll;
      MaterialButton buttonCheckAll = ViewBindings.findChildViewById(rootView, id);
      if (buttonCheckAll == null) {
        break missingId;
      }

      id = com.alvitec.android.kbpdonation.R.id.buttonNext;
      KbplButton buttonNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonNext == null) {
        break missingId;
      }

      id = com.alvitec.android.kbpdonation.R.id.errorView;
      ErrorStateView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = com.alvitec.android.kbpdonation.R.id.loadingView;
      // Looked up as a plain View because it is handed to ShimmerBinding.bind. Its type is checked
      // only by the cast inside that method.
      View loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }
      // A root of the wrong type throws ClassCastException from ShimmerBinding here, not the
      // missing-view NullPointerException below.
      ShimmerBinding binding_loadingView = ShimmerBinding.bind(loadingView);

      id = com.alvitec.android.kbpdonation.R.id.recyclerView;
      EpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = com.alvitec.android.kbpdonation.R.id.topupView;
      LinearLayout topupView = ViewBindings.findChildViewById(rootView, id);
      if (topupView == null) {
        break missingId;
      }

      return new TopupBinding((ConstraintLayout) rootView,
          alvitecToolbar,
          buttonCheckAll,
          buttonNext,
          errorView,
          binding_loadingView,
          recyclerView,
          topupView);
    }
    // Gives a message such as "Missing required view with ID: …:id/buttonNext", built from the id
    // left by the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

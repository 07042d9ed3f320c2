/*
 * Turns the member-list layout into typed fields. inflate builds the view tree from the claim
 * module's layout and passes its root to bind. bind looks up the toolbar, error view, loading area
 * and recycler view by id and hands them to the private constructor. The loading area is wrapped
 * in a nested ShimmerBinding instead of being held as a view, so its shimmer is reached through
 * loadingView.
 */
package shared.android.app.claim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.alvitec.android.commonui.view.AlvitecToolbar;
import com.alvitec.android.commonui.view.ErrorStateView;

/** Typed references to the views of layout/activity_claim_member_list; every field is non-null once bound. */
public final class ActivityClaimMemberListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AlvitecToolbar alvitecToolbar;

  @NonNull
  public final ErrorStateView errorView;

  /**
   * Nested binding whose root is the view found under the loadingView id, so that view must be a
   * ShimmerFrameLayout.
   */
  @NonNull
  public final ShimmerBinding loadingView;

  @NonNull
  public final EpoxyRecyclerView recyclerView;

  private ActivityClaimMemberListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AlvitecToolbar alvitecToolbar,
      @NonNull ErrorStateView errorView,
      @NonNull ShimmerBinding loadingView,
      @NonNull EpoxyRecyclerView recyclerView) {
    this.rootView = rootView;
    this.alvitecToolbar = alvitecToolbar;
    this.errorView = errorView;
    this.loadingView = loadingView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClaimMemberListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClaimMemberListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false and attaching happens below, so bind receives the layout's own
    // root and not the parent; attachToParent true with a null parent throws on addView.
    View root = inflater.inflate(com.alvitec.android.claim.R.layout.activity_claim_member_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Wraps an inflated view tree; throws when a listed id is missing under rootView. */
  @NonNull
  public static ActivityClaimMemberListBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup; a break leaves it there, so the error names the first
    // missing view in lookup order.
    int id;
    missingId: {
      id = com.alvitec.android.claim.R.id.alvitecToolbar;
      AlvitecToolbar alvitecToolbar = ViewBindings.findChildViewById(rootView, id);
      if (alvitecToolbar == null) {
        break missingId;
      }

      id = com.alvitec.android.claim.R.id.errorView;
      ErrorStateView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = com.alvitec.android.claim.R.id.loadingView;
      View loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }
      // ShimmerBinding.bind casts this view to ShimmerFrameLayout, so any other view class under
      // this id fails with ClassCastException.
      ShimmerBinding binding_loadingView = ShimmerBinding.bind(loadingView);

      id = com.alvitec.android.claim.R.id.recyclerView;
      EpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new ActivityClaimMemberListBinding((ConstraintLayout) rootView,
          alvitecToolbar,
          errorView,
          binding_loadingView,
          recyclerView);
    }
    // Reached only by a break. For example, if the toolbar is found but errorView is not, id holds
    // errorView's id and the message ends in id/errorView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of the activity_configuration layout from the autodebitui
 * resources. The inflate methods end in bind, which checks seven ids under the root in a fixed
 * order and leaves a labeled block at the first one not found, naming it in the exception. One
 * entry is an included layout: it is found as a plain View and wrapped in this package's
 * ShimmerBinding, so this binding nests a second binding rather than holding a single view.
 */
package app.base.modules.autodebit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.alvitec.android.commonui.view.EmptyStateView;
import com.alvitec.android.commonui.view.ErrorStateView;
import com.google.android.material.button.MaterialButton;

/** Typed references to the views of layout/activity_configuration; every field is non-null once bound. */
public final class ActivityConfigurationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonVerifyEmail;

  @NonNull
  public final EmptyStateView emptyView;

  @NonNull
  public final ErrorStateView errorView;

  /**
   * A nested binding, not a view; its getRoot is the view found under the includedShimmer id.
   */
  @NonNull
  public final ShimmerBinding includedShimmer;

  @NonNull
  public final EpoxyRecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ConstraintLayout viewVerifyEmail;

  private ActivityConfigurationBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonVerifyEmail,
      @NonNull EmptyStateView emptyView,
      @NonNull ErrorStateView errorView,
      @NonNull ShimmerBinding includedShimmer,
      @NonNull EpoxyRecyclerView recyclerView,
      @NonNull Toolbar toolbar,
      @NonNull ConstraintLayout viewVerifyEmail) {
    this.rootView = rootView;
    this.buttonVerifyEmail = buttonVerifyEmail;
    this.emptyView = emptyView;
    this.errorView = errorView;
    this.includedShimmer = includedShimmer;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.viewVerifyEmail = viewVerifyEmail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConfigurationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConfigurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so root is the layout's own top view; with attachToParent true,
    // parent must be non-null for the addView below.
    View root = inflater.inflate(com.alvitec.android.autodebitui.R.layout.activity_configuration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Wraps an inflated view tree; throws when a listed id is missing under rootView. */
  @NonNull
  public static ActivityConfigurationBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so that a break leaves it naming the absent view; a layout
    // without recyclerView ends with id equal to R.id.recyclerView.
    int id;
    missingId: {
      id = com.alvitec.android.autodebitui.R.id.buttonVerifyEmail;
      MaterialButton buttonVerifyEmail = ViewBindings.findChildViewById(rootView, id);
      if (buttonVerifyEmail == null) {
        break missingId;
      }

      id = com.alvitec.android.autodebitui.R.id.emptyView;
      EmptyStateView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = com.alvitec.android.autodebitui.R.id.errorView;
      ErrorStateView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = com.alvitec.android.autodebitui.R.id.includedShimmer;
      // Fetched as a plain View because the include's top element is handed on to
      // ShimmerBinding.bind rather than stored directly.
      View includedShimmer = ViewBindings.findChildViewById(rootView, id);
      if (includedShimmer == null) {
        break missingId;
      }
      // Resolves to the ShimmerBinding of this same package; its bind casts the view to
      // ShimmerFrameLayout, so the included layout's top element must be one, and its null check
      // does not trigger since the line above already breaks on null.
      ShimmerBinding binding_includedShimmer = ShimmerBinding.bind(includedShimmer);

      id = com.alvitec.android.autodebitui.R.id.recyclerView;
      EpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = com.alvitec.android.autodebitui.R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = com.alvitec.android.autodebitui.R.id.viewVerifyEmail;
      ConstraintLayout viewVerifyEmail = ViewBindings.findChildViewById(rootView, id);
      if (viewVerifyEmail == null) {
        break missingId;
      }

      // The root cast comes last, so a wrong top element surfaces only after all seven lookups
      // have passed.
      return new ActivityConfigurationBinding((ConstraintLayout) rootView,
          buttonVerifyEmail,
          emptyView,
          errorView,
          binding_includedShimmer,
          recyclerView,
          toolbar,
          viewVerifyEmail);
    }
    // No binding is returned when any view is absent; the id becomes its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

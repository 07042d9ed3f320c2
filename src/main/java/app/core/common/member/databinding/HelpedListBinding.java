/*
 * Binds the helped-member list screen's view tree to typed fields: a toolbar, an error view, a
 * nested shimmer loading binding and an EpoxyRecyclerView. inflate creates the tree and delegates
 * to bind. bind looks each id up beneath the root in field order and wraps the loading view in
 * this package's ShimmerBinding. It builds the instance only after every lookup succeeds, so a
 * returned binding holds every view.
 */
package app.core.common.member.databinding;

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

/** Typed references to the views of layout/activity_helped_list; every field is non-null once bound. */
public final class HelpedListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AlvitecToolbar alvitecToolbar;

  @NonNull
  public final ErrorStateView errorView;

  /**
   * This is a nested binding rather than a raw view. Its getRoot() and shimmer both return the
   * view found under loadingView.
   */
  @NonNull
  public final ShimmerBinding loadingView;

  @NonNull
  public final EpoxyRecyclerView recyclerViewHelpedMember;

  private HelpedListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AlvitecToolbar alvitecToolbar,
      @NonNull ErrorStateView errorView,
      @NonNull ShimmerBinding loadingView,
      @NonNull EpoxyRecyclerView recyclerViewHelpedMember) {
    this.rootView = rootView;
    this.alvitecToolbar = alvitecToolbar;
    this.errorView = errorView;
    this.loadingView = loadingView;
    this.recyclerViewHelpedMember = recyclerViewHelpedMember;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HelpedListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HelpedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by addView below rather than by the inflater, which would return
    // the parent instead of the layout root. A true flag with a null parent fails at addView.
    View root = inflater.inflate(com.alvitec.android.kbpmember.R.layout.activity_helped_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Wraps an inflated view tree; throws when a listed id is missing under rootView. */
  @NonNull
  public static HelpedListBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id tried, so breaking out of this block reports exactly the view
    // that was absent.
    missingId: {
      id = com.alvitec.android.kbpmember.R.id.alvitecToolbar;
      AlvitecToolbar alvitecToolbar = ViewBindings.findChildViewById(rootView, id);
      if (alvitecToolbar == null) {
        break missingId;
      }

      id = com.alvitec.android.kbpmember.R.id.errorView;
      ErrorStateView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = com.alvitec.android.kbpmember.R.id.loadingView;
      View loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }
      // Only a null view or the ShimmerFrameLayout cast can make this throw, since the shimmer
      // binding looks up no children.
      ShimmerBinding binding_loadingView = ShimmerBinding.bind(loadingView);

      id = com.alvitec.android.kbpmember.R.id.recyclerViewHelpedMember;
      EpoxyRecyclerView recyclerViewHelpedMember = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewHelpedMember == null) {
        break missingId;
      }

      return new HelpedListBinding((ConstraintLayout) rootView,
          alvitecToolbar,
          errorView,
          binding_loadingView,
          recyclerViewHelpedMember);
    }
    // Example: if the toolbar and errorView are found but loadingView is not, id is left at
    // R.id.loadingView. The message then ends with that resource name in package:id/loadingView
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

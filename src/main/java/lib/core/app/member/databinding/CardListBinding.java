/*
 * Gives typed access to the views of the card list layout: a toolbar, an error view, a loading
 * placeholder, a floating action button, a scroll container and three Epoxy lists. inflate
 * inflates the layout without attaching it and delegates to bind. bind finds the eight ids in
 * order below the root and stops at the first missing one, throwing a NullPointerException that
 * names it; otherwise it returns a binding with every field set. The loading view is stored as the
 * binding that ShimmerBinding.bind returns for it.
 */
package lib.core.app.member.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.alvitec.android.commonui.view.AlvitecToolbar;
import com.alvitec.android.commonui.view.ErrorStateView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/** Typed references to the views of layout/activity_card_list; every field is non-null once bound. */
public final class CardListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AlvitecToolbar alvitecToolbar;

  @NonNull
  public final ErrorStateView errorView;

  @NonNull
  public final FloatingActionButton fab;

  /**
   * Held as a binding of the included layout rather than as a view, so its views are reached
   * through that binding.
   */
  @NonNull
  public final ShimmerBinding loadingView;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final EpoxyRecyclerView recyclerViewFilter;

  /**
   * The three EpoxyRecyclerView fields each need their own id in the layout, and a missing one
   * fails bind.
   */
  @NonNull
  public final EpoxyRecyclerView recyclerViewOldCard;

  @NonNull
  public final EpoxyRecyclerView recyclerViewPool;

  private CardListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AlvitecToolbar alvitecToolbar,
      @NonNull ErrorStateView errorView,
      @NonNull FloatingActionButton fab,
      @NonNull ShimmerBinding loadingView,
      @NonNull NestedScrollView nestedScrollView,
      @NonNull EpoxyRecyclerView recyclerViewFilter,
      @NonNull EpoxyRecyclerView recyclerViewOldCard,
      @NonNull EpoxyRecyclerView recyclerViewPool) {
    this.rootView = rootView;
    this.alvitecToolbar = alvitecToolbar;
    this.errorView = errorView;
    this.fab = fab;
    this.loadingView = loadingView;
    this.nestedScrollView = nestedScrollView;
    this.recyclerViewFilter = recyclerViewFilter;
    this.recyclerViewOldCard = recyclerViewOldCard;
    this.recyclerViewPool = recyclerViewPool;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout comes from the kbpmember module's R even though this class sits in another
    // package, so the ids looked up in bind must exist in that module's resources.
    View root = inflater.inflate(com.alvitec.android.kbpmember.R.layout.activity_card_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Wraps an inflated view tree; throws when a listed id is missing under rootView. */
  @NonNull
  public static CardListBinding bind(@NonNull View rootView) {
    int id;
    // Any lookup that finds nothing breaks out of this block, skipping the constructor call and
    // reaching the throw with id naming that view.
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

      id = com.alvitec.android.kbpmember.R.id.fab;
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = com.alvitec.android.kbpmember.R.id.loadingView;
      // Only presence is checked here; what the view must be is left to ShimmerBinding.bind on the
      // next line.
      View loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }
      ShimmerBinding binding_loadingView = ShimmerBinding.bind(loadingView);

      id = com.alvitec.android.kbpmember.R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = com.alvitec.android.kbpmember.R.id.recyclerViewFilter;
      EpoxyRecyclerView recyclerViewFilter = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewFilter == null) {
        break missingId;
      }

      id = com.alvitec.android.kbpmember.R.id.recyclerViewOldCard;
      EpoxyRecyclerView recyclerViewOldCard = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewOldCard == null) {
        break missingId;
      }

      id = com.alvitec.android.kbpmember.R.id.recyclerViewPool;
      EpoxyRecyclerView recyclerViewPool = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewPool == null) {
        break missingId;
      }

      // The root is cast, not looked up: a layout whose top view is not a ConstraintLayout fails
      // here with a ClassCastException even after all eight ids were found.
      return new CardListBinding((ConstraintLayout) rootView,
          alvitecToolbar,
          errorView,
          fab,
          binding_loadingView,
          nestedScrollView,
          recyclerViewFilter,
          recyclerViewOldCard,
          recyclerViewPool);
    }
    // Example: if recyclerViewPool is absent, the seven earlier lookups succeed, id holds
    // R.id.recyclerViewPool, and the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

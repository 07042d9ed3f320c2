/*
 * Binds the redonate list layout to typed fields in the same way as the claim bindings. inflate
 * builds the tree from the donation module's layout and passes it to bind. bind resolves each
 * required child by id in the order the fields are declared and creates the binding only when all
 * of them are present. The two loading placeholders are includes of the shimmer layout, so each
 * gets its own ShimmerBinding. A missing id stops the lookups and is reported by resource name in
 * a NullPointerException.
 */
package app.core.common.donation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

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

/** Typed references to the views of layout/activity_redonate_list; every field is non-null once bound. */
public final class RedonateListBinding implements ViewBinding {
  /**
   * Private; getRoot returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AlvitecToolbar alvitecToolbar;

  @NonNull
  public final MaterialButton buttonCheckAll;

  @NonNull
  public final KbplButton buttonNext;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final ErrorStateView errorView;

  /**
   * Two separate ShimmerBindings over two includes of the same layout, so each refers to its own
   * shimmer frame.
   */
  @NonNull
  public final ShimmerBinding loadingMemberView;

  @NonNull
  public final ShimmerBinding loadingPoolView;

  @NonNull
  public final EpoxyRecyclerView recyclerViewMemberList;

  @NonNull
  public final EpoxyRecyclerView recyclerViewPoolType;

  @NonNull
  public final TextView textViewErrorAction;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Only bind calls it, after every lookup has returned non-null.
   */
  private RedonateListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AlvitecToolbar alvitecToolbar,
      @NonNull MaterialButton buttonCheckAll,
      @NonNull KbplButton buttonNext,
      @NonNull LinearLayout emptyLayout,
      @NonNull ErrorStateView errorView,
      @NonNull ShimmerBinding loadingMemberView,
      @NonNull ShimmerBinding loadingPoolView,
      @NonNull EpoxyRecyclerView recyclerViewMemberList,
      @NonNull EpoxyRecyclerView recyclerViewPoolType,
      @NonNull TextView textViewErrorAction,
      @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.alvitecToolbar = alvitecToolbar;
    this.buttonCheckAll = buttonCheckAll;
    this.buttonNext = buttonNext;
    this.emptyLayout = emptyLayout;
    this.errorView = errorView;
    this.loadingMemberView = loadingMemberView;
    this.loadingPoolView = loadingPoolView;
    this.recyclerViewMemberList = recyclerViewMemberList;
    this.recyclerViewPoolType = recyclerViewPoolType;
    this.textViewErrorAction = textViewErrorAction;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RedonateListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RedonateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Resolved against the donation module's R, unlike the claim bindings; the inflater never
    // attaches, so bind always receives the layout's own root.
    View root = inflater.inflate(com.alvitec.android.kbpdonation.R.layout.activity_redonate_list, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  /** Wraps an inflated view tree; throws when a listed id is missing under rootView. */
  @NonNull
  public static RedonateListBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup so that the error path below can name the missing view.
    int id;
    // Any break leaves this block and skips the return, so only a complete set of views reaches
    // the constructor.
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

      id = com.alvitec.android.kbpdonation.R.id.emptyLayout;
      LinearLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = com.alvitec.android.kbpdonation.R.id.errorView;
      ErrorStateView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = com.alvitec.android.kbpdonation.R.id.loadingMemberView;
      View loadingMemberView = ViewBindings.findChildViewById(rootView, id);
      if (loadingMemberView == null) {
        break missingId;
      }
      // Throws ClassCastException if the included root is not a ShimmerFrameLayout; a missing id
      // was already caught just above.
      ShimmerBinding binding_loadingMemberView = ShimmerBinding.bind(loadingMemberView);

      id = com.alvitec.android.kbpdonation.R.id.loadingPoolView;
      View loadingPoolView = ViewBindings.findChildViewById(rootView, id);
      if (loadingPoolView == null) {
        break missingId;
      }
      // The second include has its own id, so finding one placeholder says nothing about the
      // other.
      ShimmerBinding binding_loadingPoolView = ShimmerBinding.bind(loadingPoolView);

      id = com.alvitec.android.kbpdonation.R.id.recyclerViewMemberList;
      EpoxyRecyclerView recyclerViewMemberList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewMemberList == null) {
        break missingId;
      }

      id = com.alvitec.android.kbpdonation.R.id.recyclerViewPoolType;
      EpoxyRecyclerView recyclerViewPoolType = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewPoolType == null) {
        break missingId;
      }

      id = com.alvitec.android.kbpdonation.R.id.textViewErrorAction;
      TextView textViewErrorAction = ViewBindings.findChildViewById(rootView, id);
      if (textViewErrorAction == null) {
        break missingId;
      }

      id = com.alvitec.android.kbpdonation.R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // Casts rootView to ConstraintLayout; a root of another type throws ClassCastException after
      // all children were found.
      return new RedonateListBinding((ConstraintLayout) rootView,
          alvitecToolbar,
          buttonCheckAll,
          buttonNext,
          emptyLayout,
          errorView,
          binding_loadingMemberView,
          binding_loadingPoolView,
          recyclerViewMemberList,
          recyclerViewPoolType,
          textViewErrorAction,
          textViewTitle);
    }
    // Worked example: with buttonNext absent, the search stops at its lookup with id holding
    // R.id.buttonNext, emptyLayout and the views after it are never checked, and the message names
    // it in package:id/buttonNext form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

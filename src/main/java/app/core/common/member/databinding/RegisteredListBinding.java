/*
 * Holds typed references for the registered-list screen: a toolbar, a next button, an error view,
 * a shimmer loading binding, an EpoxyRecyclerView and two text views. bind checks the seven ids
 * one after another beneath the root and stops at the first absent one, throwing with its resource
 * name. The constructor runs only after every lookup succeeds. The inflate overloads differ only
 * in whether a parent supplies layout params and receives the view.
 */
package app.core.common.member.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

/** Typed references to the views of layout/activity_registered; every field is non-null once bound. */
public final class RegisteredListBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot(), which the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AlvitecToolbar alvitecToolbar;

  @NonNull
  public final KbplButton buttonNext;

  @NonNull
  public final ErrorStateView errorView;

  /**
   * Wrapped by this package's ShimmerBinding, whose root and shimmer fields are both the found
   * loadingView view itself.
   */
  @NonNull
  public final ShimmerBinding loadingView;

  @NonNull
  public final EpoxyRecyclerView recyclerView;

  @NonNull
  public final TextView textViewDesc;

  @NonNull
  public final TextView textViewTitle;

  private RegisteredListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AlvitecToolbar alvitecToolbar,
      @NonNull KbplButton buttonNext,
      @NonNull ErrorStateView errorView,
      @NonNull ShimmerBinding loadingView,
      @NonNull EpoxyRecyclerView recyclerView,
      @NonNull TextView textViewDesc,
      @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.alvitecToolbar = alvitecToolbar;
    this.buttonNext = buttonNext;
    this.errorView = errorView;
    this.loadingView = loadingView;
    this.recyclerView = recyclerView;
    this.textViewDesc = textViewDesc;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegisteredListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no layout params are generated for the root and it is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegisteredListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(com.alvitec.android.kbpmember.R.layout.activity_registered, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Wraps an inflated view tree; throws when a listed id is missing under rootView. */
  @NonNull
  public static RegisteredListBinding bind(@NonNull View rootView) {
    // Lookups follow field order, so when several views are missing only the first in that order
    // is named.
    int id;
    missingId: {
      id = com.alvitec.android.kbpmember.R.id.alvitecToolbar;
      AlvitecToolbar alvitecToolbar = ViewBindings.findChildViewById(rootView, id);
      if (alvitecToolbar == null) {
        break missingId;
      }

      id = com.alvitec.android.kbpmember.R.id.buttonNext;
      // The lookup is generic, so a view with this id but of another class fails with
      // ClassCastException on assignment rather than returning null.
      KbplButton buttonNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonNext == null) {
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
      ShimmerBinding binding_loadingView = ShimmerBinding.bind(loadingView);

      id = com.alvitec.android.kbpmember.R.id.recyclerView;
      EpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = com.alvitec.android.kbpmember.R.id.textViewDesc;
      TextView textViewDesc = ViewBindings.findChildViewById(rootView, id);
      if (textViewDesc == null) {
        break missingId;
      }

      id = com.alvitec.android.kbpmember.R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // The root cast comes last, so a root that is not a ConstraintLayout fails only after every
      // child id has been found.
      return new RegisteredListBinding((ConstraintLayout) rootView,
          alvitecToolbar,
          buttonNext,
          errorView,
          binding_loadingView,
          recyclerView,
          textViewDesc,
          textViewTitle);
    }
    // Reached only by a break. The name comes from the root's Resources, for example
    // package:id/textViewDesc when only the description text view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

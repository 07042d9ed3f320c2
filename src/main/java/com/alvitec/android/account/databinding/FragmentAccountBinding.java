/*
 * Binds the account fragment's layout to a toolbar and a list view held in typed final fields.
 * Both inflate overloads inflate the layout and call bind, which looks up the two children in
 * turn. bind then casts the root to ConstraintLayout and builds the instance. If either child is
 * missing, bind throws instead of returning a partial binding.
 */
package com.alvitec.android.account.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.alvitec.android.commonui.view.AlvitecToolbar;

public final class FragmentAccountBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind fills it by casting the root, so the root must be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AlvitecToolbar alvitecToolbar;

  /**
   * Typed as an EpoxyRecyclerView. If the layout uses a different view type for this id, the cast
   * in bind throws a ClassCastException.
   */
  @NonNull
  public final EpoxyRecyclerView recyclerView;

  /**
   * Private, so instances come only from bind with both children already found.
   */
  private FragmentAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull AlvitecToolbar alvitecToolbar, @NonNull EpoxyRecyclerView recyclerView) {
    this.rootView = rootView;
    this.alvitecToolbar = alvitecToolbar;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies LayoutParams. Attaching is handled by the
    // check below.
    View root = inflater.inflate(com.alvitec.android.account.R.layout.fragment_account, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountBinding bind(@NonNull View rootView) {
    // Holds the id of the view being looked up, so a missing one can be reported.
    int id;
    // A failed lookup breaks out of this block and skips the return, so the code after the block
    // runs only on failure.
    missingId: {
      id = com.alvitec.android.account.R.id.alvitecToolbar;
      AlvitecToolbar alvitecToolbar = (AlvitecToolbar) ViewBindings.findChildViewById(rootView, id);
      if (alvitecToolbar == null) {
        break missingId;
      }

      id = com.alvitec.android.account.R.id.recyclerView;
      EpoxyRecyclerView recyclerView = (EpoxyRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root cast comes after both lookups, so a wrong root type is reported only once both
      // children were found.
      return new FragmentAccountBinding((ConstraintLayout) rootView, alvitecToolbar, recyclerView);
    }
    // Reached only when a lookup returned null. id names that view, and alvitecToolbar takes
    // precedence when both are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

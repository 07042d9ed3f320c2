/*
 * Binds the views of the activity_registered_laz_new layout (a ConstraintLayout root with a
 * toolbar and an Epoxy recycler view) to typed final fields. Both inflate overloads inflate the
 * layout and pass the root to bind. bind resolves every child once, so callers use the fields
 * instead of looking views up by id.
 */
package com.alvitec.android.zakat.databinding;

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
import com.alvitec.android.zakat.R;

public final class ActivityRegisteredLazNewBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. It is cast from the view given to bind, so
   * that view must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AlvitecToolbar alvitecToolbar;

  @NonNull
  public final EpoxyRecyclerView recyclerView;

  private ActivityRegisteredLazNewBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityRegisteredLazNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params for the root, so the
    // root's layout_ attributes from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisteredLazNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from the parent without
    // attaching the view. Attaching happens next, only when asked, and then parent must not be
    // null.
    View root = inflater.inflate(R.layout.activity_registered_laz_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisteredLazNewBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.alvitecToolbar;
      AlvitecToolbar alvitecToolbar = ViewBindings.findChildViewById(rootView, id);
      if (alvitecToolbar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      EpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Reached only when both lookups succeed. The cast throws ClassCastException if rootView is
      // not a ConstraintLayout.
      return new ActivityRegisteredLazNewBinding((ConstraintLayout) rootView, alvitecToolbar,
          recyclerView);
    }
    // id still holds the lookup that broke out of the block, so the message names it, for example
    // com.alvitec.android.zakat:id/recyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

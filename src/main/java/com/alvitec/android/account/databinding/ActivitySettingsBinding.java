/*
 * Binds the settings screen's layout to four typed fields. Both inflate overloads inflate the
 * layout and pass the root to bind. bind treats the root itself as one field and looks up the
 * other three children by id. Any missing child stops binding with an exception that names its id,
 * so a returned instance has every field non-null.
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
import androidx.recyclerview.widget.RecyclerView;

import com.alvitec.android.commonui.view.ErrorStateView;
import com.alvitec.android.commonui.view.AlvitecToolbar;

public final class ActivitySettingsBinding implements ViewBinding {
  /**
   * The same object as constraintLayout, since bind fills both fields from the root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not found by id. It is the root view cast to ConstraintLayout, so it always equals getRoot().
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ErrorStateView errorStateView;

  @NonNull
  public final AlvitecToolbar alvitecToolbar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private ActivitySettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull ErrorStateView errorStateView,
      @NonNull AlvitecToolbar alvitecToolbar, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.errorStateView = errorStateView;
    this.alvitecToolbar = alvitecToolbar;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies LayoutParams for the root. Attaching is
    // done separately below.
    View root = inflater.inflate(com.alvitec.android.account.R.layout.activity_settings, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // Holds the id of the view being looked up, so a missing one can be reported.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of the wrong type fails with a
      // ClassCastException before any id is checked.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = com.alvitec.android.account.R.id.errorStateView;
      // A view with this id but a different type causes a ClassCastException rather than the
      // missing-view exception.
      ErrorStateView errorStateView = (ErrorStateView) ViewBindings.findChildViewById(rootView, id);
      if (errorStateView == null) {
        break missingId;
      }

      id = com.alvitec.android.account.R.id.alvitecToolbar;
      AlvitecToolbar alvitecToolbar = (AlvitecToolbar) ViewBindings.findChildViewById(rootView, id);
      if (alvitecToolbar == null) {
        break missingId;
      }

      id = com.alvitec.android.account.R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // rootView is cast again for the root field, so both fields refer to the same object.
      return new ActivitySettingsBinding((ConstraintLayout) rootView, constraintLayout,
          errorStateView, alvitecToolbar, recyclerView);
    }
    // Only the first absent id, in the order errorStateView, alvitecToolbar, recyclerView, is
    // named.
    String missingId = rootView.getResources().getResourceName(id);
    // The id was assigned before the break, so the message names the view that was just looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

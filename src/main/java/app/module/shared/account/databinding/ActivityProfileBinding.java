/*
 * Binds the account module's activity_profile layout to typed fields. Both inflate overloads
 * inflate without attaching, add the root to the parent themselves when asked, and hand the tree
 * to bind. bind looks up each required child by id and builds the binding only when all of them
 * are found; otherwise it throws, naming the missing id's resource. The root must be a
 * ConstraintLayout, or the cast in bind fails.
 */
package app.module.shared.account.databinding;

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

/** Typed references to the views of layout/activity_profile; every field is non-null once bound. */
public final class ActivityProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EpoxyRecyclerView recyclerViewProfile;

  @NonNull
  public final Toolbar toolbar;

  private ActivityProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull EpoxyRecyclerView recyclerViewProfile,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.recyclerViewProfile = recyclerViewProfile;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the parent's layout params shape root without attaching it.
    // When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(com.alvitec.android.account.R.layout.activity_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Wraps an inflated view tree; throws when a listed id is missing under rootView. */
  @NonNull
  public static ActivityProfileBinding bind(@NonNull View rootView) {
    int id;
    // The first id that is not found breaks out of this block with id still holding it, so the
    // lookup order decides which id an error names.
    missingId: {
      id = com.alvitec.android.account.R.id.recyclerViewProfile;
      EpoxyRecyclerView recyclerViewProfile = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewProfile == null) {
        break missingId;
      }

      id = com.alvitec.android.account.R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityProfileBinding((ConstraintLayout) rootView,
          recyclerViewProfile,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

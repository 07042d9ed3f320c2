/*
 * Binds activity_search by looking up each child view by id once and keeping typed references. The
 * inflate overloads inflate the layout and then hand the root to bind(). The root is passed in
 * twice, so rootView and constraintLayout are the same view. A missing id fails in bind() with the
 * resource name, not later at first use.
 */
package app.lib.shared.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.textfield.TextInputEditText;

/** Typed references to the views of layout/activity_search; every field is non-null once bound. */
public final class ActivitySearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView buttonClearText;

  @NonNull
  public final TextInputEditText editTextSearch;

  @NonNull
  public final EpoxyRecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  private ActivitySearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout,
      @NonNull ImageView buttonClearText,
      @NonNull TextInputEditText editTextSearch,
      @NonNull EpoxyRecyclerView recyclerView,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.buttonClearText = buttonClearText;
    this.editTextSearch = editTextSearch;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller adds the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent with attach set to false, so the root gets layout params for
    // that parent. If attachToParent is true, the parent must not be null, or addView throws.
    View root = inflater.inflate(com.alvitec.android.search.R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Wraps an inflated view tree; throws when a listed id is missing under rootView. */
  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before checking it, so when a view is missing, the break leaves id
    // holding the one that failed, for the message below.
    missingId: {
      id = com.alvitec.android.search.R.id.buttonClearText;
      ImageView buttonClearText = ViewBindings.findChildViewById(rootView, id);
      if (buttonClearText == null) {
        break missingId;
      }

      id = com.alvitec.android.search.R.id.editTextSearch;
      TextInputEditText editTextSearch = ViewBindings.findChildViewById(rootView, id);
      if (editTextSearch == null) {
        break missingId;
      }

      id = com.alvitec.android.search.R.id.recyclerView;
      EpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = com.alvitec.android.search.R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout, so a layout whose root is another view type throws
      // ClassCastException here.
      return new ActivitySearchBinding((ConstraintLayout) rootView,
          (ConstraintLayout) rootView,
          buttonClearText,
          editTextSearch,
          recyclerView,
          toolbar);
    }
    // getResourceName turns the numeric id into its package-qualified name, so the exception names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

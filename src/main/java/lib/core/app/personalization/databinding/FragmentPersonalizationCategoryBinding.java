/*
 * Gives typed access to the personalization category screen's views. inflate builds the layout and
 * passes the tree to bind, which looks up each of the five child views by id and wraps them with
 * the ConstraintLayout root. bind also serves trees inflated elsewhere, and it either returns a
 * complete binding or throws, never a partial one.
 */
package lib.core.app.personalization.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.button.MaterialButton;

/** Typed references to the views of layout/fragment_personalization_category; every field is non-null once bound. */
public final class FragmentPersonalizationCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonNext;

  @NonNull
  public final MaterialButton buttonRetry;

  @NonNull
  public final LinearLayout layoutError;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final EpoxyRecyclerView recyclerViewCategories;

  private FragmentPersonalizationCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonNext,
      @NonNull MaterialButton buttonRetry,
      @NonNull LinearLayout layoutError,
      @NonNull ProgressBar progressBar,
      @NonNull EpoxyRecyclerView recyclerViewCategories) {
    this.rootView = rootView;
    this.buttonNext = buttonNext;
    this.buttonRetry = buttonRetry;
    this.layoutError = layoutError;
    this.progressBar = progressBar;
    this.recyclerViewCategories = recyclerViewCategories;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPersonalizationCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPersonalizationCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root parent's layout params without adding it; the add
    // is done by hand below, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(com.alvitec.android.personalization.R.layout.fragment_personalization_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Wraps an inflated view tree; throws when a listed id is missing under rootView. */
  @NonNull
  public static FragmentPersonalizationCategoryBinding bind(@NonNull View rootView) {
    // id always holds the id looked up last, so after a break it names the view that was not
    // found; the labelled block lets every miss jump to the one shared error path.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first miss: if buttonNext exists but
      // buttonRetry does not, the block breaks with id set to R.id.buttonRetry and the last three
      // are never searched.
      id = com.alvitec.android.personalization.R.id.buttonNext;
      MaterialButton buttonNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonNext == null) {
        break missingId;
      }

      id = com.alvitec.android.personalization.R.id.buttonRetry;
      MaterialButton buttonRetry = ViewBindings.findChildViewById(rootView, id);
      if (buttonRetry == null) {
        break missingId;
      }

      id = com.alvitec.android.personalization.R.id.layoutError;
      LinearLayout layoutError = ViewBindings.findChildViewById(rootView, id);
      if (layoutError == null) {
        break missingId;
      }

      id = com.alvitec.android.personalization.R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = com.alvitec.android.personalization.R.id.recyclerViewCategories;
      EpoxyRecyclerView recyclerViewCategories = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewCategories == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a ConstraintLayout; another root type throws
      // ClassCastException here even when every child was found.
      return new FragmentPersonalizationCategoryBinding((ConstraintLayout) rootView,
          buttonNext,
          buttonRetry,
          layoutError,
          progressBar,
          recyclerViewCategories);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // says which view is missing rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the personalization category layout activity_personalization_category_v2. inflate builds
 * the view tree, and bind resolves eight views by id from the root, in field order. The first id
 * that finds no view ends the lookups and is reported by resource name in a NullPointerException.
 * Otherwise the private constructor sets every field once, and none can change since all are
 * final. The root must be a ConstraintLayout for the final cast to succeed.
 */
package app.shared.core.personalization.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.alvitec.android.commonui.view.ErrorStateView;
import com.alvitec.kbpl.button.KbplButton;
import com.facebook.shimmer.ShimmerFrameLayout;

/** Typed references to the views of layout/activity_personalization_category_v2; every field is non-null once bound. */
public final class ActivityPersonalizationCategoryV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final KbplButton buttonNext;

  @NonNull
  public final ConstraintLayout buttonNextLayout;

  @NonNull
  public final ErrorStateView errorView;

  @NonNull
  public final NestedScrollView mainScrollView;

  @NonNull
  public final EpoxyRecyclerView recyclerViewCategories;

  @NonNull
  public final ShimmerFrameLayout shimmerPersonalizationCategoryV2FrameLayout;

  @NonNull
  public final TextView textViewCounterSelected;

  @NonNull
  public final TextView textViewTitle;

  private ActivityPersonalizationCategoryV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull KbplButton buttonNext,
      @NonNull ConstraintLayout buttonNextLayout,
      @NonNull ErrorStateView errorView,
      @NonNull NestedScrollView mainScrollView,
      @NonNull EpoxyRecyclerView recyclerViewCategories,
      @NonNull ShimmerFrameLayout shimmerPersonalizationCategoryV2FrameLayout,
      @NonNull TextView textViewCounterSelected,
      @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.buttonNext = buttonNext;
    this.buttonNextLayout = buttonNextLayout;
    this.errorView = errorView;
    this.mainScrollView = mainScrollView;
    this.recyclerViewCategories = recyclerViewCategories;
    this.shimmerPersonalizationCategoryV2FrameLayout = shimmerPersonalizationCategoryV2FrameLayout;
    this.textViewCounterSelected = textViewCounterSelected;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonalizationCategoryV2Binding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates unattached, so its root is neither added to a parent nor
    // sized against one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalizationCategoryV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always gets attachToRoot false. parent only supplies layout params, and inflate
    // returns the inflated root itself, which bind needs, rather than the parent.
    View root = inflater.inflate(com.alvitec.android.personalization.R.layout.activity_personalization_category_v2, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must not be null, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /** Wraps an inflated view tree; throws when a listed id is missing under rootView. */
  @NonNull
  public static ActivityPersonalizationCategoryV2Binding bind(@NonNull View rootView) {
    int id;
    // Labelled block: each null lookup breaks out to the shared error path below, with id still
    // set to the failing view's id, and later ids are not searched. For example, if
    // textViewCounterSelected is absent, the six lookups before it succeed and the message names
    // textViewCounterSelected.
    missingId: {
      id = com.alvitec.android.personalization.R.id.buttonNext;
      // ViewBindings.findChildViewById searches under rootView for the id and returns null when no
      // view matches.
      KbplButton buttonNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonNext == null) {
        break missingId;
      }

      id = com.alvitec.android.personalization.R.id.buttonNextLayout;
      ConstraintLayout buttonNextLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonNextLayout == null) {
        break missingId;
      }

      id = com.alvitec.android.personalization.R.id.errorView;
      ErrorStateView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = com.alvitec.android.personalization.R.id.mainScrollView;
      NestedScrollView mainScrollView = ViewBindings.findChildViewById(rootView, id);
      if (mainScrollView == null) {
        break missingId;
      }

      id = com.alvitec.android.personalization.R.id.recyclerViewCategories;
      EpoxyRecyclerView recyclerViewCategories = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewCategories == null) {
        break missingId;
      }

      id = com.alvitec.android.personalization.R.id.shimmerPersonalizationCategoryV2FrameLayout;
      ShimmerFrameLayout shimmerPersonalizationCategoryV2FrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerPersonalizationCategoryV2FrameLayout == null) {
        break missingId;
      }

      id = com.alvitec.android.personalization.R.id.textViewCounterSelected;
      TextView textViewCounterSelected = ViewBindings.findChildViewById(rootView, id);
      if (textViewCounterSelected == null) {
        break missingId;
      }

      id = com.alvitec.android.personalization.R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // Reached only when all eight lookups found a view, which is why every field can be
      // @NonNull.
      return new ActivityPersonalizationCategoryV2Binding((ConstraintLayout) rootView,
          buttonNext,
          buttonNextLayout,
          errorView,
          mainScrollView,
          recyclerViewCategories,
          shimmerPersonalizationCategoryV2FrameLayout,
          textViewCounterSelected,
          textViewTitle);
    }
    // id holds the failed lookup's id here, since a break is the only way out of the block other
    // than the return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

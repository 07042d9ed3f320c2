/*
 * Wraps the shimmer_item_personalization_category_title layout, exposing its two guidelines and
 * the viewItem1 and viewItem2 views as final fields. Callers either inflate, which creates the
 * layout and can add it to a parent, or call bind on an existing root. Both paths end in bind,
 * which needs all four children and a ConstraintLayout root before it constructs the binding.
 */
package com.alvitec.android.personalization.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.alvitec.android.personalization.R;

public final class ShimmerItemPersonalizationCategoryTitleBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final View viewItem1;

  @NonNull
  public final View viewItem2;

  private ShimmerItemPersonalizationCategoryTitleBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart,
      @NonNull View viewItem1,
      @NonNull View viewItem2) {
    this.rootView = rootView;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.viewItem1 = viewItem1;
    this.viewItem2 = viewItem2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerItemPersonalizationCategoryTitleBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Creates an unattached item, and the caller adds the root to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerItemPersonalizationCategoryTitleBinding inflate(
      @NonNull LayoutInflater inflater,
      ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.shimmer_item_personalization_category_title, parent, false);
    if (attachToParent) {
      // parent may be null only while attachToParent is false, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerItemPersonalizationCategoryTitleBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up view id, so a missing view can be reported by name.
    int id;
    // Lookups run in field order and stop at the first missing view, so only one missing id is
    // reported even when several are absent.
    missingId: {
      id = R.id.guidelineEnd;
      Guideline guidelineEnd = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guidelineStart;
      Guideline guidelineStart = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.viewItem1;
      View viewItem1 = ViewBindings.findChildViewById(rootView, id);
      if (viewItem1 == null) {
        break missingId;
      }

      id = R.id.viewItem2;
      View viewItem2 = ViewBindings.findChildViewById(rootView, id);
      if (viewItem2 == null) {
        break missingId;
      }

      // Casting rootView here means that a root which is not a ConstraintLayout fails with
      // ClassCastException, even after every child was found.
      return new ShimmerItemPersonalizationCategoryTitleBinding((ConstraintLayout) rootView,
          guidelineEnd, guidelineStart, viewItem1, viewItem2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds the basic donation screen's views: three selection buttons with their indicator views, the
 * card that holds them, an Epoxy list and an error-state view. inflate builds
 * fragment_basic_donation and hands the root to bind. bind checks all nine children in a fixed
 * order and builds the object only when every one is present, so each public field is non-null.
 * The three indicators are typed as plain View, so only View methods such as setVisibility are
 * available on them without a cast.
 */
package com.alvitec.android.explore.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.alvitec.android.commonui.view.ErrorStateView;
/**
 * Several of the nine fields share one widget type, so which button or indicator a caller gets
 * depends only on the id that bind looked up for that field.
 */
public final class FragmentBasicDonationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonCategory;

  @NonNull
  public final MaterialButton buttonFilter;

  @NonNull
  public final MaterialButton buttonSort;

  @NonNull
  public final ErrorStateView errorStateView;

  @NonNull
  public final EpoxyRecyclerView recyclerView;

  @NonNull
  public final MaterialCardView selectionSection;

  @NonNull
  public final View viewIndicatorCategory;

  @NonNull
  public final View viewIndicatorFilter;

  @NonNull
  public final View viewIndicatorSort;

  /**
   * Private; the argument order must match the call in bind exactly, because the three buttons and
   * the three indicators share types and a swap would still compile.
   */
  private FragmentBasicDonationBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonCategory, @NonNull MaterialButton buttonFilter,
      @NonNull MaterialButton buttonSort, @NonNull ErrorStateView errorStateView,
      @NonNull EpoxyRecyclerView recyclerView, @NonNull MaterialCardView selectionSection,
      @NonNull View viewIndicatorCategory, @NonNull View viewIndicatorFilter,
      @NonNull View viewIndicatorSort) {
    this.rootView = rootView;
    this.buttonCategory = buttonCategory;
    this.buttonFilter = buttonFilter;
    this.buttonSort = buttonSort;
    this.errorStateView = errorStateView;
    this.recyclerView = recyclerView;
    this.selectionSection = selectionSection;
    this.viewIndicatorCategory = viewIndicatorCategory;
    this.viewIndicatorFilter = viewIndicatorFilter;
    this.viewIndicatorSort = viewIndicatorSort;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBasicDonationBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root stays detached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBasicDonationBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as the layout's own root, which is what
    // bind expects. The parent, if given, only shapes the layout params, and addView attaches
    // manually only when asked. A true flag with a null parent fails at addView.
    View root = inflater.inflate(com.alvitec.android.explore.R.layout.fragment_basic_donation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBasicDonationBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Checks run in field order, so when several children are absent, only the first is named. For
    // example, if buttonSort and viewIndicatorSort are both missing, the message names buttonSort.
    // If only viewIndicatorSort is missing, all eight earlier lookups still run before the throw.
    missingId: {
      id = com.alvitec.android.explore.R.id.buttonCategory;
      // findChildViewById searches each direct child's subtree in child order and returns the
      // first match. If an id appears twice, the view under the earlier child wins.
      MaterialButton buttonCategory = ViewBindings.findChildViewById(rootView, id);
      if (buttonCategory == null) {
        break missingId;
      }

      id = com.alvitec.android.explore.R.id.buttonFilter;
      MaterialButton buttonFilter = ViewBindings.findChildViewById(rootView, id);
      if (buttonFilter == null) {
        break missingId;
      }

      id = com.alvitec.android.explore.R.id.buttonSort;
      MaterialButton buttonSort = ViewBindings.findChildViewById(rootView, id);
      if (buttonSort == null) {
        break missingId;
      }

      id = com.alvitec.android.explore.R.id.errorStateView;
      ErrorStateView errorStateView = ViewBindings.findChildViewById(rootView, id);
      if (errorStateView == null) {
        break missingId;
      }

      id = com.alvitec.android.explore.R.id.recyclerView;
      EpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = com.alvitec.android.explore.R.id.selectionSection;
      MaterialCardView selectionSection = ViewBindings.findChildViewById(rootView, id);
      if (selectionSection == null) {
        break missingId;
      }

      id = com.alvitec.android.explore.R.id.viewIndicatorCategory;
      View viewIndicatorCategory = ViewBindings.findChildViewById(rootView, id);
      if (viewIndicatorCategory == null) {
        break missingId;
      }

      id = com.alvitec.android.explore.R.id.viewIndicatorFilter;
      View viewIndicatorFilter = ViewBindings.findChildViewById(rootView, id);
      if (viewIndicatorFilter == null) {
        break missingId;
      }

      id = com.alvitec.android.explore.R.id.viewIndicatorSort;
      View viewIndicatorSort = ViewBindings.findChildViewById(rootView, id);
      if (viewIndicatorSort == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs last, so a root of another type throws ClassCastException
      // only after all nine children have been found.
      return new FragmentBasicDonationBinding((ConstraintLayout) rootView, buttonCategory,
          buttonFilter, buttonSort, errorStateView, recyclerView, selectionSection,
          viewIndicatorCategory, viewIndicatorFilter, viewIndicatorSort);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The id of the failed lookup is turned into its package:type/entry name, so the message ends
    // in something like ":id/buttonSort" rather than a raw number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

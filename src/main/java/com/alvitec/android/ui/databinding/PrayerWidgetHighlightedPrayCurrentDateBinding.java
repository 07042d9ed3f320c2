/*
 * Wraps the prayer_widget_highlighted_pray_current_date layout, whose root is a single TextView
 * exposed both through getRoot and as textHighlightedPrayDate.
 */
package com.alvitec.android.ui.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alvitec.android.ui.R;

public final class PrayerWidgetHighlightedPrayCurrentDateBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView textHighlightedPrayDate;

  private PrayerWidgetHighlightedPrayCurrentDateBinding(@NonNull TextView rootView,
      @NonNull TextView textHighlightedPrayDate) {
    this.rootView = rootView;
    this.textHighlightedPrayDate = textHighlightedPrayDate;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static PrayerWidgetHighlightedPrayCurrentDateBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always uses attachToRoot false; the view is added to parent by addView only when
   * attachToParent is true, which needs parent to be non-null.
   */
  @NonNull
  public static PrayerWidgetHighlightedPrayCurrentDateBinding inflate(
      @NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.prayer_widget_highlighted_pray_current_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrayerWidgetHighlightedPrayCurrentDateBinding bind(@NonNull View rootView) {
    // A null root fails here with message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the TextView itself, so no ID lookup is needed; a root of another type throws
    // ClassCastException at this cast.
    TextView textHighlightedPrayDate = (TextView) rootView;

    return new PrayerWidgetHighlightedPrayCurrentDateBinding((TextView) rootView,
        textHighlightedPrayDate);
  }
}

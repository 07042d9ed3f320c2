/*
 * Wraps the prayer_widget_location_text layout; because the root is the TextView,
 * textWidgetLocation and getRoot refer to the same view.
 */
package com.alvitec.android.ui.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alvitec.android.ui.R;

public final class PrayerWidgetLocationTextBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView textWidgetLocation;

  private PrayerWidgetLocationTextBinding(@NonNull TextView rootView,
      @NonNull TextView textWidgetLocation) {
    this.rootView = rootView;
    this.textWidgetLocation = textWidgetLocation;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, leaving the root detached.
   */
  @NonNull
  public static PrayerWidgetLocationTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent receives the view through addView, so it must not be null
   * then.
   */
  @NonNull
  public static PrayerWidgetLocationTextBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.prayer_widget_location_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrayerWidgetLocationTextBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Reuses the root as the only field instead of searching for a child; the cast throws
    // ClassCastException for a non-TextView root.
    TextView textWidgetLocation = (TextView) rootView;

    return new PrayerWidgetLocationTextBinding((TextView) rootView, textWidgetLocation);
  }
}

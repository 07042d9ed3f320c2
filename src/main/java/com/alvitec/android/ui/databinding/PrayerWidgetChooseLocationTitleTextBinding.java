/*
 * Wraps the prayer_widget_choose_location_title_text layout; its root view is the TextView, so
 * textChooseLocationTitle and getRoot return the same object.
 */
package com.alvitec.android.ui.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alvitec.android.ui.R;

public final class PrayerWidgetChooseLocationTitleTextBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView textChooseLocationTitle;

  private PrayerWidgetChooseLocationTitleTextBinding(@NonNull TextView rootView,
      @NonNull TextView textChooseLocationTitle) {
    this.rootView = rootView;
    this.textChooseLocationTitle = textChooseLocationTitle;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static PrayerWidgetChooseLocationTitleTextBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent gives the root its layout params and is attached to via addView only when
   * attachToParent is true, which then requires a non-null parent.
   */
  @NonNull
  public static PrayerWidgetChooseLocationTitleTextBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.prayer_widget_choose_location_title_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrayerWidgetChooseLocationTitleTextBinding bind(@NonNull View rootView) {
    // A null root is reported here with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The field is the root itself cast to TextView, so a layout whose root is another type fails
    // with ClassCastException here.
    TextView textChooseLocationTitle = (TextView) rootView;

    return new PrayerWidgetChooseLocationTitleTextBinding((TextView) rootView,
        textChooseLocationTitle);
  }
}

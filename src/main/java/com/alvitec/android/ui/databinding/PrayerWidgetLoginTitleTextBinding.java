/*
 * Wraps the prayer_widget_login_title_text layout, whose root TextView doubles as textLoginTitle,
 * so both accessors yield one object.
 */
package com.alvitec.android.ui.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alvitec.android.ui.R;

public final class PrayerWidgetLoginTitleTextBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView textLoginTitle;

  private PrayerWidgetLoginTitleTextBinding(@NonNull TextView rootView,
      @NonNull TextView textLoginTitle) {
    this.rootView = rootView;
    this.textLoginTitle = textLoginTitle;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static PrayerWidgetLoginTitleTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout params during inflation and is attached to only when attachToParent is
   * true; a null parent then causes a NullPointerException at addView.
   */
  @NonNull
  public static PrayerWidgetLoginTitleTextBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.prayer_widget_login_title_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrayerWidgetLoginTitleTextBinding bind(@NonNull View rootView) {
    // Null input is rejected with the message rootView before any cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No ID lookup: the root itself becomes textLoginTitle, and a root that is not a TextView
    // throws ClassCastException here.
    TextView textLoginTitle = (TextView) rootView;

    return new PrayerWidgetLoginTitleTextBinding((TextView) rootView, textLoginTitle);
  }
}

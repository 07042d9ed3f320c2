/*
 * Wraps the prayer_widget_choose_location_desc_text layout, whose root is itself a TextView, so
 * the root and textChooseLocationDesc end up as the same object.
 */
package com.alvitec.android.ui.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alvitec.android.ui.R;

public final class PrayerWidgetChooseLocationDescTextBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView textChooseLocationDesc;

  private PrayerWidgetChooseLocationDescTextBinding(@NonNull TextView rootView,
      @NonNull TextView textChooseLocationDesc) {
    this.rootView = rootView;
    this.textChooseLocationDesc = textChooseLocationDesc;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static PrayerWidgetChooseLocationDescTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true the view is added to parent after inflating, so parent must then be
   * non-null.
   */
  @NonNull
  public static PrayerWidgetChooseLocationDescTextBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.prayer_widget_choose_location_desc_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrayerWidgetChooseLocationDescTextBinding bind(@NonNull View rootView) {
    // Throws with the message rootView on null rather than failing later at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is done: the root is cast to TextView, which throws ClassCastException if
    // the layout root is some other view type.
    TextView textChooseLocationDesc = (TextView) rootView;

    return new PrayerWidgetChooseLocationDescTextBinding((TextView) rootView,
        textChooseLocationDesc);
  }
}

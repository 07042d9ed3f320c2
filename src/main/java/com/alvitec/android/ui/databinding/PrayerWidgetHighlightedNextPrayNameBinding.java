/*
 * Wraps the prayer_widget_highlighted_next_pray_name layout: a LinearLayout root with two required
 * TextViews, the label and the name. inflate passes the inflated root to bind, which finds both
 * children by ID in that order. It builds the holder only if both exist; otherwise it throws
 * naming the one not found.
 */
package com.alvitec.android.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alvitec.android.ui.R;

public final class PrayerWidgetHighlightedNextPrayNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textHighlightedPrayLabel;

  @NonNull
  public final TextView textHighlightedPrayName;

  private PrayerWidgetHighlightedNextPrayNameBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textHighlightedPrayLabel, @NonNull TextView textHighlightedPrayName) {
    this.rootView = rootView;
    this.textHighlightedPrayLabel = textHighlightedPrayLabel;
    this.textHighlightedPrayName = textHighlightedPrayName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrayerWidgetHighlightedNextPrayNameBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used for layout params and, when attachToParent is true, as the target of addView,
   * so it must then be non-null.
   */
  @NonNull
  public static PrayerWidgetHighlightedNextPrayNameBinding inflate(
      @NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.prayer_widget_highlighted_next_pray_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrayerWidgetHighlightedNextPrayNameBinding bind(@NonNull View rootView) {
    // id holds the first required view that turns out to be missing
    int id;
    // If the label is missing, the break leaves id at R.id.text_highlighted_pray_label and the
    // name lookup is skipped. If only the name is missing, id is R.id.text_highlighted_pray_name.
    missingId: {
      id = R.id.text_highlighted_pray_label;
      TextView textHighlightedPrayLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textHighlightedPrayLabel == null) {
        break missingId;
      }

      id = R.id.text_highlighted_pray_name;
      TextView textHighlightedPrayName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textHighlightedPrayName == null) {
        break missingId;
      }

      return new PrayerWidgetHighlightedNextPrayNameBinding((LinearLayout) rootView,
          textHighlightedPrayLabel, textHighlightedPrayName);
    }
    // The resource name of the failed ID is what appears in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

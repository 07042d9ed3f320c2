/*
 * Wraps the initial_widget_prayer layout, giving typed references to its root LinearLayout and
 * eleven required children: five LinearLayouts, among them jadwalSholat, and six FrameLayouts.
 * Both inflate overloads end in bind, which resolves every child by ID in a fixed order. Only then
 * does it call the private constructor, so a constructed object has all twelve references set. If
 * any child cannot be found, no object is made and a NullPointerException names the first absent
 * ID.
 */
package com.alvitec.android.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.alvitec.android.ui.R;

public final class InitialWidgetPrayerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout containerAutomaticDonation;

  @NonNull
  public final LinearLayout containerPlaceholderTitleAndPrayer;

  @NonNull
  public final LinearLayout containerSalingjaga;

  @NonNull
  public final LinearLayout containerYear;

  @NonNull
  public final FrameLayout gapLine;

  @NonNull
  public final LinearLayout jadwalSholat;

  @NonNull
  public final FrameLayout placeholderAutomaticDonation;

  @NonNull
  public final FrameLayout placeholderLocation;

  @NonNull
  public final FrameLayout placeholderPrayer;

  @NonNull
  public final FrameLayout placeholderSalingjaga;

  @NonNull
  public final FrameLayout placeholderTitle;

  /**
   * Only bind calls this, after every lookup has returned a view; it just stores the references.
   */
  private InitialWidgetPrayerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerAutomaticDonation,
      @NonNull LinearLayout containerPlaceholderTitleAndPrayer,
      @NonNull LinearLayout containerSalingjaga, @NonNull LinearLayout containerYear,
      @NonNull FrameLayout gapLine, @NonNull LinearLayout jadwalSholat,
      @NonNull FrameLayout placeholderAutomaticDonation,
      @NonNull FrameLayout placeholderLocation, @NonNull FrameLayout placeholderPrayer,
      @NonNull FrameLayout placeholderSalingjaga, @NonNull FrameLayout placeholderTitle) {
    this.rootView = rootView;
    this.containerAutomaticDonation = containerAutomaticDonation;
    this.containerPlaceholderTitleAndPrayer = containerPlaceholderTitleAndPrayer;
    this.containerSalingjaga = containerSalingjaga;
    this.containerYear = containerYear;
    this.gapLine = gapLine;
    this.jadwalSholat = jadwalSholat;
    this.placeholderAutomaticDonation = placeholderAutomaticDonation;
    this.placeholderLocation = placeholderLocation;
    this.placeholderPrayer = placeholderPrayer;
    this.placeholderSalingjaga = placeholderSalingjaga;
    this.placeholderTitle = placeholderTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is detached and its layout params come from no container.
   */
  @NonNull
  public static InitialWidgetPrayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent to the inflater with attachToRoot false lets it build layout params for that
   * container without adding the view. addView then attaches it when requested, which needs a
   * non-null parent.
   */
  @NonNull
  public static InitialWidgetPrayerBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.initial_widget_prayer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InitialWidgetPrayerBinding bind(@NonNull View rootView) {
    // id holds the first required view that turns out to be missing
    int id;
    // Lookups run in the order the fields are declared, and each missing view breaks out with id
    // left at that view's ID. If both placeholder_location and placeholder_title were absent, id
    // would be R.id.placeholder_location at the break. Only that name would be reported, since the
    // later lookups never run.
    missingId: {
      id = R.id.container_automatic_donation;
      LinearLayout containerAutomaticDonation = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (containerAutomaticDonation == null) {
        break missingId;
      }

      id = R.id.container_placeholder_title_and_prayer;
      LinearLayout containerPlaceholderTitleAndPrayer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (containerPlaceholderTitleAndPrayer == null) {
        break missingId;
      }

      id = R.id.container_salingjaga;
      LinearLayout containerSalingjaga = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (containerSalingjaga == null) {
        break missingId;
      }

      id = R.id.container_year;
      LinearLayout containerYear = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (containerYear == null) {
        break missingId;
      }

      id = R.id.gapLine;
      FrameLayout gapLine = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (gapLine == null) {
        break missingId;
      }

      id = R.id.jadwal_sholat;
      LinearLayout jadwalSholat = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (jadwalSholat == null) {
        break missingId;
      }

      id = R.id.placeholder_automatic_donation;
      FrameLayout placeholderAutomaticDonation = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (placeholderAutomaticDonation == null) {
        break missingId;
      }

      id = R.id.placeholder_location;
      FrameLayout placeholderLocation = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (placeholderLocation == null) {
        break missingId;
      }

      id = R.id.placeholder_prayer;
      FrameLayout placeholderPrayer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (placeholderPrayer == null) {
        break missingId;
      }

      id = R.id.placeholder_salingjaga;
      FrameLayout placeholderSalingjaga = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (placeholderSalingjaga == null) {
        break missingId;
      }

      id = R.id.placeholder_title;
      FrameLayout placeholderTitle = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (placeholderTitle == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the cast of rootView throws
      // ClassCastException if the bound root is not a LinearLayout.
      return new InitialWidgetPrayerBinding((LinearLayout) rootView, containerAutomaticDonation,
          containerPlaceholderTitleAndPrayer, containerSalingjaga, containerYear, gapLine,
          jadwalSholat, placeholderAutomaticDonation, placeholderLocation, placeholderPrayer,
          placeholderSalingjaga, placeholderTitle);
    }
    // Builds the message from the resource name of the ID that failed, so the report points to the
    // layout entry rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

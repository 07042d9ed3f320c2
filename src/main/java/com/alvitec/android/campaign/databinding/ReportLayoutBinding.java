/*
 * Binds the report_layout layout and exposes its two text views plus the root ConstraintLayout
 * itself as reportLayout. inflate passes the inflated root to bind. bind casts the root first,
 * then looks up the alert and see text views by ID. It returns a binding holding all of them, or
 * throws naming the first ID it could not find.
 */
package com.alvitec.android.campaign.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.alvitec.android.campaign.R;

public final class ReportLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout reportLayout;

  @NonNull
  public final TextView textViewCampaignMimezoAlert;

  @NonNull
  public final TextView textViewCampaignMimezoSee;

  private ReportLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout reportLayout, @NonNull TextView textViewCampaignMimezoAlert,
      @NonNull TextView textViewCampaignMimezoSee) {
    this.rootView = rootView;
    this.reportLayout = reportLayout;
    this.textViewCampaignMimezoAlert = textViewCampaignMimezoAlert;
    this.textViewCampaignMimezoSee = textViewCampaignMimezoSee;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. A true attachToParent then adds the root through
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.report_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportLayoutBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root that is not a ConstraintLayout fails with a
    // ClassCastException before the missing-view checks are reached.
    ConstraintLayout reportLayout = (ConstraintLayout) rootView;
    int id;
    // The alert view is checked before the see view. If only textViewCampaignMimezoSee is missing,
    // id has moved on to R.id.textViewCampaignMimezoSee, and that is the name reported.
    missingId: {
      id = R.id.textViewCampaignMimezoAlert;
      TextView textViewCampaignMimezoAlert = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewCampaignMimezoAlert == null) {
        break missingId;
      }

      id = R.id.textViewCampaignMimezoSee;
      TextView textViewCampaignMimezoSee = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewCampaignMimezoSee == null) {
        break missingId;
      }

      // rootView and reportLayout are the same object, so getRoot() and the reportLayout field are
      // interchangeable.
      return new ReportLayoutBinding((ConstraintLayout) rootView, reportLayout,
          textViewCampaignMimezoAlert, textViewCampaignMimezoSee);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps an inflated dialog_campaign_mimezo_list view tree in typed references to a FrameLayout, a
 * RecyclerView, a sort spinner and a title TextView under a ConstraintLayout root. Both inflate
 * overloads end in bind. bind looks up each child by id in a fixed order and passes the results to
 * the private constructor. A failed lookup ends in a NullPointerException naming the missing id,
 * so a partial binding is never returned.
 */
package com.alvitec.android.mimezo.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the views of the dialog_campaign_mimezo_list layout. Every field is non-null once bind
 * returns, so callers need not null-check them.
 */
public final class DialogCampaignMimezoListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout layoutSpinner;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatSpinner spinnerSort;

  @NonNull
  public final TextView textViewMimezoTitle;

  private DialogCampaignMimezoListBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout layoutSpinner, @NonNull RecyclerView recyclerView,
      @NonNull AppCompatSpinner spinnerSort, @NonNull TextView textViewMimezoTitle) {
    this.rootView = rootView;
    this.layoutSpinner = layoutSpinner;
    this.recyclerView = recyclerView;
    this.spinnerSort = spinnerSort;
    this.textViewMimezoTitle = textViewMimezoTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCampaignMimezoListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is not attached
    // anywhere, so the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCampaignMimezoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout parameters.
    // Attachment happens through addView on the next lines, and that needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(com.alvitec.android.mimezo.R.layout.dialog_campaign_mimezo_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCampaignMimezoListBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so a break leaves id holding the first one not
    // found. For example, if spinnerSort is absent, the lookups for layoutSpinner and recyclerView
    // succeed, the break happens at spinnerSort, and the message names that id.
    missingId: {
      id = com.alvitec.android.mimezo.R.id.layoutSpinner;
      FrameLayout layoutSpinner = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutSpinner == null) {
        break missingId;
      }

      id = com.alvitec.android.mimezo.R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = com.alvitec.android.mimezo.R.id.spinnerSort;
      AppCompatSpinner spinnerSort = (AppCompatSpinner) ViewBindings.findChildViewById(rootView, id);
      if (spinnerSort == null) {
        break missingId;
      }

      id = com.alvitec.android.mimezo.R.id.textViewMimezoTitle;
      TextView textViewMimezoTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewMimezoTitle == null) {
        break missingId;
      }

      return new DialogCampaignMimezoListBinding((ConstraintLayout) rootView, layoutSpinner,
          recyclerView, spinnerSort, textViewMimezoTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds item_zenlavio_title, whose whole layout is a single TextView that serves as both the root
 * and textViewLabelTitle; bind does no id lookups and only checks for null and casts.
 */
package com.alvitec.android.campaign.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

public final class ItemZenlavioTitleBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView textViewLabelTitle;

  private ItemZenlavioTitleBinding(@NonNull TextView rootView,
      @NonNull TextView textViewLabelTitle) {
    this.rootView = rootView;
    this.textViewLabelTitle = textViewLabelTitle;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemZenlavioTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemZenlavioTitleBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The root is attached by hand after inflating, so bind receives the TextView itself.
    View root = inflater.inflate(com.alvitec.android.campaign.R.layout.item_zenlavio_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemZenlavioTitleBinding bind(@NonNull View rootView) {
    // Without this check, a null would pass both casts, since casting null never throws, and the
    // binding would end up holding null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No id is needed because the root itself is the label. A root that is not a TextView fails
    // here with ClassCastException.
    TextView textViewLabelTitle = (TextView) rootView;

    return new ItemZenlavioTitleBinding((TextView) rootView, textViewLabelTitle);
  }
}

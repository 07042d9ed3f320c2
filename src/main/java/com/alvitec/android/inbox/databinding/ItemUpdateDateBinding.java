/*
 * Wraps the item_update_date layout, a ConstraintLayout root holding one required TextView. The
 * root is inflated without attaching and optionally added to the parent. bind then looks up
 * text_update_date and either returns the binding or throws naming that ID.
 */
package com.alvitec.android.inbox.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.alvitec.android.inbox.R;

public final class ItemUpdateDateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textUpdateDate;

  private ItemUpdateDateBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textUpdateDate) {
    this.rootView = rootView;
    this.textUpdateDate = textUpdateDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUpdateDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUpdateDateBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView after inflation rather than by the inflater, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_update_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUpdateDateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.text_update_date;
      TextView textUpdateDate = ViewBindings.findChildViewById(rootView, id);
      if (textUpdateDate == null) {
        break missingId;
      }

      // The root cast happens only after the child is found, so a missing date view is reported
      // before a wrong root type.
      return new ItemUpdateDateBinding((ConstraintLayout) rootView, textUpdateDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the dialog_campaign_patient_data layout to an object with typed access to its
 * ConstraintLayout root, an EpoxyRecyclerView and a plain View named shape. Inflating and binding
 * are split so bind can also wrap a tree that was inflated elsewhere, and both inflate paths
 * finish in bind.
 */
package com.alvitec.android.campaign.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.alvitec.android.campaign.R;

public final class DialogCampaignPatientDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EpoxyRecyclerView recyclerView;

  @NonNull
  public final View shape;

  private DialogCampaignPatientDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull EpoxyRecyclerView recyclerView, @NonNull View shape) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.shape = shape;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCampaignPatientDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCampaignPatientDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_campaign_patient_data, parent, false);
    // This is the only place the view is attached, so parent must be non-null when attachToParent
    // is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCampaignPatientDataBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The XML id is recycler_view while the field is recyclerView. The cast requires the view to
      // be an EpoxyRecyclerView, not just any RecyclerView.
      id = R.id.recycler_view;
      EpoxyRecyclerView recyclerView = (EpoxyRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.shape;
      View shape = ViewBindings.findChildViewById(rootView, id);
      if (shape == null) {
        break missingId;
      }

      // Reached only when both lookups returned views.
      return new DialogCampaignPatientDataBinding((ConstraintLayout) rootView, recyclerView, shape);
    }
    // id still holds whichever lookup failed, recycler_view or shape, and its resource name goes
    // into the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

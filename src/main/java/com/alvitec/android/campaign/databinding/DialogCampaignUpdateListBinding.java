/*
 * Binds the dialog_campaign_update_list layout, a ConstraintLayout with a RecyclerView and a
 * TextView, into one object of final typed fields. The inflate overloads produce the view tree and
 * defer to bind, which looks up both children and throws if either cannot be found.
 */
package com.alvitec.android.campaign.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.alvitec.android.campaign.R;

public final class DialogCampaignUpdateListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textVewUpdates;

  private DialogCampaignUpdateListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView textVewUpdates) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.textVewUpdates = textVewUpdates;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCampaignUpdateListBinding inflate(@NonNull LayoutInflater inflater) {
    // Works the same as the three-argument overload with no parent, so the root is neither
    // attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCampaignUpdateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_campaign_update_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCampaignUpdateListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookups stop at the first absent id, so recyclerView is reported before textVewUpdates
      // when both are missing.
      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.textVewUpdates;
      TextView textVewUpdates = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textVewUpdates == null) {
        break missingId;
      }

      // The root cast needs a ConstraintLayout; any other root throws a ClassCastException instead
      // of the missing-view error.
      return new DialogCampaignUpdateListBinding((ConstraintLayout) rootView, recyclerView,
          textVewUpdates);
    }
    // id is read here only after a break, so it always names a lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives code typed access to the activity_create_campaign layout: its ConstraintLayout root, a
 * FragmentContainerView and an AlvitecToolbar. An instance comes either from inflate, which builds
 * the view tree and passes it to bind, or from bind on a tree built elsewhere. bind looks up each
 * required id beneath the root and either returns a complete object or throws, so the public
 * fields are never null.
 */
package com.alvitec.android.campaign.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.alvitec.android.campaign.R;
import com.alvitec.android.commonui.view.AlvitecToolbar;

public final class ActivityCreateCampaignBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final AlvitecToolbar alvitecToolbar;

  private ActivityCreateCampaignBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView fragmentContainer,
      @NonNull AlvitecToolbar alvitecToolbar) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.alvitecToolbar = alvitecToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateCampaignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateCampaignBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets parent supply the root's layout params while
    // the call still returns the layout root, which is what bind needs; attaching happens by hand
    // below.
    View root = inflater.inflate(R.layout.activity_create_campaign, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateCampaignBinding bind(@NonNull View rootView) {
    int id;
    // id is declared outside the labeled block so that a break leaves it holding the id that was
    // not found, for the message built after the block.
    missingId: {
      id = R.id.fragmentContainer;
      FragmentContainerView fragmentContainer = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.alvitecToolbar;
      AlvitecToolbar alvitecToolbar = (AlvitecToolbar) ViewBindings.findChildViewById(rootView, id);
      if (alvitecToolbar == null) {
        break missingId;
      }

      return new ActivityCreateCampaignBinding((ConstraintLayout) rootView, fragmentContainer,
          alvitecToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

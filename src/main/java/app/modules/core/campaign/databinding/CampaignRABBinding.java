/*
 * Binds the campaign module's activity_campaign_rab layout (a toolbar, a donate button, an image,
 * a recycler and a title) to typed fields. Either inflate overload ends in bind. bind checks the
 * five ids in field order and returns a binding only if each one is found under the root. The
 * first id that is absent ends the search and is reported by its resource name in a
 * NullPointerException. The root view itself is not one of the ids looked up; it is cast to
 * ConstraintLayout instead.
 */
package app.modules.core.campaign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.alvitec.android.commonui.view.AlvitecToolbar;
import com.google.android.material.button.MaterialButton;

/** Typed references to the views of layout/activity_campaign_rab; every field is non-null once bound. */
public final class CampaignRABBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AlvitecToolbar alvitecToolbar;

  @NonNull
  public final MaterialButton buttonDonate;

  @NonNull
  public final ImageView imageViewCampaign;

  @NonNull
  public final EpoxyRecyclerView recyclerView;

  @NonNull
  public final TextView textViewCampaignTitle;

  private CampaignRABBinding(@NonNull ConstraintLayout rootView,
      @NonNull AlvitecToolbar alvitecToolbar,
      @NonNull MaterialButton buttonDonate,
      @NonNull ImageView imageViewCampaign,
      @NonNull EpoxyRecyclerView recyclerView,
      @NonNull TextView textViewCampaignTitle) {
    this.rootView = rootView;
    this.alvitecToolbar = alvitecToolbar;
    this.buttonDonate = buttonDonate;
    this.imageViewCampaign = imageViewCampaign;
    this.recyclerView = recyclerView;
    this.textViewCampaignTitle = textViewCampaignTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CampaignRABBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_ attributes have nothing to resolve against, so use
    // the three-argument form when the binding goes into a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CampaignRABBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(com.alvitec.android.campaign.R.layout.activity_campaign_rab, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  /** Wraps an inflated view tree; throws when a listed id is missing under rootView. */
  @NonNull
  public static CampaignRABBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so that, after a break, it names the view that was
    // missing.
    missingId: {
      id = com.alvitec.android.campaign.R.id.alvitecToolbar;
      AlvitecToolbar alvitecToolbar = ViewBindings.findChildViewById(rootView, id);
      if (alvitecToolbar == null) {
        break missingId;
      }

      id = com.alvitec.android.campaign.R.id.buttonDonate;
      // A view of another class under a listed id fails with ClassCastException at this
      // assignment, not with the missing-view message.
      MaterialButton buttonDonate = ViewBindings.findChildViewById(rootView, id);
      if (buttonDonate == null) {
        break missingId;
      }

      id = com.alvitec.android.campaign.R.id.imageViewCampaign;
      ImageView imageViewCampaign = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCampaign == null) {
        break missingId;
      }

      id = com.alvitec.android.campaign.R.id.recyclerView;
      EpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = com.alvitec.android.campaign.R.id.textViewCampaignTitle;
      TextView textViewCampaignTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewCampaignTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout.
      return new CampaignRABBinding((ConstraintLayout) rootView,
          alvitecToolbar,
          buttonDonate,
          imageViewCampaign,
          recyclerView,
          textViewCampaignTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if buttonDonate's id is absent, alvitecToolbar has already passed, id holds
    // R.id.buttonDonate, and the message ends with that id's full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

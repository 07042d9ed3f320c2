/*
 * Binds the campaign-update list row layout to typed fields. inflate builds the view tree from
 * list_item_campaign_updates and hands its root to bind. bind looks up each required child by ID
 * and passes them all to the private constructor. Both entry points end in bind, so every instance
 * holds non-null references to the root and its eleven public view fields. A missing child stops
 * binding with a NullPointerException that names the first absent ID.
 */
package com.alvitec.android.campaign.databinding;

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

import com.google.android.material.card.MaterialCardView;
import com.alvitec.android.campaign.R;

public final class ListItemCampaignUpdatesBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. bind casts the inflated root to
   * ConstraintLayout, so the layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, because bind assigns it by casting the root rather than by an ID
   * lookup. This field and getRoot therefore return the identical view.
   */
  @NonNull
  public final ConstraintLayout campaignUpdateItemContainer;

  @NonNull
  public final MaterialCardView cardViewProfilePicture;

  @NonNull
  public final ImageView imageViewCampaignUpdateZenlavio;

  @NonNull
  public final TextView textVewCampaignUpdateSectionTitle;

  @NonNull
  public final TextView textViewCampaignUpdateZenlavioName;

  @NonNull
  public final TextView textViewCampaignUpdateDateTime;

  @NonNull
  public final TextView textViewCampaignUpdateDisbursement;

  @NonNull
  public final TextView textViewCampaignUpdateNotes;

  @NonNull
  public final TextView textViewCampaignUpdateTitle;

  @NonNull
  public final View viewBackground;

  @NonNull
  public final View viewCircleUpdate;

  /**
   * Called only from bind. Many parameters share the TextView or View type, so swapping two
   * arguments would still compile but would wire the wrong views to the fields.
   */
  private ListItemCampaignUpdatesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout campaignUpdateItemContainer,
      @NonNull MaterialCardView cardViewProfilePicture,
      @NonNull ImageView imageViewCampaignUpdateZenlavio,
      @NonNull TextView textVewCampaignUpdateSectionTitle,
      @NonNull TextView textViewCampaignUpdateZenlavioName,
      @NonNull TextView textViewCampaignUpdateDateTime,
      @NonNull TextView textViewCampaignUpdateDisbursement,
      @NonNull TextView textViewCampaignUpdateNotes, @NonNull TextView textViewCampaignUpdateTitle,
      @NonNull View viewBackground, @NonNull View viewCircleUpdate) {
    this.rootView = rootView;
    this.campaignUpdateItemContainer = campaignUpdateItemContainer;
    this.cardViewProfilePicture = cardViewProfilePicture;
    this.imageViewCampaignUpdateZenlavio = imageViewCampaignUpdateZenlavio;
    this.textVewCampaignUpdateSectionTitle = textVewCampaignUpdateSectionTitle;
    this.textViewCampaignUpdateZenlavioName = textViewCampaignUpdateZenlavioName;
    this.textViewCampaignUpdateDateTime = textViewCampaignUpdateDateTime;
    this.textViewCampaignUpdateDisbursement = textViewCampaignUpdateDisbursement;
    this.textViewCampaignUpdateNotes = textViewCampaignUpdateNotes;
    this.textViewCampaignUpdateTitle = textViewCampaignUpdateTitle;
    this.viewBackground = viewBackground;
    this.viewCircleUpdate = viewCircleUpdate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCampaignUpdatesBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root receives no layout params from a parent. attachToParent is
    // false, so the null parent is never dereferenced.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCampaignUpdatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching is wanted, so inflate returns the layout's own
    // root rather than parent. parent is still passed so that layout params suited to it are
    // applied to the root, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.list_item_campaign_updates, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads end here, so a freshly inflated row goes through the same ID checks
    // as one bound later.
    return bind(root);
  }

  @NonNull
  public static ListItemCampaignUpdatesBinding bind(@NonNull View rootView) {
    // Set just before each lookup. After a break it holds the ID of the first view that was not
    // found, and the error message reports that ID.
    int id;
    // Any failed lookup breaks out of this labeled block to the error path. Control reaches the
    // return only when all ten lookups succeed.
    missingId: {
      // The root is cast before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException before any missing-ID check runs.
      ConstraintLayout campaignUpdateItemContainer = (ConstraintLayout) rootView;

      id = R.id.cardViewProfilePicture;
      // findChildViewById is generic, so its result is cast to the declared type. A view with this
      // ID but of another class would throw ClassCastException instead of returning null.
      MaterialCardView cardViewProfilePicture = ViewBindings.findChildViewById(rootView, id);
      if (cardViewProfilePicture == null) {
        break missingId;
      }

      id = R.id.imageViewCampaignUpdateZenlavio;
      ImageView imageViewCampaignUpdateZenlavio = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCampaignUpdateZenlavio == null) {
        break missingId;
      }

      id = R.id.textVewCampaignUpdateSectionTitle;
      TextView textVewCampaignUpdateSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (textVewCampaignUpdateSectionTitle == null) {
        break missingId;
      }

      id = R.id.textViewCampaignUpdateZenlavioName;
      TextView textViewCampaignUpdateZenlavioName = ViewBindings.findChildViewById(rootView, id);
      if (textViewCampaignUpdateZenlavioName == null) {
        break missingId;
      }

      id = R.id.textViewCampaignUpdateDateTime;
      TextView textViewCampaignUpdateDateTime = ViewBindings.findChildViewById(rootView, id);
      if (textViewCampaignUpdateDateTime == null) {
        break missingId;
      }

      id = R.id.textViewCampaignUpdateDisbursement;
      TextView textViewCampaignUpdateDisbursement = ViewBindings.findChildViewById(rootView, id);
      if (textViewCampaignUpdateDisbursement == null) {
        break missingId;
      }

      id = R.id.textViewCampaignUpdateNotes;
      TextView textViewCampaignUpdateNotes = ViewBindings.findChildViewById(rootView, id);
      if (textViewCampaignUpdateNotes == null) {
        break missingId;
      }

      id = R.id.textViewCampaignUpdateTitle;
      TextView textViewCampaignUpdateTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewCampaignUpdateTitle == null) {
        break missingId;
      }

      // Lookups run in a fixed order. If both viewBackground and viewCircleUpdate are absent, only
      // viewBackground is reported.
      id = R.id.viewBackground;
      View viewBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewBackground == null) {
        break missingId;
      }

      id = R.id.viewCircleUpdate;
      View viewCircleUpdate = ViewBindings.findChildViewById(rootView, id);
      if (viewCircleUpdate == null) {
        break missingId;
      }

      // rootView is cast again here although it was already cast into the container, and both
      // references point to the same object.
      return new ListItemCampaignUpdatesBinding((ConstraintLayout) rootView,
          campaignUpdateItemContainer, cardViewProfilePicture, imageViewCampaignUpdateZenlavio,
          textVewCampaignUpdateSectionTitle, textViewCampaignUpdateZenlavioName,
          textViewCampaignUpdateDateTime, textViewCampaignUpdateDisbursement,
          textViewCampaignUpdateNotes, textViewCampaignUpdateTitle, viewBackground,
          viewCircleUpdate);
    }
    // Converts the numeric ID into its resource name for the message, e.g.
    // "com.alvitec.android.campaign:id/viewBackground".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning, so binding never yields a partly filled instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

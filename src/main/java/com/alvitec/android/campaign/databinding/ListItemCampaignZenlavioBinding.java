/*
 * Turns the list_item_campaign_zenlavio layout into a holder of typed child views under a
 * ConstraintLayout root. As in the other row bindings, inflate expands the layout and passes its
 * root to bind, which resolves each child id in turn. A failed lookup leaves the block with id
 * still set, and the method turns that id into a name for the thrown NullPointerException. Several
 * id names match ones in the campaignership row, such as cardViewImage and sectionPartOf, but each
 * bind searches only under its own root.
 */
package com.alvitec.android.campaign.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.alvitec.android.campaign.R;

/**
 * Holds references to the eight views of list_item_campaign_zenlavio. An instance is built only
 * when every one of them is present.
 */
public final class ListItemCampaignZenlavioBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * cardViewImage is the only MaterialCardView here and is looked up first, so its absence is
   * reported ahead of any other missing view.
   */
  @NonNull
  public final MaterialCardView cardViewImage;

  /**
   * imageViewZenlavio has its own id, distinct from the image_zenlavio id that the campaignership
   * row looks up; a shared layout id would have to match both names.
   */
  @NonNull
  public final ImageView imageViewZenlavio;

  @NonNull
  public final ConstraintLayout sectionPartOf;

  @NonNull
  public final TextView textInformationZenlavio;

  @NonNull
  public final TextView textLabelZenlavioInfo;

  @NonNull
  public final TextView textViewCampaignZenlavioName;

  @NonNull
  public final TextView textViewCampaignZenlavioTitle;

  @NonNull
  public final TextView textViewVerificationInfo;

  /**
   * Private, so instances come only from bind; it stores the references without checks, relying on
   * bind having found each one.
   */
  private ListItemCampaignZenlavioBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cardViewImage, @NonNull ImageView imageViewZenlavio,
      @NonNull ConstraintLayout sectionPartOf, @NonNull TextView textInformationZenlavio,
      @NonNull TextView textLabelZenlavioInfo, @NonNull TextView textViewCampaignZenlavioName,
      @NonNull TextView textViewCampaignZenlavioTitle, @NonNull TextView textViewVerificationInfo) {
    this.rootView = rootView;
    this.cardViewImage = cardViewImage;
    this.imageViewZenlavio = imageViewZenlavio;
    this.sectionPartOf = sectionPartOf;
    this.textInformationZenlavio = textInformationZenlavio;
    this.textLabelZenlavioInfo = textLabelZenlavioInfo;
    this.textViewCampaignZenlavioName = textViewCampaignZenlavioName;
    this.textViewCampaignZenlavioTitle = textViewCampaignZenlavioTitle;
    this.textViewVerificationInfo = textViewVerificationInfo;
  }

  /**
   * Returns the ConstraintLayout that was passed to bind; this is the view to add to a parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the root gets no layout params from a container; the three-argument form
   * supplies them.
   */
  @NonNull
  public static ListItemCampaignZenlavioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCampaignZenlavioBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here: with it on, inflate would return parent and bind would
    // receive the wrong root, so attaching happens below instead.
    View root = inflater.inflate(R.layout.list_item_campaign_zenlavio, parent, false);
    // attachToParent true requires a non-null parent, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCampaignZenlavioBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // Views are checked in field order and the first missing one ends the block; if
    // textInformationZenlavio and textViewVerificationInfo were both absent, the message would
    // name textInformationZenlavio.
    missingId: {
      id = R.id.cardViewImage;
      // The cast throws ClassCastException, not the missing-view error, when a view with this id
      // exists but is not a MaterialCardView.
      MaterialCardView cardViewImage = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (cardViewImage == null) {
        break missingId;
      }

      id = R.id.imageViewZenlavio;
      ImageView imageViewZenlavio = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageViewZenlavio == null) {
        break missingId;
      }

      id = R.id.sectionPartOf;
      ConstraintLayout sectionPartOf = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (sectionPartOf == null) {
        break missingId;
      }

      id = R.id.textInformationZenlavio;
      TextView textInformationZenlavio = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textInformationZenlavio == null) {
        break missingId;
      }

      id = R.id.textLabelZenlavioInfo;
      TextView textLabelZenlavioInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textLabelZenlavioInfo == null) {
        break missingId;
      }

      id = R.id.textViewCampaignZenlavioName;
      TextView textViewCampaignZenlavioName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewCampaignZenlavioName == null) {
        break missingId;
      }

      id = R.id.textViewCampaignZenlavioTitle;
      TextView textViewCampaignZenlavioTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewCampaignZenlavioTitle == null) {
        break missingId;
      }

      id = R.id.textViewVerificationInfo;
      TextView textViewVerificationInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewVerificationInfo == null) {
        break missingId;
      }

      // Every child is non-null here; only the root cast to ConstraintLayout can still fail.
      return new ListItemCampaignZenlavioBinding((ConstraintLayout) rootView, cardViewImage,
          imageViewZenlavio, sectionPartOf, textInformationZenlavio, textLabelZenlavioInfo,
          textViewCampaignZenlavioName, textViewCampaignZenlavioTitle, textViewVerificationInfo);
    }
    // getResourceName gives the full package:id/entry name for the failed id, so the exception
    // text names the layout id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

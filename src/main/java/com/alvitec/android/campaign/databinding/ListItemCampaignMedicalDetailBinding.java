/*
 * Typed holder for the medical detail card: a CardView root with two ImageViews and five TextViews
 * below it. bind tries them in a fixed order: imageViewDisease, imageViewName, textDisease,
 * textLabelDocument, textLabelDocumentDisease, textPatientName, textViewTitle. The first null ends
 * the search and is named in a NullPointerException. The root is cast to CardView only after all
 * seven children are found. inflate inflates without attaching, adds the view to the parent if
 * asked, then binds.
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
import androidx.cardview.widget.CardView;

public final class ListItemCampaignMedicalDetailBinding implements ViewBinding {

  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imageViewDisease;

  @NonNull
  public final ImageView imageViewName;

  @NonNull
  public final TextView textDisease;

  @NonNull
  public final TextView textLabelDocument;

  @NonNull
  public final TextView textLabelDocumentDisease;

  @NonNull
  public final TextView textPatientName;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Private and called only from bind after all seven lookups succeed, so none of the final fields
   * can be null.
   */
  private ListItemCampaignMedicalDetailBinding(@NonNull CardView rootView,
      @NonNull ImageView imageViewDisease, @NonNull ImageView imageViewName,
      @NonNull TextView textDisease, @NonNull TextView textLabelDocument,
      @NonNull TextView textLabelDocumentDisease, @NonNull TextView textPatientName,
      @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.imageViewDisease = imageViewDisease;
    this.imageViewName = imageViewName;
    this.textDisease = textDisease;
    this.textLabelDocument = textLabelDocument;
    this.textLabelDocumentDisease = textLabelDocumentDisease;
    this.textPatientName = textPatientName;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCampaignMedicalDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCampaignMedicalDetailBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is done by addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(com.alvitec.android.campaign.R.layout.list_item_campaign_medical_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCampaignMedicalDetailBinding bind(@NonNull View rootView) {
    int id;
    // Only the first absent view is reported. If both textLabelDocument and textPatientName are
    // missing, the break happens at textLabelDocument and the later lookup never runs.
    missingId: {
      id = com.alvitec.android.campaign.R.id.imageViewDisease;
      ImageView imageViewDisease = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageViewDisease == null) {
        break missingId;
      }

      id = com.alvitec.android.campaign.R.id.imageViewName;
      ImageView imageViewName = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageViewName == null) {
        break missingId;
      }

      id = com.alvitec.android.campaign.R.id.textDisease;
      TextView textDisease = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textDisease == null) {
        break missingId;
      }

      id = com.alvitec.android.campaign.R.id.textLabelDocument;
      TextView textLabelDocument = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textLabelDocument == null) {
        break missingId;
      }

      id = com.alvitec.android.campaign.R.id.textLabelDocumentDisease;
      TextView textLabelDocumentDisease = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textLabelDocumentDisease == null) {
        break missingId;
      }

      id = com.alvitec.android.campaign.R.id.textPatientName;
      TextView textPatientName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textPatientName == null) {
        break missingId;
      }

      id = com.alvitec.android.campaign.R.id.textViewTitle;
      TextView textViewTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // The cast comes after every lookup, so a missing child is reported before a wrong root type
      // would raise ClassCastException.
      return new ListItemCampaignMedicalDetailBinding((CardView) rootView, imageViewDisease,
          imageViewName, textDisease, textLabelDocument, textLabelDocumentDisease, textPatientName,
          textViewTitle);
    }
    // id still holds the failed lookup's id, and getResourceName turns it into a name like
    // package:id/textDisease for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

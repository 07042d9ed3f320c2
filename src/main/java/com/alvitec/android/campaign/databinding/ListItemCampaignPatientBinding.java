/*
 * Binds the list_item_campaign_patient layout, a MaterialCardView card, to sixteen typed view
 * fields. The inflate overloads build the layout and delegate to bind. bind resolves fifteen
 * children by id in declaration order, reuses the root itself for the card field, then constructs
 * the holder in one step. If any child is absent, nothing is constructed and a
 * NullPointerException names the first id that failed. All fields are final, so a holder reflects
 * one inflated card for its whole life.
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

public final class ListItemCampaignPatientBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView imageViewCampaignPatient;

  @NonNull
  public final ImageView imageViewCampaignPatientDiseaseVerified;

  @NonNull
  public final ImageView imageViewCampaignPatientVerified;

  @NonNull
  public final ImageView imageViewDisease;

  @NonNull
  public final ImageView imageViewPatientPending;

  /**
   * Not looked up as a child: bind assigns the root here, so this field and getRoot return the
   * same card.
   */
  @NonNull
  public final MaterialCardView layoutCampaignPatient;

  /**
   * layoutPatient, sectionPartOf and sectionPatientAlert are container layouts found by id inside
   * the card, each required just like the image and text views.
   */
  @NonNull
  public final ConstraintLayout layoutPatient;

  @NonNull
  public final ConstraintLayout sectionPartOf;

  @NonNull
  public final ConstraintLayout sectionPatientAlert;

  @NonNull
  public final TextView textViewCampaignPatientDiagnosis;

  @NonNull
  public final TextView textViewCampaignPatientDisease;

  @NonNull
  public final TextView textViewCampaignPatientIdentityVerified;

  @NonNull
  public final TextView textViewCampaignPatientName;

  @NonNull
  public final TextView textViewCampaignPatientTitle;

  @NonNull
  public final TextView textViewDocumentDiseaseVerified;

  @NonNull
  public final TextView textViewPatientAlert;

  private ListItemCampaignPatientBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView imageViewCampaignPatient,
      @NonNull ImageView imageViewCampaignPatientDiseaseVerified,
      @NonNull ImageView imageViewCampaignPatientVerified, @NonNull ImageView imageViewDisease,
      @NonNull ImageView imageViewPatientPending,
      @NonNull MaterialCardView layoutCampaignPatient, @NonNull ConstraintLayout layoutPatient,
      @NonNull ConstraintLayout sectionPartOf, @NonNull ConstraintLayout sectionPatientAlert,
      @NonNull TextView textViewCampaignPatientDiagnosis,
      @NonNull TextView textViewCampaignPatientDisease,
      @NonNull TextView textViewCampaignPatientIdentityVerified,
      @NonNull TextView textViewCampaignPatientName,
      @NonNull TextView textViewCampaignPatientTitle,
      @NonNull TextView textViewDocumentDiseaseVerified, @NonNull TextView textViewPatientAlert) {
    this.rootView = rootView;
    this.imageViewCampaignPatient = imageViewCampaignPatient;
    this.imageViewCampaignPatientDiseaseVerified = imageViewCampaignPatientDiseaseVerified;
    this.imageViewCampaignPatientVerified = imageViewCampaignPatientVerified;
    this.imageViewDisease = imageViewDisease;
    this.imageViewPatientPending = imageViewPatientPending;
    this.layoutCampaignPatient = layoutCampaignPatient;
    this.layoutPatient = layoutPatient;
    this.sectionPartOf = sectionPartOf;
    this.sectionPatientAlert = sectionPatientAlert;
    this.textViewCampaignPatientDiagnosis = textViewCampaignPatientDiagnosis;
    this.textViewCampaignPatientDisease = textViewCampaignPatientDisease;
    this.textViewCampaignPatientIdentityVerified = textViewCampaignPatientIdentityVerified;
    this.textViewCampaignPatientName = textViewCampaignPatientName;
    this.textViewCampaignPatientTitle = textViewCampaignPatientTitle;
    this.textViewDocumentDiseaseVerified = textViewDocumentDiseaseVerified;
    this.textViewPatientAlert = textViewPatientAlert;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCampaignPatientBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attach, so the card gets no container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCampaignPatientBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the card itself rather than the parent;
    // the parent, if given, only supplies layout parameters.
    View root = inflater.inflate(R.layout.list_item_campaign_patient, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCampaignPatientBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      // Lookups run in field declaration order, which decides what is reported when several views
      // are missing: if both the patient image and the alert text are absent, only the patient
      // image id is named.
      id = R.id.imageViewCampaignPatient;
      ImageView imageViewCampaignPatient = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCampaignPatient == null) {
        break missingId;
      }

      id = R.id.imageViewCampaignPatientDiseaseVerified;
      ImageView imageViewCampaignPatientDiseaseVerified = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCampaignPatientDiseaseVerified == null) {
        break missingId;
      }

      id = R.id.imageViewCampaignPatientVerified;
      ImageView imageViewCampaignPatientVerified = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCampaignPatientVerified == null) {
        break missingId;
      }

      id = R.id.imageViewDisease;
      ImageView imageViewDisease = ViewBindings.findChildViewById(rootView, id);
      if (imageViewDisease == null) {
        break missingId;
      }

      id = R.id.imageViewPatientPending;
      ImageView imageViewPatientPending = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPatientPending == null) {
        break missingId;
      }

      // The root is taken as the card field without a lookup and without changing id. A root that
      // is not a MaterialCardView fails here with a ClassCastException before the remaining
      // lookups run.
      MaterialCardView layoutCampaignPatient = (MaterialCardView) rootView;

      id = R.id.layoutPatient;
      ConstraintLayout layoutPatient = ViewBindings.findChildViewById(rootView, id);
      if (layoutPatient == null) {
        break missingId;
      }

      id = R.id.sectionPartOf;
      ConstraintLayout sectionPartOf = ViewBindings.findChildViewById(rootView, id);
      if (sectionPartOf == null) {
        break missingId;
      }

      id = R.id.sectionPatientAlert;
      ConstraintLayout sectionPatientAlert = ViewBindings.findChildViewById(rootView, id);
      if (sectionPatientAlert == null) {
        break missingId;
      }

      id = R.id.textViewCampaignPatientDiagnosis;
      TextView textViewCampaignPatientDiagnosis = ViewBindings.findChildViewById(rootView, id);
      if (textViewCampaignPatientDiagnosis == null) {
        break missingId;
      }

      id = R.id.textViewCampaignPatientDisease;
      TextView textViewCampaignPatientDisease = ViewBindings.findChildViewById(rootView, id);
      if (textViewCampaignPatientDisease == null) {
        break missingId;
      }

      id = R.id.textViewCampaignPatientIdentityVerified;
      TextView textViewCampaignPatientIdentityVerified = ViewBindings.findChildViewById(rootView, id);
      if (textViewCampaignPatientIdentityVerified == null) {
        break missingId;
      }

      id = R.id.textViewCampaignPatientName;
      TextView textViewCampaignPatientName = ViewBindings.findChildViewById(rootView, id);
      if (textViewCampaignPatientName == null) {
        break missingId;
      }

      id = R.id.textViewCampaignPatientTitle;
      TextView textViewCampaignPatientTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewCampaignPatientTitle == null) {
        break missingId;
      }

      id = R.id.textViewDocumentDiseaseVerified;
      TextView textViewDocumentDiseaseVerified = ViewBindings.findChildViewById(rootView, id);
      if (textViewDocumentDiseaseVerified == null) {
        break missingId;
      }

      id = R.id.textViewPatientAlert;
      TextView textViewPatientAlert = ViewBindings.findChildViewById(rootView, id);
      if (textViewPatientAlert == null) {
        break missingId;
      }

      // The root is cast again for the private rootView field; this cannot fail, because the same
      // cast already succeeded above.
      return new ListItemCampaignPatientBinding((MaterialCardView) rootView,
          imageViewCampaignPatient, imageViewCampaignPatientDiseaseVerified,
          imageViewCampaignPatientVerified, imageViewDisease, imageViewPatientPending,
          layoutCampaignPatient, layoutPatient, sectionPartOf, sectionPatientAlert,
          textViewCampaignPatientDiagnosis, textViewCampaignPatientDisease,
          textViewCampaignPatientIdentityVerified, textViewCampaignPatientName,
          textViewCampaignPatientTitle, textViewDocumentDiseaseVerified, textViewPatientAlert);
    }
    // Reached only via a break; converts the numeric id of the failed lookup into its resource
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Turns the list_item_campaign_beneficiary layout into a holder of typed view references. Both
 * inflate overloads expand the layout and pass its root to bind. bind looks up eleven child views
 * by id and builds the immutable holder only when all of them are found. The root must be a
 * MaterialCardView and each id must resolve to a view of its field's type, or bind throws before
 * any instance exists. Once built, the holder's fields never change, so one instance stays tied to
 * one inflated view tree.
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

public final class ListItemCampaignBeneficiaryBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed through getRoot with its MaterialCardView
   * type so callers need no cast.
   */
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Each public field holds the child that bind found under the id of the same name; none is null,
   * because the private constructor is only reached after every lookup succeeded.
   */
  @NonNull
  public final ImageView imageCampaignBeneficiaryFamilyCardVerified;

  @NonNull
  public final ImageView imageViewCampaignBeneficiaryBankAccountVerified;

  @NonNull
  public final ImageView imageViewCampaignBeneficiaryName;

  /**
   * layoutBeneficiary and sectionPatientInformation are containers; bind casts them to
   * ConstraintLayout, so the layout must declare them with that class or a ClassCastException
   * follows.
   */
  @NonNull
  public final ConstraintLayout layoutBeneficiary;

  @NonNull
  public final ConstraintLayout sectionPatientInformation;

  @NonNull
  public final TextView textViewCampaignBeneficiaryBankAccountVerified;

  @NonNull
  public final TextView textViewCampaignBeneficiaryFamilyCardVerified;

  @NonNull
  public final TextView textViewCampaignBeneficiaryName;

  @NonNull
  public final TextView textViewCampaignBeneficiaryRelationship;

  @NonNull
  public final TextView textViewCampaignBeneficiaryTitle;

  @NonNull
  public final TextView textViewPatientInformation;

  /**
   * Private so that only bind, after checking every view, can create an instance; it stores the
   * references in parameter order.
   */
  private ListItemCampaignBeneficiaryBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView imageCampaignBeneficiaryFamilyCardVerified,
      @NonNull ImageView imageViewCampaignBeneficiaryBankAccountVerified,
      @NonNull ImageView imageViewCampaignBeneficiaryName,
      @NonNull ConstraintLayout layoutBeneficiary,
      @NonNull ConstraintLayout sectionPatientInformation,
      @NonNull TextView textViewCampaignBeneficiaryBankAccountVerified,
      @NonNull TextView textViewCampaignBeneficiaryFamilyCardVerified,
      @NonNull TextView textViewCampaignBeneficiaryName,
      @NonNull TextView textViewCampaignBeneficiaryRelationship,
      @NonNull TextView textViewCampaignBeneficiaryTitle,
      @NonNull TextView textViewPatientInformation) {
    this.rootView = rootView;
    this.imageCampaignBeneficiaryFamilyCardVerified = imageCampaignBeneficiaryFamilyCardVerified;
    this.imageViewCampaignBeneficiaryBankAccountVerified = imageViewCampaignBeneficiaryBankAccountVerified;
    this.imageViewCampaignBeneficiaryName = imageViewCampaignBeneficiaryName;
    this.layoutBeneficiary = layoutBeneficiary;
    this.sectionPatientInformation = sectionPatientInformation;
    this.textViewCampaignBeneficiaryBankAccountVerified = textViewCampaignBeneficiaryBankAccountVerified;
    this.textViewCampaignBeneficiaryFamilyCardVerified = textViewCampaignBeneficiaryFamilyCardVerified;
    this.textViewCampaignBeneficiaryName = textViewCampaignBeneficiaryName;
    this.textViewCampaignBeneficiaryRelationship = textViewCampaignBeneficiaryRelationship;
    this.textViewCampaignBeneficiaryTitle = textViewCampaignBeneficiaryTitle;
    this.textViewPatientInformation = textViewPatientInformation;
  }

  /**
   * Returns the same view object that was passed to bind, typed as MaterialCardView; this, not any
   * field, is the view a caller adds to a parent.
   */
  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a container;
   * use the three-argument form when the target parent is known.
   */
  @NonNull
  public static ListItemCampaignBeneficiaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCampaignBeneficiaryBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attaching is always passed as false, even when attachToParent is true: parent is supplied
    // only so its layout params apply to root, and with attaching on, inflate would return the
    // parent instead of the row root.
    View root = inflater.inflate(R.layout.list_item_campaign_beneficiary, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a missing view throws with the row already added to
    // parent.
    return bind(root);
  }

  /**
   * Checks the views in field declaration order and stops at the first one missing; if both
   * textViewCampaignBeneficiaryName and textViewPatientInformation were absent, only the name
   * view's id would be reported.
   */
  @NonNull
  public static ListItemCampaignBeneficiaryBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup leave with break while id still holds the failed
    // id; if every lookup passes, the method returns from inside the block and the throw below is
    // never reached.
    missingId: {
      id = R.id.imageCampaignBeneficiaryFamilyCardVerified;
      // findChildViewById searches the views under rootView; if a view with this id exists but is
      // not an ImageView, the cast throws ClassCastException rather than the missing-view error.
      ImageView imageCampaignBeneficiaryFamilyCardVerified = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageCampaignBeneficiaryFamilyCardVerified == null) {
        break missingId;
      }

      id = R.id.imageViewCampaignBeneficiaryBankAccountVerified;
      ImageView imageViewCampaignBeneficiaryBankAccountVerified = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageViewCampaignBeneficiaryBankAccountVerified == null) {
        break missingId;
      }

      id = R.id.imageViewCampaignBeneficiaryName;
      ImageView imageViewCampaignBeneficiaryName = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageViewCampaignBeneficiaryName == null) {
        break missingId;
      }

      id = R.id.layoutBeneficiary;
      ConstraintLayout layoutBeneficiary = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutBeneficiary == null) {
        break missingId;
      }

      id = R.id.sectionPatientInformation;
      ConstraintLayout sectionPatientInformation = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (sectionPatientInformation == null) {
        break missingId;
      }

      id = R.id.textViewCampaignBeneficiaryBankAccountVerified;
      TextView textViewCampaignBeneficiaryBankAccountVerified = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewCampaignBeneficiaryBankAccountVerified == null) {
        break missingId;
      }

      id = R.id.textViewCampaignBeneficiaryFamilyCardVerified;
      TextView textViewCampaignBeneficiaryFamilyCardVerified = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewCampaignBeneficiaryFamilyCardVerified == null) {
        break missingId;
      }

      id = R.id.textViewCampaignBeneficiaryName;
      TextView textViewCampaignBeneficiaryName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewCampaignBeneficiaryName == null) {
        break missingId;
      }

      id = R.id.textViewCampaignBeneficiaryRelationship;
      TextView textViewCampaignBeneficiaryRelationship = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewCampaignBeneficiaryRelationship == null) {
        break missingId;
      }

      id = R.id.textViewCampaignBeneficiaryTitle;
      TextView textViewCampaignBeneficiaryTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewCampaignBeneficiaryTitle == null) {
        break missingId;
      }

      id = R.id.textViewPatientInformation;
      TextView textViewPatientInformation = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewPatientInformation == null) {
        break missingId;
      }

      // The root is cast only here, so a root of the wrong type throws ClassCastException only
      // after all eleven children were found.
      return new ListItemCampaignBeneficiaryBinding((MaterialCardView) rootView,
          imageCampaignBeneficiaryFamilyCardVerified, imageViewCampaignBeneficiaryBankAccountVerified,
          imageViewCampaignBeneficiaryName, layoutBeneficiary, sectionPatientInformation,
          textViewCampaignBeneficiaryBankAccountVerified, textViewCampaignBeneficiaryFamilyCardVerified,
          textViewCampaignBeneficiaryName, textViewCampaignBeneficiaryRelationship,
          textViewCampaignBeneficiaryTitle, textViewPatientInformation);
    }
    // getResourceName turns the int id into its full name of the form package:id/entry, so the
    // message names the layout id rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException is thrown explicitly with this message, not from a dereference, so
    // its text is the way to tell which view was absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

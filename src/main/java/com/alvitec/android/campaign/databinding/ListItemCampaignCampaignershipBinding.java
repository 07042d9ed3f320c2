/*
 * Turns the list_item_campaign_campaignership layout into a holder of twelve typed child views
 * under a ConstraintLayout root. Both inflate overloads end in bind. bind resolves each id in turn
 * and throws a NullPointerException naming the first one it cannot find. When every lookup
 * succeeds, bind passes all the views to the private constructor. The holder keeps no state beyond
 * those final references.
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

public final class ListItemCampaignCampaignershipBinding implements ViewBinding {
  /**
   * bind casts the passed view to ConstraintLayout, so a layout whose top element is another class
   * fails with ClassCastException after all children were found.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The two MaterialCardView fields are looked up before all other views, so a missing
   * zenlavioLayout is reported even if later views are also absent.
   */
  @NonNull
  public final MaterialCardView zenlavioLayout;

  @NonNull
  public final MaterialCardView cardViewImage;

  @NonNull
  public final ImageView imageZenlavio;

  @NonNull
  public final ImageView imageViewPendingIcon;

  @NonNull
  public final ConstraintLayout sectionPartOf;

  /**
   * spanZenlavioImage is a TextView; bind casts by the field type, so the layout must use a
   * TextView, or a subclass, for that id.
   */
  @NonNull
  public final TextView spanZenlavioImage;

  @NonNull
  public final TextView textZenlavioRelationship;

  @NonNull
  public final TextView textInformation;

  @NonNull
  public final TextView textLabelZenlavioInfo;

  @NonNull
  public final TextView textViewZenlavioName;

  @NonNull
  public final TextView textViewLabelTitle;

  @NonNull
  public final TextView textViewVerificationInfo;

  /**
   * Private so instances exist only after bind has checked all twelve views; it stores each
   * reference unchanged.
   */
  private ListItemCampaignCampaignershipBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView zenlavioLayout, @NonNull MaterialCardView cardViewImage,
      @NonNull ImageView imageZenlavio, @NonNull ImageView imageViewPendingIcon,
      @NonNull ConstraintLayout sectionPartOf, @NonNull TextView spanZenlavioImage,
      @NonNull TextView textZenlavioRelationship, @NonNull TextView textInformation,
      @NonNull TextView textLabelZenlavioInfo, @NonNull TextView textViewZenlavioName,
      @NonNull TextView textViewLabelTitle, @NonNull TextView textViewVerificationInfo) {
    this.rootView = rootView;
    this.zenlavioLayout = zenlavioLayout;
    this.cardViewImage = cardViewImage;
    this.imageZenlavio = imageZenlavio;
    this.imageViewPendingIcon = imageViewPendingIcon;
    this.sectionPartOf = sectionPartOf;
    this.spanZenlavioImage = spanZenlavioImage;
    this.textZenlavioRelationship = textZenlavioRelationship;
    this.textInformation = textInformation;
    this.textLabelZenlavioInfo = textLabelZenlavioInfo;
    this.textViewZenlavioName = textViewZenlavioName;
    this.textViewLabelTitle = textViewLabelTitle;
    this.textViewVerificationInfo = textViewVerificationInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCampaignCampaignershipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing a parent with attachToParent false still gives the root that parent's layout params,
   * without adding it.
   */
  @NonNull
  public static ListItemCampaignCampaignershipBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here and done below by hand, because attaching inside inflate
    // would return the parent and bind would then receive the wrong root.
    View root = inflater.inflate(R.layout.list_item_campaign_campaignership, parent, false);
    // attachToParent true needs a non-null parent, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCampaignCampaignershipBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // Each lookup sets id just before calling findChildViewById, so after any break the id names
    // exactly the view that was missing.
    missingId: {
      // zenlavioLayout and cardViewImage share the MaterialCardView type and are told apart only
      // by id. Swapping the ids in the layout swaps the fields without any error.
      id = R.id.zenlavioLayout;
      MaterialCardView zenlavioLayout = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (zenlavioLayout == null) {
        break missingId;
      }

      id = R.id.cardViewImage;
      MaterialCardView cardViewImage = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (cardViewImage == null) {
        break missingId;
      }

      // The layout id is image_zenlavio while the field is imageZenlavio. The lookup goes by
      // the id alone.
      id = R.id.image_zenlavio;
      ImageView imageZenlavio = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageZenlavio == null) {
        break missingId;
      }

      // imageViewPendingIcon is required like the others: findViewById-style lookups ignore
      // visibility, so a hidden icon is found, but removing it from the layout makes bind throw.
      id = R.id.imageViewPendingIcon;
      ImageView imageViewPendingIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageViewPendingIcon == null) {
        break missingId;
      }

      id = R.id.sectionPartOf;
      ConstraintLayout sectionPartOf = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (sectionPartOf == null) {
        break missingId;
      }

      id = R.id.spanZenlavioImage;
      TextView spanZenlavioImage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (spanZenlavioImage == null) {
        break missingId;
      }

      id = R.id.textZenlavioRelationship;
      TextView textZenlavioRelationship = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textZenlavioRelationship == null) {
        break missingId;
      }

      id = R.id.textInformation;
      TextView textInformation = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textInformation == null) {
        break missingId;
      }

      id = R.id.textLabelZenlavioInfo;
      TextView textLabelZenlavioInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textLabelZenlavioInfo == null) {
        break missingId;
      }

      id = R.id.textViewZenlavioName;
      TextView textViewZenlavioName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewZenlavioName == null) {
        break missingId;
      }

      id = R.id.textViewLabelTitle;
      TextView textViewLabelTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewLabelTitle == null) {
        break missingId;
      }

      id = R.id.textViewVerificationInfo;
      TextView textViewVerificationInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewVerificationInfo == null) {
        break missingId;
      }

      // All twelve children are non-null at this point; only the root cast can still fail.
      return new ListItemCampaignCampaignershipBinding((ConstraintLayout) rootView,
          zenlavioLayout, cardViewImage, imageZenlavio, imageViewPendingIcon, sectionPartOf,
          spanZenlavioImage, textZenlavioRelationship, textInformation, textLabelZenlavioInfo,
          textViewZenlavioName, textViewLabelTitle, textViewVerificationInfo);
    }
    // getResourceName yields the full package:id/entry name of the failed id for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds item_zenlavio_content to typed fields for its additional info container, section barrier,
 * image and four text views, plus the root ConstraintLayout. Both inflate overloads lead into
 * bind, which resolves each child by id in a fixed order. A labeled block lets any failed lookup
 * jump straight to the shared error path. The private constructor is called only from bind, so
 * each instance holds views from a single tree.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Binding for the zenlavio info item. zenlavioInfoContent is the root itself, while the other
 * fields are children found by id. bind throws on the first child that is missing.
 */
public final class ItemZenlavioContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout additionalInfoContainer;

  @NonNull
  public final Barrier barrierSectionInfo;

  @NonNull
  public final ConstraintLayout zenlavioInfoContent;

  @NonNull
  public final ImageView imageZenlavio;

  @NonNull
  public final TextView textInformation;

  @NonNull
  public final TextView textViewZenlavioName;

  @NonNull
  public final TextView textViewZenlavioTitle;

  @NonNull
  public final TextView textViewVerificationInfo;

  /**
   * rootView and zenlavioInfoContent receive the same object from bind.
   */
  private ItemZenlavioContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout additionalInfoContainer, @NonNull Barrier barrierSectionInfo,
      @NonNull ConstraintLayout zenlavioInfoContent, @NonNull ImageView imageZenlavio,
      @NonNull TextView textInformation, @NonNull TextView textViewZenlavioName,
      @NonNull TextView textViewZenlavioTitle, @NonNull TextView textViewVerificationInfo) {
    this.rootView = rootView;
    this.additionalInfoContainer = additionalInfoContainer;
    this.barrierSectionInfo = barrierSectionInfo;
    this.zenlavioInfoContent = zenlavioInfoContent;
    this.imageZenlavio = imageZenlavio;
    this.textInformation = textInformation;
    this.textViewZenlavioName = textViewZenlavioName;
    this.textViewZenlavioTitle = textViewZenlavioTitle;
    this.textViewVerificationInfo = textViewVerificationInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemZenlavioContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemZenlavioContentBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and attaching below keeps the item root as the view passed to
    // bind.
    View root = inflater.inflate(com.alvitec.android.campaign.R.layout.item_zenlavio_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemZenlavioContentBinding bind(@NonNull View rootView) {
    // id always holds the id of the last lookup attempted, which is what the error message reports
    // after a break.
    int id;
    missingId: {
      // Lookups run in this order: container, barrier, image, textInformation, name, title,
      // verification info. The error names the first one that is absent in that order.
      id = com.alvitec.android.campaign.R.id.additional_info_container;
      ConstraintLayout additionalInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (additionalInfoContainer == null) {
        break missingId;
      }

      id = com.alvitec.android.campaign.R.id.barrier_section_info;
      Barrier barrierSectionInfo = ViewBindings.findChildViewById(rootView, id);
      if (barrierSectionInfo == null) {
        break missingId;
      }

      // The cast sits between the barrier and image lookups. A root of the wrong type therefore
      // throws ClassCastException only after the container and barrier were found; if either of
      // those is missing, the missing-id error is thrown instead.
      ConstraintLayout zenlavioInfoContent = (ConstraintLayout) rootView;

      id = com.alvitec.android.campaign.R.id.image_zenlavio;
      ImageView imageZenlavio = ViewBindings.findChildViewById(rootView, id);
      if (imageZenlavio == null) {
        break missingId;
      }

      id = com.alvitec.android.campaign.R.id.textInformation;
      TextView textInformation = ViewBindings.findChildViewById(rootView, id);
      if (textInformation == null) {
        break missingId;
      }

      id = com.alvitec.android.campaign.R.id.textViewZenlavioName;
      TextView textViewZenlavioName = ViewBindings.findChildViewById(rootView, id);
      if (textViewZenlavioName == null) {
        break missingId;
      }

      id = com.alvitec.android.campaign.R.id.text_view_zenlavio_title;
      TextView textViewZenlavioTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewZenlavioTitle == null) {
        break missingId;
      }

      // This is the last lookup; reaching the return below means all seven children were found.
      id = com.alvitec.android.campaign.R.id.textViewVerificationInfo;
      TextView textViewVerificationInfo = ViewBindings.findChildViewById(rootView, id);
      if (textViewVerificationInfo == null) {
        break missingId;
      }

      // rootView is cast again here and is the same object as zenlavioInfoContent.
      return new ItemZenlavioContentBinding((ConstraintLayout) rootView, additionalInfoContainer,
          barrierSectionInfo, zenlavioInfoContent, imageZenlavio, textInformation,
          textViewZenlavioName, textViewZenlavioTitle, textViewVerificationInfo);
    }
    // Example: if the first five lookups succeed and text_view_zenlavio_title is absent, id still
    // equals R.id.text_view_zenlavio_title, and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

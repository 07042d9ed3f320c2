/*
 * Gives typed, final references to the views of the item_patient_content layout. Both inflate
 * overloads end in bind, which looks up the required children in a fixed order and builds the
 * instance only when all are present. Otherwise it throws, naming the first missing id. The root
 * ConstraintLayout is exposed both through getRoot and as patientInfoContent.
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
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.alvitec.android.campaign.R;

public final class ItemPatientContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imagePatientChevronRight;

  @NonNull
  public final ImageView imagePatientVerificationStatus;

  /**
   * Same object as rootView: bind assigns the root here instead of looking it up.
   */
  @NonNull
  public final ConstraintLayout patientInfoContent;

  @NonNull
  public final TextView textViewPatientStatus;

  @NonNull
  public final TextView textViewPatientTitle;

  /**
   * Private; only bind calls it, after every argument has passed its null check.
   */
  private ItemPatientContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imagePatientChevronRight,
      @NonNull ImageView imagePatientVerificationStatus,
      @NonNull ConstraintLayout patientInfoContent, @NonNull TextView textViewPatientStatus,
      @NonNull TextView textViewPatientTitle) {
    this.rootView = rootView;
    this.imagePatientChevronRight = imagePatientChevronRight;
    this.imagePatientVerificationStatus = imagePatientVerificationStatus;
    this.patientInfoContent = patientInfoContent;
    this.textViewPatientStatus = textViewPatientStatus;
    this.textViewPatientTitle = textViewPatientTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPatientContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates item_patient_content using parent only for layout params, then adds the view to
   * parent only when attachToParent is true. In that case parent must be non-null, or addView
   * throws.
   */
  @NonNull
  public static ItemPatientContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_patient_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A type mismatch between a found child and its field raises ClassCastException, not the
   * NullPointerException used for a missing id.
   */
  @NonNull
  public static ItemPatientContentBinding bind(@NonNull View rootView) {
    // Looks up each required child; on a miss, id holds the id of the missing view.
    int id;
    missingId: {
      id = R.id.image_patient_chevron_right;
      ImageView imagePatientChevronRight = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imagePatientChevronRight == null) {
        break missingId;
      }

      id = R.id.image_patient_verification_status;
      ImageView imagePatientVerificationStatus = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imagePatientVerificationStatus == null) {
        break missingId;
      }

      // Casting the root here means a root that is not a ConstraintLayout fails before the status
      // and title lookups run.
      ConstraintLayout patientInfoContent = (ConstraintLayout) rootView;

      id = R.id.text_view_patient_status;
      TextView textViewPatientStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewPatientStatus == null) {
        break missingId;
      }

      id = R.id.text_view_patient_title;
      TextView textViewPatientTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewPatientTitle == null) {
        break missingId;
      }

      return new ItemPatientContentBinding((ConstraintLayout) rootView,
          imagePatientChevronRight, imagePatientVerificationStatus, patientInfoContent,
          textViewPatientStatus, textViewPatientTitle);
    }
    // For example, a missing title gives "Missing required view with ID:
    // com.alvitec.android.campaign:id/text_view_patient_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

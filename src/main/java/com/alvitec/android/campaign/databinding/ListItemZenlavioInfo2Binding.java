/*
 * Gives typed access to twenty-five views of list_item_zenlavio_info_2: containers, a barrier,
 * images, a shimmer layout and text views. inflate builds the layout and passes its root to bind.
 * bind looks up twenty-four children by id in a fixed order and reuses the root itself as
 * zenlavioInfoContainer. The private constructor stores the references only when every lookup
 * succeeds; otherwise bind throws a NullPointerException naming the first id not found. All fields
 * are final, so they point into one view tree for as long as the binding exists.
 */
package com.alvitec.android.campaign.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.alvitec.android.campaign.R;

/**
 * Holds typed references to the views of list_item_zenlavio_info_2. Objects are created only in
 * bind, directly or through inflate, so every field is non-null once an instance exists. A view
 * missing from the layout makes bind throw instead.
 */
public final class ListItemZenlavioInfo2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout additionalInfoContainer;

  /**
   * A Barrier is a constraint helper rather than a visible widget. bind still requires an id match
   * for it and fails if the layout drops it.
   */
  @NonNull
  public final Barrier barrierSectionInfo;

  @NonNull
  public final ConstraintLayout budgetPlanContent;

  /**
   * Unlike every other public field, this one is not looked up by id. bind assigns the root to it,
   * so the layout's root must be a ConstraintLayout for the binding to exist.
   */
  @NonNull
  public final ConstraintLayout zenlavioInfoContainer;

  @NonNull
  public final ConstraintLayout zenlavioInfoContent;

  @NonNull
  public final ConstraintLayout errorZenlavio;

  @NonNull
  public final ImageView imageBudgetPlanChevronRight;

  @NonNull
  public final ImageView imageZenlavio;

  @NonNull
  public final ImageView imageZenlavioError;

  @NonNull
  public final ImageView imagePatientChevronRight;

  @NonNull
  public final ImageView imagePatientVerificationStatus;

  @NonNull
  public final ImageView imageViewBudgetPlan;

  @NonNull
  public final ImageView imageViewPatient;

  @NonNull
  public final LinearLayout loadingSection;

  @NonNull
  public final ConstraintLayout patientInfoContent;

  /**
   * ShimmerFrameLayout comes from the Facebook shimmer library. The code here only stores the
   * reference and does not start or stop any animation.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerZenlavio;

  @NonNull
  public final TextView textZenlavioError;

  @NonNull
  public final TextView textInformation;

  @NonNull
  public final TextView textViewBudgetPlanTitle;

  @NonNull
  public final TextView textViewZenlavioName;

  /**
   * Field names are camelCase whatever the id style. This field comes from
   * R.id.text_view_zenlavio_title, while textViewZenlavioName comes from
   * R.id.textViewZenlavioName.
   */
  @NonNull
  public final TextView textViewZenlavioTitle;

  @NonNull
  public final TextView textViewLabelTitle;

  @NonNull
  public final TextView textViewPatientStatus;

  @NonNull
  public final TextView textViewPatientTitle;

  @NonNull
  public final TextView textViewVerificationInfo;

  /**
   * Private, so the all-views-found check in bind cannot be skipped. The arguments are stored as
   * given, and rootView and zenlavioInfoContainer arrive as the same object.
   */
  private ListItemZenlavioInfo2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout additionalInfoContainer, @NonNull Barrier barrierSectionInfo,
      @NonNull ConstraintLayout budgetPlanContent,
      @NonNull ConstraintLayout zenlavioInfoContainer,
      @NonNull ConstraintLayout zenlavioInfoContent, @NonNull ConstraintLayout errorZenlavio,
      @NonNull ImageView imageBudgetPlanChevronRight, @NonNull ImageView imageZenlavio,
      @NonNull ImageView imageZenlavioError, @NonNull ImageView imagePatientChevronRight,
      @NonNull ImageView imagePatientVerificationStatus, @NonNull ImageView imageViewBudgetPlan,
      @NonNull ImageView imageViewPatient, @NonNull LinearLayout loadingSection,
      @NonNull ConstraintLayout patientInfoContent, @NonNull ShimmerFrameLayout shimmerZenlavio,
      @NonNull TextView textZenlavioError, @NonNull TextView textInformation,
      @NonNull TextView textViewBudgetPlanTitle, @NonNull TextView textViewZenlavioName,
      @NonNull TextView textViewZenlavioTitle, @NonNull TextView textViewLabelTitle,
      @NonNull TextView textViewPatientStatus, @NonNull TextView textViewPatientTitle,
      @NonNull TextView textViewVerificationInfo) {
    this.rootView = rootView;
    this.additionalInfoContainer = additionalInfoContainer;
    this.barrierSectionInfo = barrierSectionInfo;
    this.budgetPlanContent = budgetPlanContent;
    this.zenlavioInfoContainer = zenlavioInfoContainer;
    this.zenlavioInfoContent = zenlavioInfoContent;
    this.errorZenlavio = errorZenlavio;
    this.imageBudgetPlanChevronRight = imageBudgetPlanChevronRight;
    this.imageZenlavio = imageZenlavio;
    this.imageZenlavioError = imageZenlavioError;
    this.imagePatientChevronRight = imagePatientChevronRight;
    this.imagePatientVerificationStatus = imagePatientVerificationStatus;
    this.imageViewBudgetPlan = imageViewBudgetPlan;
    this.imageViewPatient = imageViewPatient;
    this.loadingSection = loadingSection;
    this.patientInfoContent = patientInfoContent;
    this.shimmerZenlavio = shimmerZenlavio;
    this.textZenlavioError = textZenlavioError;
    this.textInformation = textInformation;
    this.textViewBudgetPlanTitle = textViewBudgetPlanTitle;
    this.textViewZenlavioName = textViewZenlavioName;
    this.textViewZenlavioTitle = textViewZenlavioTitle;
    this.textViewLabelTitle = textViewLabelTitle;
    this.textViewPatientStatus = textViewPatientStatus;
    this.textViewPatientTitle = textViewPatientTitle;
    this.textViewVerificationInfo = textViewVerificationInfo;
  }

  /**
   * Returns the same object as zenlavioInfoContainer, because bind takes both from the passed
   * root.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemZenlavioInfo2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemZenlavioInfo2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent passed here only supplies layout params for the root, since attachToRoot is
    // false.
    View root = inflater.inflate(R.layout.list_item_zenlavio_info_2, parent, false);
    // Attaching here rather than through inflate keeps root pointing at the layout's own root. A
    // true attachToParent with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing id makes this call throw, so inflate never returns a partial binding. When
    // attachToParent was true, the view stays added to parent even after the throw.
    return bind(root);
  }

  @NonNull
  public static ListItemZenlavioInfo2Binding bind(@NonNull View rootView) {
    // Each lookup stores its id first so that a missing view can be reported by name.
    int id;
    // Lookups follow field order, and the first null breaks out of the block. With twenty-four
    // lookups, a layout missing several ids reports only the earliest one, and once that view is
    // restored bind may fail on the next.
    missingId: {
      id = R.id.additional_info_container;
      ConstraintLayout additionalInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (additionalInfoContainer == null) {
        break missingId;
      }

      id = R.id.barrier_section_info;
      Barrier barrierSectionInfo = ViewBindings.findChildViewById(rootView, id);
      if (barrierSectionInfo == null) {
        break missingId;
      }

      id = R.id.budget_plan_content;
      ConstraintLayout budgetPlanContent = ViewBindings.findChildViewById(rootView, id);
      if (budgetPlanContent == null) {
        break missingId;
      }

      // The root is cast in the middle of the lookups. If it is not a ConstraintLayout, bind
      // throws ClassCastException here, before the later ids are checked and instead of reporting
      // a missing view.
      ConstraintLayout zenlavioInfoContainer = (ConstraintLayout) rootView;

      id = R.id.zenlavio_info_content;
      ConstraintLayout zenlavioInfoContent = ViewBindings.findChildViewById(rootView, id);
      if (zenlavioInfoContent == null) {
        break missingId;
      }

      // The error views are required just like the content views. bind has no optional views, so a
      // layout variant without this section cannot be bound.
      id = R.id.error_zenlavio;
      ConstraintLayout errorZenlavio = ViewBindings.findChildViewById(rootView, id);
      if (errorZenlavio == null) {
        break missingId;
      }

      id = R.id.image_budget_plan_chevron_right;
      ImageView imageBudgetPlanChevronRight = ViewBindings.findChildViewById(rootView, id);
      if (imageBudgetPlanChevronRight == null) {
        break missingId;
      }

      id = R.id.image_zenlavio;
      ImageView imageZenlavio = ViewBindings.findChildViewById(rootView, id);
      if (imageZenlavio == null) {
        break missingId;
      }

      id = R.id.image_zenlavio_error;
      ImageView imageZenlavioError = ViewBindings.findChildViewById(rootView, id);
      if (imageZenlavioError == null) {
        break missingId;
      }

      id = R.id.image_patient_chevron_right;
      ImageView imagePatientChevronRight = ViewBindings.findChildViewById(rootView, id);
      if (imagePatientChevronRight == null) {
        break missingId;
      }

      id = R.id.image_patient_verification_status;
      ImageView imagePatientVerificationStatus = ViewBindings.findChildViewById(rootView, id);
      if (imagePatientVerificationStatus == null) {
        break missingId;
      }

      id = R.id.image_view_budget_plan;
      ImageView imageViewBudgetPlan = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBudgetPlan == null) {
        break missingId;
      }

      id = R.id.image_view_patient;
      ImageView imageViewPatient = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPatient == null) {
        break missingId;
      }

      // findChildViewById returns a type inferred from the variable. A view of another class under
      // this id fails with ClassCastException at the assignment, not with the missing-view
      // message.
      id = R.id.loading_section;
      LinearLayout loadingSection = ViewBindings.findChildViewById(rootView, id);
      if (loadingSection == null) {
        break missingId;
      }

      id = R.id.patient_info_content;
      ConstraintLayout patientInfoContent = ViewBindings.findChildViewById(rootView, id);
      if (patientInfoContent == null) {
        break missingId;
      }

      id = R.id.shimmer_zenlavio;
      ShimmerFrameLayout shimmerZenlavio = ViewBindings.findChildViewById(rootView, id);
      if (shimmerZenlavio == null) {
        break missingId;
      }

      id = R.id.text_zenlavio_error;
      TextView textZenlavioError = ViewBindings.findChildViewById(rootView, id);
      if (textZenlavioError == null) {
        break missingId;
      }

      id = R.id.textInformation;
      TextView textInformation = ViewBindings.findChildViewById(rootView, id);
      if (textInformation == null) {
        break missingId;
      }

      id = R.id.text_view_budget_plan_title;
      TextView textViewBudgetPlanTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewBudgetPlanTitle == null) {
        break missingId;
      }

      id = R.id.textViewZenlavioName;
      TextView textViewZenlavioName = ViewBindings.findChildViewById(rootView, id);
      if (textViewZenlavioName == null) {
        break missingId;
      }

      id = R.id.text_view_zenlavio_title;
      TextView textViewZenlavioTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewZenlavioTitle == null) {
        break missingId;
      }

      id = R.id.textViewLabelTitle;
      TextView textViewLabelTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewLabelTitle == null) {
        break missingId;
      }

      id = R.id.text_view_patient_status;
      TextView textViewPatientStatus = ViewBindings.findChildViewById(rootView, id);
      if (textViewPatientStatus == null) {
        break missingId;
      }

      id = R.id.text_view_patient_title;
      TextView textViewPatientTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewPatientTitle == null) {
        break missingId;
      }

      // This is the last lookup. Reaching the return below means all twenty-four ids matched views
      // of the expected types.
      id = R.id.textViewVerificationInfo;
      TextView textViewVerificationInfo = ViewBindings.findChildViewById(rootView, id);
      if (textViewVerificationInfo == null) {
        break missingId;
      }

      // The same cast as for the container above. Both rootView and zenlavioInfoContainer end up
      // pointing at the root.
      return new ListItemZenlavioInfo2Binding((ConstraintLayout) rootView,
          additionalInfoContainer, barrierSectionInfo, budgetPlanContent, zenlavioInfoContainer,
          zenlavioInfoContent, errorZenlavio, imageBudgetPlanChevronRight, imageZenlavio,
          imageZenlavioError, imagePatientChevronRight, imagePatientVerificationStatus,
          imageViewBudgetPlan, imageViewPatient, loadingSection, patientInfoContent,
          shimmerZenlavio, textZenlavioError, textInformation, textViewBudgetPlanTitle,
          textViewZenlavioName, textViewZenlavioTitle, textViewLabelTitle, textViewPatientStatus,
          textViewPatientTitle, textViewVerificationInfo);
    }
    // id holds the constant from the failed lookup. For example, if every view up to
    // loading_section was found but patient_info_content was not, the message ends with the full
    // name of R.id.patient_info_content.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException carries the id name, so a crash log shows which view the layout
    // lacks rather than a bare null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

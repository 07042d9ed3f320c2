/*
 * Binds the claim member detail layout to typed fields. inflate builds the view tree from the
 * layout resource and hands it to bind, which looks up each required child by id, wraps the
 * included loading layout in its own ShimmerBinding, and only then calls the private constructor.
 * A binding therefore exists only when every listed view was found. The first id found missing, in
 * lookup order, ends the search and is reported by resource name in a NullPointerException.
 * getRoot returns the ConstraintLayout that bind received.
 */
package app.core.common.claim.databinding;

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

import com.alvitec.android.commonui.view.AlvitecToolbar;
import com.alvitec.android.commonui.view.ErrorStateView;

/** Typed references to the views of layout/activity_claim_member_detail; every field is non-null once bound. */
public final class ClaimMemberDetailBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AlvitecToolbar alvitecToolbar;

  @NonNull
  public final ConstraintLayout containerStatus;

  @NonNull
  public final ConstraintLayout contentView;

  @NonNull
  public final ErrorStateView errorView;

  @NonNull
  public final ImageView imageViewAvatar;

  /**
   * A binding rather than a view: the shimmer frame of the included layout is reached through
   * loadingView.getRoot() or loadingView.shimmer.
   */
  @NonNull
  public final ShimmerBinding loadingView;

  @NonNull
  public final TextView textViewClaimDate;

  @NonNull
  public final TextView textViewClaimDateLabel;

  @NonNull
  public final TextView textViewDependent;

  @NonNull
  public final TextView textViewDiseaseName;

  @NonNull
  public final TextView textViewDiseaseNameLabel;

  @NonNull
  public final TextView textViewHelp;

  @NonNull
  public final TextView textViewName;

  @NonNull
  public final TextView textViewReceivedAmount;

  @NonNull
  public final TextView textViewReceivedAmountLabel;

  @NonNull
  public final TextView textViewStatus;

  /**
   * Private, and bind calls it only after every lookup has returned non-null, so the NonNull
   * annotations hold for each field.
   */
  private ClaimMemberDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AlvitecToolbar alvitecToolbar,
      @NonNull ConstraintLayout containerStatus,
      @NonNull ConstraintLayout contentView,
      @NonNull ErrorStateView errorView,
      @NonNull ImageView imageViewAvatar,
      @NonNull ShimmerBinding loadingView,
      @NonNull TextView textViewClaimDate,
      @NonNull TextView textViewClaimDateLabel,
      @NonNull TextView textViewDependent,
      @NonNull TextView textViewDiseaseName,
      @NonNull TextView textViewDiseaseNameLabel,
      @NonNull TextView textViewHelp,
      @NonNull TextView textViewName,
      @NonNull TextView textViewReceivedAmount,
      @NonNull TextView textViewReceivedAmountLabel,
      @NonNull TextView textViewStatus) {
    this.rootView = rootView;
    this.alvitecToolbar = alvitecToolbar;
    this.containerStatus = containerStatus;
    this.contentView = contentView;
    this.errorView = errorView;
    this.imageViewAvatar = imageViewAvatar;
    this.loadingView = loadingView;
    this.textViewClaimDate = textViewClaimDate;
    this.textViewClaimDateLabel = textViewClaimDateLabel;
    this.textViewDependent = textViewDependent;
    this.textViewDiseaseName = textViewDiseaseName;
    this.textViewDiseaseNameLabel = textViewDiseaseNameLabel;
    this.textViewHelp = textViewHelp;
    this.textViewName = textViewName;
    this.textViewReceivedAmount = textViewReceivedAmount;
    this.textViewReceivedAmountLabel = textViewReceivedAmountLabel;
    this.textViewStatus = textViewStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClaimMemberDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated with nothing to resolve its layout attributes against
    // and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClaimMemberDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so root is the layout's own root rather than the
    // parent; attaching, when asked for, happens in the next step.
    View root = inflater.inflate(com.alvitec.android.claim.R.layout.activity_claim_member_detail, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here, before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  /** Wraps an inflated view tree; throws when a listed id is missing under rootView. */
  @NonNull
  public static ClaimMemberDetailBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it still holds the id of the view that was
    // not found.
    int id;
    // Labelled block: any break skips the return and falls to the error path below, so reaching
    // the return is the only way to get a binding.
    missingId: {
      id = com.alvitec.android.claim.R.id.alvitecToolbar;
      // findChildViewById searches only the descendants of rootView; a view with this id elsewhere
      // does not count.
      AlvitecToolbar alvitecToolbar = ViewBindings.findChildViewById(rootView, id);
      if (alvitecToolbar == null) {
        break missingId;
      }

      id = com.alvitec.android.claim.R.id.containerStatus;
      ConstraintLayout containerStatus = ViewBindings.findChildViewById(rootView, id);
      if (containerStatus == null) {
        break missingId;
      }

      id = com.alvitec.android.claim.R.id.contentView;
      ConstraintLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = com.alvitec.android.claim.R.id.errorView;
      ErrorStateView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = com.alvitec.android.claim.R.id.imageViewAvatar;
      ImageView imageViewAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imageViewAvatar == null) {
        break missingId;
      }

      id = com.alvitec.android.claim.R.id.loadingView;
      // Looked up as a plain View because the id names the include's root; ShimmerBinding.bind
      // then casts it and throws ClassCastException if that root is not a ShimmerFrameLayout.
      View loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }
      ShimmerBinding binding_loadingView = ShimmerBinding.bind(loadingView);

      id = com.alvitec.android.claim.R.id.textViewClaimDate;
      TextView textViewClaimDate = ViewBindings.findChildViewById(rootView, id);
      if (textViewClaimDate == null) {
        break missingId;
      }

      id = com.alvitec.android.claim.R.id.textViewClaimDateLabel;
      TextView textViewClaimDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewClaimDateLabel == null) {
        break missingId;
      }

      id = com.alvitec.android.claim.R.id.textViewDependent;
      TextView textViewDependent = ViewBindings.findChildViewById(rootView, id);
      if (textViewDependent == null) {
        break missingId;
      }

      id = com.alvitec.android.claim.R.id.textViewDiseaseName;
      TextView textViewDiseaseName = ViewBindings.findChildViewById(rootView, id);
      if (textViewDiseaseName == null) {
        break missingId;
      }

      id = com.alvitec.android.claim.R.id.textViewDiseaseNameLabel;
      TextView textViewDiseaseNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewDiseaseNameLabel == null) {
        break missingId;
      }

      id = com.alvitec.android.claim.R.id.textViewHelp;
      TextView textViewHelp = ViewBindings.findChildViewById(rootView, id);
      if (textViewHelp == null) {
        break missingId;
      }

      id = com.alvitec.android.claim.R.id.textViewName;
      TextView textViewName = ViewBindings.findChildViewById(rootView, id);
      if (textViewName == null) {
        break missingId;
      }

      id = com.alvitec.android.claim.R.id.textViewReceivedAmount;
      TextView textViewReceivedAmount = ViewBindings.findChildViewById(rootView, id);
      if (textViewReceivedAmount == null) {
        break missingId;
      }

      id = com.alvitec.android.claim.R.id.textViewReceivedAmountLabel;
      TextView textViewReceivedAmountLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewReceivedAmountLabel == null) {
        break missingId;
      }

      id = com.alvitec.android.claim.R.id.textViewStatus;
      TextView textViewStatus = ViewBindings.findChildViewById(rootView, id);
      if (textViewStatus == null) {
        break missingId;
      }

      // The cast throws ClassCastException when bind gets a root that is not a ConstraintLayout,
      // even though every child was found.
      return new ClaimMemberDetailBinding((ConstraintLayout) rootView,
          alvitecToolbar,
          containerStatus,
          contentView,
          errorView,
          imageViewAvatar,
          binding_loadingView,
          textViewClaimDate,
          textViewClaimDateLabel,
          textViewDependent,
          textViewDiseaseName,
          textViewDiseaseNameLabel,
          textViewHelp,
          textViewName,
          textViewReceivedAmount,
          textViewReceivedAmountLabel,
          textViewStatus);
    }
    // Worked example: if textViewHelp is absent, the lookups stop there with id holding
    // R.id.textViewHelp, textViewName and the views after it are never checked, and the message
    // ends with the name in package:id/textViewHelp form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the views of one dialog layout in typed, final references so callers reach them without
 * their own findViewById calls. Instances come only from the static factories: inflate inflates
 * the layout resource and hands its root to bind, or callers use bind directly on a view already
 * inflated from that layout. bind looks up every required child by resource ID in a fixed order
 * and stops at the first one that is absent, throwing a NullPointerException that names that ID.
 * Only when all lookups succeed does it call the private constructor. The instance holds nothing
 * beyond these references, and getRoot returns the layout's top-level ConstraintLayout.
 */
package com.alvitec.android.donation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
/**
 * Implements the ViewBinding interface, whose single method getRoot lets code that knows only the
 * interface reach the root view; every other member is specific to this layout.
 */
public final class DialogCreateDonationBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same object bind received, cast to
   * ConstraintLayout, so the layout's top element must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View rather than a button class, so only View methods such as
   * setOnClickListener are reachable through it, and the lookup in bind accepts an element of any
   * view type under this ID.
   */
  @NonNull
  public final View buttonChoosePaymentMethod;

  @NonNull
  public final MaterialButton buttonContinuePayment;

  /**
   * The four chips are separate fields with no shared collection here, so code that treats them as
   * a set has to list them itself.
   */
  @NonNull
  public final Chip chip10k;

  @NonNull
  public final Chip chip1k;

  @NonNull
  public final Chip chip2k;

  @NonNull
  public final Chip chip5k;

  @NonNull
  public final TextInputEditText editTextComment;

  @NonNull
  public final TextInputEditText editTextNominal;

  @NonNull
  public final TextInputEditText editTextTippingNominal;

  /**
   * A ConstraintLayout Group draws nothing itself; setting its visibility changes the visibility
   * of every view it references in the XML, so toggling it can override visibility set directly on
   * those views.
   */
  @NonNull
  public final Group groupInputTipping;

  @NonNull
  public final Group groupTipping;

  @NonNull
  public final ImageView imageViewLogo;

  @NonNull
  public final TextView inputRpLabel;

  /**
   * A nested ConstraintLayout inside the root; its own children still get their own fields,
   * because the lookups in bind search all descendants of the root, not only its direct children.
   */
  @NonNull
  public final ConstraintLayout layoutExperimentTippingInput;

  @NonNull
  public final ConstraintLayout layoutTotal;

  @NonNull
  public final TextView platformFeeLabel;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * The switches' checked state is read and written through the usual CompoundButton methods by
   * callers; this class never touches view state.
   */
  @NonNull
  public final SwitchMaterial switchAllowContacted;

  @NonNull
  public final SwitchMaterial switchAnonymous;

  @NonNull
  public final TextView textViewAllowContactedOrganizationName;

  @NonNull
  public final TextView textViewAnonymous;

  @NonNull
  public final TextView textViewBalanceLeftTitle;

  @NonNull
  public final TextView textViewCharacterCount;

  @NonNull
  public final AppCompatTextView textViewChoosePaymentMethod;

  @NonNull
  public final TextView textViewComment;

  @NonNull
  public final TextView textViewExperimentTippingTitle;

  @NonNull
  public final TextView textViewNominalError;

  @NonNull
  public final TextView textViewPaymentMethod;

  @NonNull
  public final TextView textViewPaymentMethodEmpty;

  @NonNull
  public final TextView textViewTippingBreakdown;

  @NonNull
  public final TextView textViewTippingDesc;

  @NonNull
  public final TextView textViewTippingDonationNominal;

  @NonNull
  public final TextView textViewTippingDonationNominalLabel;

  @NonNull
  public final TextView textViewTippingInputMessage;

  @NonNull
  public final TextView textViewTippingInputOtherNominal;

  @NonNull
  public final TextView textViewTippingTipNominal;

  @NonNull
  public final TextView textViewTippingTipNominalLabel;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final TextView textViewTotal;

  @NonNull
  public final TextView textViewTotalLabel;

  @NonNull
  public final TextView textViewWalletBalance;

  /**
   * viewDivider1 and viewDivider2 are plain View fields, so any element type in the layout
   * satisfies their lookups.
   */
  @NonNull
  public final View viewDivider1;

  @NonNull
  public final View viewDivider2;

  @NonNull
  public final RelativeLayout viewWalletBalance;

  /**
   * Private so that instances come only from bind, which checks every reference before calling it.
   * Parameters are positional and most share the type TextView, so reordering this list or the
   * argument list in bind still compiles but wires fields to the wrong views.
   */
  private DialogCreateDonationBinding(@NonNull ConstraintLayout rootView,
      @NonNull View buttonChoosePaymentMethod, @NonNull MaterialButton buttonContinuePayment,
      @NonNull Chip chip10k, @NonNull Chip chip1k, @NonNull Chip chip2k, @NonNull Chip chip5k,
      @NonNull TextInputEditText editTextComment, @NonNull TextInputEditText editTextNominal,
      @NonNull TextInputEditText editTextTippingNominal, @NonNull Group groupInputTipping,
      @NonNull Group groupTipping, @NonNull ImageView imageViewLogo,
      @NonNull TextView inputRpLabel, @NonNull ConstraintLayout layoutExperimentTippingInput,
      @NonNull ConstraintLayout layoutTotal, @NonNull TextView platformFeeLabel,
      @NonNull NestedScrollView scrollView, @NonNull SwitchMaterial switchAllowContacted,
      @NonNull SwitchMaterial switchAnonymous,
      @NonNull TextView textViewAllowContactedOrganizationName,
      @NonNull TextView textViewAnonymous, @NonNull TextView textViewBalanceLeftTitle,
      @NonNull TextView textViewCharacterCount,
      @NonNull AppCompatTextView textViewChoosePaymentMethod, @NonNull TextView textViewComment,
      @NonNull TextView textViewExperimentTippingTitle, @NonNull TextView textViewNominalError,
      @NonNull TextView textViewPaymentMethod, @NonNull TextView textViewPaymentMethodEmpty,
      @NonNull TextView textViewTippingBreakdown, @NonNull TextView textViewTippingDesc,
      @NonNull TextView textViewTippingDonationNominal,
      @NonNull TextView textViewTippingDonationNominalLabel,
      @NonNull TextView textViewTippingInputMessage,
      @NonNull TextView textViewTippingInputOtherNominal,
      @NonNull TextView textViewTippingTipNominal,
      @NonNull TextView textViewTippingTipNominalLabel, @NonNull TextView textViewTitle,
      @NonNull TextView textViewTotal, @NonNull TextView textViewTotalLabel,
      @NonNull TextView textViewWalletBalance, @NonNull View viewDivider1,
      @NonNull View viewDivider2, @NonNull RelativeLayout viewWalletBalance) {
    // Each assignment copies one parameter into the field of the same name; nothing is checked
    // here, because bind has already rejected every null lookup.
    this.rootView = rootView;
    this.buttonChoosePaymentMethod = buttonChoosePaymentMethod;
    this.buttonContinuePayment = buttonContinuePayment;
    this.chip10k = chip10k;
    this.chip1k = chip1k;
    this.chip2k = chip2k;
    this.chip5k = chip5k;
    this.editTextComment = editTextComment;
    this.editTextNominal = editTextNominal;
    this.editTextTippingNominal = editTextTippingNominal;
    this.groupInputTipping = groupInputTipping;
    this.groupTipping = groupTipping;
    this.imageViewLogo = imageViewLogo;
    this.inputRpLabel = inputRpLabel;
    this.layoutExperimentTippingInput = layoutExperimentTippingInput;
    this.layoutTotal = layoutTotal;
    this.platformFeeLabel = platformFeeLabel;
    this.scrollView = scrollView;
    this.switchAllowContacted = switchAllowContacted;
    this.switchAnonymous = switchAnonymous;
    this.textViewAllowContactedOrganizationName = textViewAllowContactedOrganizationName;
    this.textViewAnonymous = textViewAnonymous;
    this.textViewBalanceLeftTitle = textViewBalanceLeftTitle;
    this.textViewCharacterCount = textViewCharacterCount;
    this.textViewChoosePaymentMethod = textViewChoosePaymentMethod;
    this.textViewComment = textViewComment;
    this.textViewExperimentTippingTitle = textViewExperimentTippingTitle;
    this.textViewNominalError = textViewNominalError;
    this.textViewPaymentMethod = textViewPaymentMethod;
    this.textViewPaymentMethodEmpty = textViewPaymentMethodEmpty;
    this.textViewTippingBreakdown = textViewTippingBreakdown;
    this.textViewTippingDesc = textViewTippingDesc;
    this.textViewTippingDonationNominal = textViewTippingDonationNominal;
    this.textViewTippingDonationNominalLabel = textViewTippingDonationNominalLabel;
    this.textViewTippingInputMessage = textViewTippingInputMessage;
    this.textViewTippingInputOtherNominal = textViewTippingInputOtherNominal;
    this.textViewTippingTipNominal = textViewTippingTipNominal;
    this.textViewTippingTipNominalLabel = textViewTippingTipNominalLabel;
    this.textViewTitle = textViewTitle;
    this.textViewTotal = textViewTotal;
    this.textViewTotalLabel = textViewTotalLabel;
    this.textViewWalletBalance = textViewWalletBalance;
    this.viewDivider1 = viewDivider1;
    this.viewDivider2 = viewDivider2;
    this.viewWalletBalance = viewWalletBalance;
  }

  /**
   * Returns the narrower ConstraintLayout type, which the interface's View return type allows as a
   * covariant override, so callers can use ConstraintLayout methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. With a null parent, LayoutInflater builds no layout params for the
   * root, so the root's layout_width, layout_height and margin attributes are not applied until
   * the view is added somewhere that supplies its own params.
   */
  @NonNull
  public static DialogCreateDonationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true and a null parent, addView is
   * called on null and throws NullPointerException.
   */
  @NonNull
  public static DialogCreateDonationBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attachment is wanted: with true,
    // LayoutInflater would return parent instead of the new root, and bind would then search and
    // cast the wrong view. Passing parent still lets the inflater build layout params for the root
    // from its XML attributes.
    View root = inflater.inflate(com.alvitec.android.donation.R.layout.dialog_create_donation, parent, false);
    // Attaching after inflation gives the same view tree as inflating with attachment, while root
    // still refers to the layout's own top element.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind does all the lookups, so the inflate path and the bind path fail the same way when the
    // layout lacks a view.
    return bind(root);
  }

  /**
   * Precondition: rootView is the top element of this layout, not one of its descendants or its
   * parent. Each lookup searches the descendants of rootView; a rootView that is not a ViewGroup
   * has none, so the first lookup already fails.
   */
  @NonNull
  public static DialogCreateDonationBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block and overwritten before each lookup, so after a break it
    // still holds the ID that was not found; the code after the block relies on that.
    int id;
    // A labeled block instead of a loop: each failed lookup breaks to its end and skips the
    // constructor call, and the only way to leave without breaking is the return inside.
    missingId: {
      id = com.alvitec.android.donation.R.id.buttonChoosePaymentMethod;
      // findChildViewById is generic in its return type, so the cast to each variable's declared
      // type happens at the assignment; a view of the wrong class throws ClassCastException here
      // instead of reaching the missing-ID path.
      View buttonChoosePaymentMethod = ViewBindings.findChildViewById(rootView, id);
      // A null result means no descendant has this ID. The remaining lookups are skipped, so only
      // the first missing view in this fixed order is reported, even when several are absent.
      if (buttonChoosePaymentMethod == null) {
        break missingId;
      }

      id = com.alvitec.android.donation.R.id.buttonContinuePayment;
      // Example: if the layout lacked buttonContinuePayment, this lookup returns null, id still
      // equals R.id.buttonContinuePayment, and the exception names that entry; chip10k and every
      // later ID are never looked up.
      MaterialButton buttonContinuePayment = ViewBindings.findChildViewById(rootView, id);
      if (buttonContinuePayment == null) {
        break missingId;
      }

      id = com.alvitec.android.donation.R.id.chip10k;
      Chip chip10k = ViewBindings.findChildViewById(rootView, id);
      if (chip10k == null) {
        break missingId;
      }

      id = com.alvitec.android.donation.R.id.chip1k;
      Chip chip1k = ViewBindings.findChildViewById(rootView, id);
      if (chip1k == null) {
        break missingId;
      }

      id = com.alvitec.android.donation.R.id.chip2k;
      Chip chip2k = ViewBindings.findChildViewById(rootView, id);
      if (chip2k == null) {
        break missingId;
      }

      id = com.alvitec.android.donation.R.id.chip5k;
      Chip chip5k = ViewBindings.findChildViewById(rootView, id);
      if (chip5k == null) {
        break missingId;
      }

      id = com.alvitec.android.donation.R.id.editTextComment;
      TextInputEditText editTextComment = ViewBindings.findChildViewById(rootView, id);
      if (editTextComment == null) {
        break missingId;
      }

      id = com.alvitec.android.donation.R.id.editTextNominal;
      TextInputEditText editTextNominal = ViewBindings.findChildViewById(rootView, id);
      if (editTextNominal == null) {
        break missingId;
      }

      id = com.alvitec.android.donation.R.id.editTextTippingNominal;
      TextInputEditText editTextTippingNominal = ViewBindings.findChildViewById(rootView, id);
      if (editTextTippingNominal == null) {
        break missingId;
      }

      id = com.alvitec.android.donation.R.id.groupInputTipping;
      // Group is a ConstraintHelper and therefore a View, so the same descendant search finds it
      // even though it draws nothing.
      Group groupInputTipping = ViewBindings.findChildViewById(rootView, id);
      if (groupInputTipping == null) {
        break missingId;
      }

      id = com.alvitec.android.donation.R.id.groupTipping;
      Group groupTipping = ViewBindings.findChildViewById(rootView, id);
      if (groupTipping == null) {
        break missingId;
      }

      id = com.alvitec.android.donation.R.id.imageViewLogo;
      ImageView imageViewLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageViewLogo == null) {
        break missingId;
      }

      id = com.alvitec.android.donation.R.id.inputRpLabel;
      TextView inputRpLabel = ViewBindings.findChildViewById(rootView, id);
      if (inputRpLabel == null) {
        break missingId;
      }

      id = com.alvitec.android.donation.R.id.layoutExperimentTippingInput;
      // This finds the nested layout itself; its children are matched by their own lookups from
      // rootView, not from this layout.
      ConstraintLayout layoutExperimentTippingInput = ViewBindings.findChildViewById(rootView, id);
      if (layoutExperimentTippingInput == null) {
        break missingId;
      }

      id = com.alvitec.android.donation.R.id.layoutTotal;
      ConstraintLayout layoutTotal = ViewBindings.findChildViewById(rootView, id);
      if (layoutTotal == null) {
        break missingId;
      }

      // The XML ID is in snake case while the field is in camel case. Renaming the ID in the
      // layout changes this com.alvitec.android.donation.R.id constant, and this line has to change with it.
      id = com.alvitec.android.donation.R.id.platform_fee_label;
      TextView platformFeeLabel = ViewBindings.findChildViewById(rootView, id);
      if (platformFeeLabel == null) {
        break missingId;
      }

      id = com.alvitec.android.donation.R.id.scrollView;
      // Views inside the scroll container are found from rootView like any other, since the search
      // descends through it, so callers never need to traverse scrollView.
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = com.alvitec.android.donation.R.id.switchAllowContacted;
      SwitchMaterial switchAllowContacted = ViewBindings.findChildViewById(rootView, id);
      if (switchAllowContacted == null) {
        break missingId;
      }

      id = com.alvitec.android.donation.R.id.switchAnonymous;
      SwitchMaterial switchAnonymous = ViewBindings.findChildViewById(rootView, id);
      if (switchAnonymous == null) {
        break missingId;
      }

      id = com.alvitec.android.donation.R.id.textViewAllowContactedOrganizationName;
      TextView textViewAllowContactedOrganizationName = ViewBindings.findChildViewById(rootView, id);
      if (textViewAllowContactedOrganizationName == null) {
        break missingId;
      }

      id = com.alvitec.android.donation.R.id.textViewAnonymous;
      TextView textViewAnonymous = ViewBindings.findChildViewById(rootView, id);
      if (textViewAnonymous == null) {
        break missingId;
      }

      id = com.alvitec.android.donation.R.id.textViewBalanceLeftTitle;
      TextView textViewBalanceLeftTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewBalanceLeftTitle == null) {
        break missingId;
      }

      id = com.alvitec.android.donation.R.id.textViewCharacterCount;
      TextView textViewCharacterCount = ViewBindings.findChildViewById(rootView, id);
      if (textViewCharacterCount == null) {
        break missingId;
      }

      id = com.alvitec.android.donation.R.id.textViewChoosePaymentMethod;
      // The inferred cast here is to AppCompatTextView, so a plain TextView under this ID would
      // fail with ClassCastException rather than a missing-ID error.
      AppCompatTextView textViewChoosePaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (textViewChoosePaymentMethod == null) {
        break missingId;
      }

      id = com.alvitec.android.donation.R.id.textViewComment;
      TextView textViewComment = ViewBindings.findChildViewById(rootView, id);
      if (textViewComment == null) {
        break missingId;
      }

      id = com.alvitec.android.donation.R.id.textViewExperimentTippingTitle;
      TextView textViewExperimentTippingTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewExperimentTippingTitle == null) {
        break missingId;
      }

      id = com.alvitec.android.donation.R.id.textViewNominalError;
      TextView textViewNominalError = ViewBindings.findChildViewById(rootView, id);
      if (textViewNominalError == null) {
        break missingId;
      }

      id = com.alvitec.android.donation.R.id.textViewPaymentMethod;
      TextView textViewPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (textViewPaymentMethod == null) {
        break missingId;
      }

      id = com.alvitec.android.donation.R.id.textViewPaymentMethodEmpty;
      TextView textViewPaymentMethodEmpty = ViewBindings.findChildViewById(rootView, id);
      if (textViewPaymentMethodEmpty == null) {
        break missingId;
      }

      id = com.alvitec.android.donation.R.id.textViewTippingBreakdown;
      TextView textViewTippingBreakdown = ViewBindings.findChildViewById(rootView, id);
      if (textViewTippingBreakdown == null) {
        break missingId;
      }

      id = com.alvitec.android.donation.R.id.textViewTippingDesc;
      TextView textViewTippingDesc = ViewBindings.findChildViewById(rootView, id);
      if (textViewTippingDesc == null) {
        break missingId;
      }

      id = com.alvitec.android.donation.R.id.textViewTippingDonationNominal;
      TextView textViewTippingDonationNominal = ViewBindings.findChildViewById(rootView, id);
      if (textViewTippingDonationNominal == null) {
        break missingId;
      }

      id = com.alvitec.android.donation.R.id.textViewTippingDonationNominalLabel;
      TextView textViewTippingDonationNominalLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewTippingDonationNominalLabel == null) {
        break missingId;
      }

      id = com.alvitec.android.donation.R.id.textViewTippingInputMessage;
      TextView textViewTippingInputMessage = ViewBindings.findChildViewById(rootView, id);
      if (textViewTippingInputMessage == null) {
        break missingId;
      }

      id = com.alvitec.android.donation.R.id.textViewTippingInputOtherNominal;
      TextView textViewTippingInputOtherNominal = ViewBindings.findChildViewById(rootView, id);
      if (textViewTippingInputOtherNominal == null) {
        break missingId;
      }

      id = com.alvitec.android.donation.R.id.textViewTippingTipNominal;
      TextView textViewTippingTipNominal = ViewBindings.findChildViewById(rootView, id);
      if (textViewTippingTipNominal == null) {
        break missingId;
      }

      id = com.alvitec.android.donation.R.id.textViewTippingTipNominalLabel;
      TextView textViewTippingTipNominalLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewTippingTipNominalLabel == null) {
        break missingId;
      }

      id = com.alvitec.android.donation.R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = com.alvitec.android.donation.R.id.textViewTotal;
      TextView textViewTotal = ViewBindings.findChildViewById(rootView, id);
      if (textViewTotal == null) {
        break missingId;
      }

      id = com.alvitec.android.donation.R.id.textViewTotalLabel;
      TextView textViewTotalLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewTotalLabel == null) {
        break missingId;
      }

      id = com.alvitec.android.donation.R.id.textViewWalletBalance;
      TextView textViewWalletBalance = ViewBindings.findChildViewById(rootView, id);
      if (textViewWalletBalance == null) {
        break missingId;
      }

      id = com.alvitec.android.donation.R.id.viewDivider1;
      View viewDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider1 == null) {
        break missingId;
      }

      id = com.alvitec.android.donation.R.id.viewDivider2;
      View viewDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider2 == null) {
        break missingId;
      }

      id = com.alvitec.android.donation.R.id.viewWalletBalance;
      // Last lookup. Reaching the next statement means every local holds a non-null view, which is
      // what makes the @NonNull annotations on the fields hold.
      RelativeLayout viewWalletBalance = ViewBindings.findChildViewById(rootView, id);
      if (viewWalletBalance == null) {
        break missingId;
      }

      // The cast to ConstraintLayout is applied to rootView itself, and only after every child was
      // found, so a root of another type throws ClassCastException here, never the missing-ID
      // exception. Argument order must match the constructor's parameter list exactly.
      return new DialogCreateDonationBinding((ConstraintLayout) rootView, buttonChoosePaymentMethod,
          buttonContinuePayment, chip10k, chip1k, chip2k, chip5k, editTextComment, editTextNominal,
          editTextTippingNominal, groupInputTipping, groupTipping, imageViewLogo, inputRpLabel,
          layoutExperimentTippingInput, layoutTotal, platformFeeLabel, scrollView,
          switchAllowContacted, switchAnonymous, textViewAllowContactedOrganizationName,
          textViewAnonymous, textViewBalanceLeftTitle, textViewCharacterCount,
          textViewChoosePaymentMethod, textViewComment, textViewExperimentTippingTitle,
          textViewNominalError, textViewPaymentMethod, textViewPaymentMethodEmpty,
          textViewTippingBreakdown, textViewTippingDesc, textViewTippingDonationNominal,
          textViewTippingDonationNominalLabel, textViewTippingInputMessage,
          textViewTippingInputOtherNominal, textViewTippingTipNominal, textViewTippingTipNominalLabel,
          textViewTitle, textViewTotal, textViewTotalLabel, textViewWalletBalance, viewDivider1,
          viewDivider2, viewWalletBalance);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its full resource
    // name in package:type/entry form, and throws Resources.NotFoundException instead if
    // rootView's resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException signals that the layout and this class disagree; its message
    // carries the resource name, for example one ending in id/textViewTitle when that view is
    // absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Turns layout activity_contribute into an object holding eighteen child views: buttons, a text
 * input, images, a switch, text labels, a toolbar, an empty-state view and two layout containers.
 * inflate builds the view tree and passes it to bind. bind looks up every child by id in a fixed
 * order and hands them to the private constructor. Callers that already hold a tree call bind
 * directly, and getRoot returns the top ConstraintLayout.
 */
package app.android.shared.autodebit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvitec.android.commonui.view.EmptyStateView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;

/** Typed references to the views of layout/activity_contribute; every field is non-null once bound. */
public final class ContributeBinding implements ViewBinding {
  /**
   * This is the tree passed to bind, kept private and reachable only through getRoot. It is a
   * different view from viewContribute, which is a ConstraintLayout found by id beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonGoToSummary;

  @NonNull
  public final MaterialButton buttonTopUp;

  @NonNull
  public final TextInputEditText editTextComment;

  @NonNull
  public final ImageView imageViewDonation;

  @NonNull
  public final ImageView imageViewPaymentLogo;

  @NonNull
  public final EmptyStateView notFoundView;

  @NonNull
  public final SwitchMaterial switchHideName;

  @NonNull
  public final TextView textViewAmount;

  @NonNull
  public final TextView textViewCharacterCount;

  @NonNull
  public final TextView textViewDonation;

  @NonNull
  public final TextView textViewDonationZenlavio;

  @NonNull
  public final TextView textViewNominalError;

  @NonNull
  public final TextView textViewPaymentMethodName;

  @NonNull
  public final TextView textViewUnitItem;

  @NonNull
  public final TextView textViewWalletBalance;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ConstraintLayout viewContribute;

  @NonNull
  public final RelativeLayout viewWalletBalance;

  private ContributeBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonGoToSummary,
      @NonNull MaterialButton buttonTopUp,
      @NonNull TextInputEditText editTextComment,
      @NonNull ImageView imageViewDonation,
      @NonNull ImageView imageViewPaymentLogo,
      @NonNull EmptyStateView notFoundView,
      @NonNull SwitchMaterial switchHideName,
      @NonNull TextView textViewAmount,
      @NonNull TextView textViewCharacterCount,
      @NonNull TextView textViewDonation,
      @NonNull TextView textViewDonationZenlavio,
      @NonNull TextView textViewNominalError,
      @NonNull TextView textViewPaymentMethodName,
      @NonNull TextView textViewUnitItem,
      @NonNull TextView textViewWalletBalance,
      @NonNull Toolbar toolbar,
      @NonNull ConstraintLayout viewContribute,
      @NonNull RelativeLayout viewWalletBalance) {
    this.rootView = rootView;
    this.buttonGoToSummary = buttonGoToSummary;
    this.buttonTopUp = buttonTopUp;
    this.editTextComment = editTextComment;
    this.imageViewDonation = imageViewDonation;
    this.imageViewPaymentLogo = imageViewPaymentLogo;
    this.notFoundView = notFoundView;
    this.switchHideName = switchHideName;
    this.textViewAmount = textViewAmount;
    this.textViewCharacterCount = textViewCharacterCount;
    this.textViewDonation = textViewDonation;
    this.textViewDonationZenlavio = textViewDonationZenlavio;
    this.textViewNominalError = textViewNominalError;
    this.textViewPaymentMethodName = textViewPaymentMethodName;
    this.textViewUnitItem = textViewUnitItem;
    this.textViewWalletBalance = textViewWalletBalance;
    this.toolbar = toolbar;
    this.viewContribute = viewContribute;
    this.viewWalletBalance = viewWalletBalance;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContributeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach, so the root gets no parent
    // layout params and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContributeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build the root's layout params, and attachToRoot stays false because
    // the add below is done by hand. With attachToParent true, parent must be non-null or
    // parent.addView fails.
    View root = inflater.inflate(com.alvitec.android.autodebitui.R.layout.activity_contribute, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Wraps an inflated view tree; throws when a listed id is missing under rootView. */
  @NonNull
  public static ContributeBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block straight to the throw, skipping the constructor,
    // with id still holding the id it just tried. Lookups run in field order, so if both
    // notFoundView and toolbar are missing, the message names notFoundView, which is looked up
    // sixth, and not toolbar, which is sixteenth.
    missingId: {
      id = com.alvitec.android.autodebitui.R.id.buttonGoToSummary;
      MaterialButton buttonGoToSummary = ViewBindings.findChildViewById(rootView, id);
      if (buttonGoToSummary == null) {
        break missingId;
      }

      id = com.alvitec.android.autodebitui.R.id.buttonTopUp;
      MaterialButton buttonTopUp = ViewBindings.findChildViewById(rootView, id);
      if (buttonTopUp == null) {
        break missingId;
      }

      id = com.alvitec.android.autodebitui.R.id.editTextComment;
      TextInputEditText editTextComment = ViewBindings.findChildViewById(rootView, id);
      if (editTextComment == null) {
        break missingId;
      }

      id = com.alvitec.android.autodebitui.R.id.imageViewDonation;
      ImageView imageViewDonation = ViewBindings.findChildViewById(rootView, id);
      if (imageViewDonation == null) {
        break missingId;
      }

      id = com.alvitec.android.autodebitui.R.id.imageViewPaymentLogo;
      ImageView imageViewPaymentLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPaymentLogo == null) {
        break missingId;
      }

      id = com.alvitec.android.autodebitui.R.id.notFoundView;
      EmptyStateView notFoundView = ViewBindings.findChildViewById(rootView, id);
      if (notFoundView == null) {
        break missingId;
      }

      id = com.alvitec.android.autodebitui.R.id.switchHideName;
      SwitchMaterial switchHideName = ViewBindings.findChildViewById(rootView, id);
      if (switchHideName == null) {
        break missingId;
      }

      id = com.alvitec.android.autodebitui.R.id.textViewAmount;
      TextView textViewAmount = ViewBindings.findChildViewById(rootView, id);
      if (textViewAmount == null) {
        break missingId;
      }

      id = com.alvitec.android.autodebitui.R.id.textViewCharacterCount;
      TextView textViewCharacterCount = ViewBindings.findChildViewById(rootView, id);
      if (textViewCharacterCount == null) {
        break missingId;
      }

      id = com.alvitec.android.autodebitui.R.id.textViewDonation;
      TextView textViewDonation = ViewBindings.findChildViewById(rootView, id);
      if (textViewDonation == null) {
        break missingId;
      }

      id = com.alvitec.android.autodebitui.R.id.textViewDonationZenlavio;
      TextView textViewDonationZenlavio = ViewBindings.findChildViewById(rootView, id);
      if (textViewDonationZenlavio == null) {
        break missingId;
      }

      id = com.alvitec.android.autodebitui.R.id.textViewNominalError;
      TextView textViewNominalError = ViewBindings.findChildViewById(rootView, id);
      if (textViewNominalError == null) {
        break missingId;
      }

      id = com.alvitec.android.autodebitui.R.id.textViewPaymentMethodName;
      TextView textViewPaymentMethodName = ViewBindings.findChildViewById(rootView, id);
      if (textViewPaymentMethodName == null) {
        break missingId;
      }

      id = com.alvitec.android.autodebitui.R.id.textViewUnitItem;
      TextView textViewUnitItem = ViewBindings.findChildViewById(rootView, id);
      if (textViewUnitItem == null) {
        break missingId;
      }

      id = com.alvitec.android.autodebitui.R.id.textViewWalletBalance;
      TextView textViewWalletBalance = ViewBindings.findChildViewById(rootView, id);
      if (textViewWalletBalance == null) {
        break missingId;
      }

      id = com.alvitec.android.autodebitui.R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // viewContribute has the same ConstraintLayout type as the root, but it is looked up as a
      // child like every other field and is a separate view from rootView.
      id = com.alvitec.android.autodebitui.R.id.viewContribute;
      ConstraintLayout viewContribute = ViewBindings.findChildViewById(rootView, id);
      if (viewContribute == null) {
        break missingId;
      }

      // This is the last lookup. Once it passes, the only remaining failure is the root cast
      // below.
      id = com.alvitec.android.autodebitui.R.id.viewWalletBalance;
      RelativeLayout viewWalletBalance = ViewBindings.findChildViewById(rootView, id);
      if (viewWalletBalance == null) {
        break missingId;
      }

      // The root is cast only after all eighteen views are found. A root of another type fails
      // here with ClassCastException rather than the missing-view error.
      return new ContributeBinding((ConstraintLayout) rootView,
          buttonGoToSummary,
          buttonTopUp,
          editTextComment,
          imageViewDonation,
          imageViewPaymentLogo,
          notFoundView,
          switchHideName,
          textViewAmount,
          textViewCharacterCount,
          textViewDonation,
          textViewDonationZenlavio,
          textViewNominalError,
          textViewPaymentMethodName,
          textViewUnitItem,
          textViewWalletBalance,
          toolbar,
          viewContribute,
          viewWalletBalance);
    }
    // getResourceName turns the int id back into its full package:id/entry name, so the message
    // shows the id as written in the layout rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

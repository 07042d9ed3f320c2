/*
 * Binds the dialog_pay_zakat layout to 32 typed, final, non-null fields plus its ConstraintLayout
 * root. The inflate overloads inflate that layout and pass the root to bind. bind looks up every
 * child by id in a fixed sequence inside a labeled block. It returns a binding only when all 32
 * lookups succeed. Otherwise it leaves the block at the first miss and throws a
 * NullPointerException naming that id. The fields are set once in the private constructor and
 * never reassigned, so a binding instance always refers to the same views.
 */
package com.alvitec.android.zakat.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.alvitec.android.zakat.R;

public final class DialogAlleLorBinding implements ViewBinding {
  /**
   * Root of the dialog layout, returned by getRoot. bind casts the given view to ConstraintLayout
   * before storing it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as MaterialCardView, so card APIs such as stroke and elevation are available to
   * callers, not only click handling.
   */
  @NonNull
  public final MaterialCardView buttonChooseAmilZakat;

  /**
   * Typed as plain View, so only the base View API is reachable through this field even if the
   * layout uses a more specific widget.
   */
  @NonNull
  public final View buttonChoosePaymentMethod;

  @NonNull
  public final MaterialButton buttonCopyMoney;

  @NonNull
  public final MaterialButton buttonPayNow;

  @NonNull
  public final MaterialButton buttonTopUp;

  /**
   * divider1 and divider2 are plain View fields. bind requires both to exist even though callers
   * may never touch them.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  /**
   * The editable amount field. Its ConstraintLayout container is bound separately below, so the
   * container and the input can be shown or hidden independently.
   */
  @NonNull
  public final EditText editTextMoney;

  @NonNull
  public final ConstraintLayout editTextMoneyContainer;

  @NonNull
  public final ImageView imageViewChevron;

  @NonNull
  public final ImageView imageViewOrganization;

  @NonNull
  public final ImageView imageViewPaymentMethod;

  @NonNull
  public final MaterialCardView moneyContainer;

  /**
   * Plain View like the dividers. It must still be present in the layout or bind throws.
   */
  @NonNull
  public final View shapeRect;

  /**
   * Both switches use the framework android.widget.Switch class, so a layout that swaps in a
   * Material or AppCompat switch class that is not a subclass would fail the cast in bind.
   */
  @NonNull
  public final Switch switchAllowContacted;

  @NonNull
  public final Switch switchAnonymous;

  @NonNull
  public final TextView textViewAdvice;

  /**
   * Despite its text-view-style name this field is a MaterialCardView. Code must go by the
   * declared type.
   */
  @NonNull
  public final MaterialCardView textViewAdviceContainer;

  @NonNull
  public final TextView textViewAllowContactedOrganizationName;

  @NonNull
  public final TextView textViewAnonymous;

  @NonNull
  public final TextView textViewChoosePaymentMethod;

  @NonNull
  public final TextView textViewCurrency1;

  @NonNull
  public final TextView textViewMoney;

  /**
   * A ConstraintLayout, not a TextView, matching the declared type rather than the name.
   */
  @NonNull
  public final ConstraintLayout textViewMoneyContainer;

  @NonNull
  public final TextView textViewNominalError;

  @NonNull
  public final TextView textViewOrganizationEmpty;

  @NonNull
  public final TextView textViewOrganizationName;

  @NonNull
  public final TextView textViewPaymentMethod;

  @NonNull
  public final TextView textViewPaymentMethodEmpty;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final TextView textViewWalletBalance;

  /**
   * A FrameLayout container, distinct from textViewWalletBalance, which is the TextView bound just
   * above.
   */
  @NonNull
  public final FrameLayout viewWalletBalance;

  /**
   * Private, so instances come only from bind, which guarantees every argument is non-null.
   * Arguments follow the same order as the fields and as the lookups in bind.
   */
  private DialogAlleLorBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView buttonChooseAmilZakat, @NonNull View buttonChoosePaymentMethod,
      @NonNull MaterialButton buttonCopyMoney, @NonNull MaterialButton buttonPayNow,
      @NonNull MaterialButton buttonTopUp, @NonNull View divider1, @NonNull View divider2,
      @NonNull EditText editTextMoney, @NonNull ConstraintLayout editTextMoneyContainer,
      @NonNull ImageView imageViewChevron, @NonNull ImageView imageViewOrganization,
      @NonNull ImageView imageViewPaymentMethod, @NonNull MaterialCardView moneyContainer,
      @NonNull View shapeRect, @NonNull Switch switchAllowContacted, @NonNull Switch switchAnonymous,
      @NonNull TextView textViewAdvice, @NonNull MaterialCardView textViewAdviceContainer,
      @NonNull TextView textViewAllowContactedOrganizationName, @NonNull TextView textViewAnonymous,
      @NonNull TextView textViewChoosePaymentMethod, @NonNull TextView textViewCurrency1,
      @NonNull TextView textViewMoney, @NonNull ConstraintLayout textViewMoneyContainer,
      @NonNull TextView textViewNominalError, @NonNull TextView textViewOrganizationEmpty,
      @NonNull TextView textViewOrganizationName, @NonNull TextView textViewPaymentMethod,
      @NonNull TextView textViewPaymentMethodEmpty, @NonNull TextView textViewTitle,
      @NonNull TextView textViewWalletBalance, @NonNull FrameLayout viewWalletBalance) {
    this.rootView = rootView;
    this.buttonChooseAmilZakat = buttonChooseAmilZakat;
    this.buttonChoosePaymentMethod = buttonChoosePaymentMethod;
    this.buttonCopyMoney = buttonCopyMoney;
    this.buttonPayNow = buttonPayNow;
    this.buttonTopUp = buttonTopUp;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.editTextMoney = editTextMoney;
    this.editTextMoneyContainer = editTextMoneyContainer;
    this.imageViewChevron = imageViewChevron;
    this.imageViewOrganization = imageViewOrganization;
    this.imageViewPaymentMethod = imageViewPaymentMethod;
    this.moneyContainer = moneyContainer;
    this.shapeRect = shapeRect;
    this.switchAllowContacted = switchAllowContacted;
    this.switchAnonymous = switchAnonymous;
    this.textViewAdvice = textViewAdvice;
    this.textViewAdviceContainer = textViewAdviceContainer;
    this.textViewAllowContactedOrganizationName = textViewAllowContactedOrganizationName;
    this.textViewAnonymous = textViewAnonymous;
    this.textViewChoosePaymentMethod = textViewChoosePaymentMethod;
    this.textViewCurrency1 = textViewCurrency1;
    this.textViewMoney = textViewMoney;
    this.textViewMoneyContainer = textViewMoneyContainer;
    this.textViewNominalError = textViewNominalError;
    this.textViewOrganizationEmpty = textViewOrganizationEmpty;
    this.textViewOrganizationName = textViewOrganizationName;
    this.textViewPaymentMethod = textViewPaymentMethod;
    this.textViewPaymentMethodEmpty = textViewPaymentMethodEmpty;
    this.textViewTitle = textViewTitle;
    this.textViewWalletBalance = textViewWalletBalance;
    this.viewWalletBalance = viewWalletBalance;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAlleLorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching. The caller, typically the dialog, then uses
    // getRoot as its content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAlleLorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates dialog_pay_zakat, so the R.layout name and the class name differ. Renaming either
    // side needs care so the layout and this binding stay paired.
    View root = inflater.inflate(R.layout.dialog_pay_zakat, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAlleLorBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing id is reported below.
    int id;
    missingId: {
      // Lookups run in this fixed order. If several ids are absent, only the first one checked
      // here is reported.
      id = R.id.buttonChooseAmilZakat;
      // findChildViewById is generic, so a view with this id but of an incompatible class throws
      // ClassCastException on assignment, not the missing-view exception.
      MaterialCardView buttonChooseAmilZakat = ViewBindings.findChildViewById(rootView, id);
      if (buttonChooseAmilZakat == null) {
        break missingId;
      }

      // Because this local is declared as View, any widget class with this id satisfies the
      // lookup.
      id = R.id.buttonChoosePaymentMethod;
      View buttonChoosePaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (buttonChoosePaymentMethod == null) {
        break missingId;
      }

      id = R.id.buttonCopyMoney;
      MaterialButton buttonCopyMoney = ViewBindings.findChildViewById(rootView, id);
      if (buttonCopyMoney == null) {
        break missingId;
      }

      id = R.id.buttonPayNow;
      MaterialButton buttonPayNow = ViewBindings.findChildViewById(rootView, id);
      if (buttonPayNow == null) {
        break missingId;
      }

      id = R.id.buttonTopUp;
      MaterialButton buttonTopUp = ViewBindings.findChildViewById(rootView, id);
      if (buttonTopUp == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.editTextMoney;
      EditText editTextMoney = ViewBindings.findChildViewById(rootView, id);
      if (editTextMoney == null) {
        break missingId;
      }

      // The container and its EditText are looked up independently. Both must be found, but
      // nothing checks that one sits inside the other.
      id = R.id.editTextMoneyContainer;
      ConstraintLayout editTextMoneyContainer = ViewBindings.findChildViewById(rootView, id);
      if (editTextMoneyContainer == null) {
        break missingId;
      }

      id = R.id.imageViewChevron;
      ImageView imageViewChevron = ViewBindings.findChildViewById(rootView, id);
      if (imageViewChevron == null) {
        break missingId;
      }

      id = R.id.imageViewOrganization;
      ImageView imageViewOrganization = ViewBindings.findChildViewById(rootView, id);
      if (imageViewOrganization == null) {
        break missingId;
      }

      id = R.id.imageViewPaymentMethod;
      ImageView imageViewPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPaymentMethod == null) {
        break missingId;
      }

      id = R.id.moneyContainer;
      MaterialCardView moneyContainer = ViewBindings.findChildViewById(rootView, id);
      if (moneyContainer == null) {
        break missingId;
      }

      id = R.id.shapeRect;
      View shapeRect = ViewBindings.findChildViewById(rootView, id);
      if (shapeRect == null) {
        break missingId;
      }

      // Here the declared Switch type matters. A view with this id of another class fails the
      // cast, not the null check.
      id = R.id.switchAllowContacted;
      Switch switchAllowContacted = ViewBindings.findChildViewById(rootView, id);
      if (switchAllowContacted == null) {
        break missingId;
      }

      id = R.id.switchAnonymous;
      Switch switchAnonymous = ViewBindings.findChildViewById(rootView, id);
      if (switchAnonymous == null) {
        break missingId;
      }

      id = R.id.textViewAdvice;
      TextView textViewAdvice = ViewBindings.findChildViewById(rootView, id);
      if (textViewAdvice == null) {
        break missingId;
      }

      id = R.id.textViewAdviceContainer;
      MaterialCardView textViewAdviceContainer = ViewBindings.findChildViewById(rootView, id);
      if (textViewAdviceContainer == null) {
        break missingId;
      }

      // The longest id in the layout is checked like the others. A missing or renamed id here
      // stops the bind at this step.
      id = R.id.textViewAllowContactedOrganizationName;
      TextView textViewAllowContactedOrganizationName = ViewBindings.findChildViewById(rootView, id);
      if (textViewAllowContactedOrganizationName == null) {
        break missingId;
      }

      id = R.id.textViewAnonymous;
      TextView textViewAnonymous = ViewBindings.findChildViewById(rootView, id);
      if (textViewAnonymous == null) {
        break missingId;
      }

      id = R.id.textViewChoosePaymentMethod;
      TextView textViewChoosePaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (textViewChoosePaymentMethod == null) {
        break missingId;
      }

      id = R.id.textViewCurrency1;
      TextView textViewCurrency1 = ViewBindings.findChildViewById(rootView, id);
      if (textViewCurrency1 == null) {
        break missingId;
      }

      id = R.id.textViewMoney;
      TextView textViewMoney = ViewBindings.findChildViewById(rootView, id);
      if (textViewMoney == null) {
        break missingId;
      }

      id = R.id.textViewMoneyContainer;
      ConstraintLayout textViewMoneyContainer = ViewBindings.findChildViewById(rootView, id);
      if (textViewMoneyContainer == null) {
        break missingId;
      }

      id = R.id.textViewNominalError;
      TextView textViewNominalError = ViewBindings.findChildViewById(rootView, id);
      if (textViewNominalError == null) {
        break missingId;
      }

      id = R.id.textViewOrganizationEmpty;
      TextView textViewOrganizationEmpty = ViewBindings.findChildViewById(rootView, id);
      if (textViewOrganizationEmpty == null) {
        break missingId;
      }

      id = R.id.textViewOrganizationName;
      TextView textViewOrganizationName = ViewBindings.findChildViewById(rootView, id);
      if (textViewOrganizationName == null) {
        break missingId;
      }

      id = R.id.textViewPaymentMethod;
      TextView textViewPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (textViewPaymentMethod == null) {
        break missingId;
      }

      id = R.id.textViewPaymentMethodEmpty;
      TextView textViewPaymentMethodEmpty = ViewBindings.findChildViewById(rootView, id);
      if (textViewPaymentMethodEmpty == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.textViewWalletBalance;
      TextView textViewWalletBalance = ViewBindings.findChildViewById(rootView, id);
      if (textViewWalletBalance == null) {
        break missingId;
      }

      // Last lookup. Reaching the constructor below means all 32 children were found.
      id = R.id.viewWalletBalance;
      FrameLayout viewWalletBalance = ViewBindings.findChildViewById(rootView, id);
      if (viewWalletBalance == null) {
        break missingId;
      }

      // The cast of rootView is the final check: a root that is not a ConstraintLayout throws
      // ClassCastException even after every child was found.
      return new DialogAlleLorBinding((ConstraintLayout) rootView, buttonChooseAmilZakat,
          buttonChoosePaymentMethod, buttonCopyMoney, buttonPayNow, buttonTopUp, divider1, divider2,
          editTextMoney, editTextMoneyContainer, imageViewChevron, imageViewOrganization,
          imageViewPaymentMethod, moneyContainer, shapeRect, switchAllowContacted, switchAnonymous,
          textViewAdvice, textViewAdviceContainer, textViewAllowContactedOrganizationName,
          textViewAnonymous, textViewChoosePaymentMethod, textViewCurrency1, textViewMoney,
          textViewMoneyContainer, textViewNominalError, textViewOrganizationEmpty,
          textViewOrganizationName, textViewPaymentMethod, textViewPaymentMethodEmpty, textViewTitle,
          textViewWalletBalance, viewWalletBalance);
    }
    // Only reached by a break, so id names the first missing child. For example, if textViewTitle
    // were absent, the message would end with id/textViewTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed, non-null access to the views of the fragment_maal layout, so calling code does not
 * look each one up by id. A caller either inflates the layout through one of the inflate methods
 * or passes an already inflated view to bind. Both paths end in bind, which finds every required
 * child, throws an exception naming the first absent one, and hands them all to the private
 * constructor. The object only holds references into the view hierarchy it was bound to; it never
 * reinflates or rechecks it.
 */
package com.alvitec.android.zakat.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.alvitec.android.zakat.R;

/**
 * The constructor is private, so instances come only from bind, and every field below has already
 * been found before a caller sees it.
 */
public final class FragmentMaalBinding implements ViewBinding {

  /**
   * Private and exposed through getRoot as ViewBinding requires; the cast in bind means the
   * layout's top element must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonCountZakat;

  /**
   * Each input and its MaterialCardView container carry separate ids, so renaming or removing
   * either one in the layout makes bind fail for the whole screen.
   */
  @NonNull
  public final EditText editTextDepositValue;

  @NonNull
  public final MaterialCardView editTextDepositValueContainer;

  @NonNull
  public final EditText editTextGoldSilver;

  @NonNull
  public final MaterialCardView editTextGoldSilverContainer;

  @NonNull
  public final EditText editTextHolding;

  @NonNull
  public final MaterialCardView editTextHoldingContainer;

  @NonNull
  public final EditText editTextPersonalDebt;

  @NonNull
  public final MaterialCardView editTextPersonalDebtContainer;

  @NonNull
  public final EditText editTextPropertyValue;

  @NonNull
  public final MaterialCardView editTextPropertyValueContainer;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView textViewDepositValue;

  @NonNull
  public final TextView textViewGoldSilver;

  @NonNull
  public final TextView textViewHolding;

  @NonNull
  public final TextView textViewPersonalDebt;

  @NonNull
  public final TextView textViewPropertyValue;

  private FragmentMaalBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonCountZakat, @NonNull EditText editTextDepositValue,
      @NonNull MaterialCardView editTextDepositValueContainer, @NonNull EditText editTextGoldSilver,
      @NonNull MaterialCardView editTextGoldSilverContainer, @NonNull EditText editTextHolding,
      @NonNull MaterialCardView editTextHoldingContainer, @NonNull EditText editTextPersonalDebt,
      @NonNull MaterialCardView editTextPersonalDebtContainer,
      @NonNull EditText editTextPropertyValue,
      @NonNull MaterialCardView editTextPropertyValueContainer, @NonNull ScrollView scrollView,
      @NonNull TextView textViewDepositValue, @NonNull TextView textViewGoldSilver,
      @NonNull TextView textViewHolding, @NonNull TextView textViewPersonalDebt,
      @NonNull TextView textViewPropertyValue) {
    this.rootView = rootView;
    this.buttonCountZakat = buttonCountZakat;
    this.editTextDepositValue = editTextDepositValue;
    this.editTextDepositValueContainer = editTextDepositValueContainer;
    this.editTextGoldSilver = editTextGoldSilver;
    this.editTextGoldSilverContainer = editTextGoldSilverContainer;
    this.editTextHolding = editTextHolding;
    this.editTextHoldingContainer = editTextHoldingContainer;
    this.editTextPersonalDebt = editTextPersonalDebt;
    this.editTextPersonalDebtContainer = editTextPersonalDebtContainer;
    this.editTextPropertyValue = editTextPropertyValue;
    this.editTextPropertyValueContainer = editTextPropertyValueContainer;
    this.scrollView = scrollView;
    this.textViewDepositValue = textViewDepositValue;
    this.textViewGoldSilver = textViewGoldSilver;
    this.textViewHolding = textViewHolding;
    this.textViewPersonalDebt = textViewPersonalDebt;
    this.textViewPropertyValue = textViewPropertyValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the very object that was handed to bind, so changes made through it affect the
    // displayed hierarchy.
    return rootView;
  }

  @NonNull
  public static FragmentMaalBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from the XML are not turned into layout
    // parameters; use the three-argument form when the container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMaalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot to false lets the inflater build layout parameters
    // that suit parent without adding the view yet. The view is then attached by hand below, so
    // root is always the inflated layout and never parent itself.
    View root = inflater.inflate(R.layout.fragment_maal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMaalBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // A failed lookup breaks out of this labeled block and skips the return, landing on the shared
    // error code below; the block can only finish normally through its return.
    missingId: {
      // Lookups run in constructor-parameter order, and the first null decides which id the
      // exception names: if editTextHolding and textViewHolding are both absent, only
      // editTextHolding is reported.
      id = R.id.buttonCountZakat;
      // findChildViewById searches beneath rootView and returns null when nothing matches. Its
      // generic result is cast to the variable's type, so a view of the wrong class under this id
      // throws ClassCastException instead of being reported as missing.
      MaterialButton buttonCountZakat = ViewBindings.findChildViewById(rootView, id);
      if (buttonCountZakat == null) {
        break missingId;
      }

      id = R.id.editTextDepositValue;
      EditText editTextDepositValue = ViewBindings.findChildViewById(rootView, id);
      if (editTextDepositValue == null) {
        break missingId;
      }

      id = R.id.editTextDepositValueContainer;
      MaterialCardView editTextDepositValueContainer = ViewBindings.findChildViewById(rootView, id);
      if (editTextDepositValueContainer == null) {
        break missingId;
      }

      id = R.id.editTextGoldSilver;
      EditText editTextGoldSilver = ViewBindings.findChildViewById(rootView, id);
      if (editTextGoldSilver == null) {
        break missingId;
      }

      id = R.id.editTextGoldSilverContainer;
      MaterialCardView editTextGoldSilverContainer = ViewBindings.findChildViewById(rootView, id);
      if (editTextGoldSilverContainer == null) {
        break missingId;
      }

      id = R.id.editTextHolding;
      EditText editTextHolding = ViewBindings.findChildViewById(rootView, id);
      if (editTextHolding == null) {
        break missingId;
      }

      id = R.id.editTextHoldingContainer;
      MaterialCardView editTextHoldingContainer = ViewBindings.findChildViewById(rootView, id);
      if (editTextHoldingContainer == null) {
        break missingId;
      }

      id = R.id.editTextPersonalDebt;
      EditText editTextPersonalDebt = ViewBindings.findChildViewById(rootView, id);
      if (editTextPersonalDebt == null) {
        break missingId;
      }

      id = R.id.editTextPersonalDebtContainer;
      MaterialCardView editTextPersonalDebtContainer = ViewBindings.findChildViewById(rootView, id);
      if (editTextPersonalDebtContainer == null) {
        break missingId;
      }

      id = R.id.editTextPropertyValue;
      EditText editTextPropertyValue = ViewBindings.findChildViewById(rootView, id);
      if (editTextPropertyValue == null) {
        break missingId;
      }

      id = R.id.editTextPropertyValueContainer;
      MaterialCardView editTextPropertyValueContainer = ViewBindings.findChildViewById(rootView, id);
      if (editTextPropertyValueContainer == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.textViewDepositValue;
      TextView textViewDepositValue = ViewBindings.findChildViewById(rootView, id);
      if (textViewDepositValue == null) {
        break missingId;
      }

      id = R.id.textViewGoldSilver;
      TextView textViewGoldSilver = ViewBindings.findChildViewById(rootView, id);
      if (textViewGoldSilver == null) {
        break missingId;
      }

      id = R.id.textViewHolding;
      TextView textViewHolding = ViewBindings.findChildViewById(rootView, id);
      if (textViewHolding == null) {
        break missingId;
      }

      id = R.id.textViewPersonalDebt;
      TextView textViewPersonalDebt = ViewBindings.findChildViewById(rootView, id);
      if (textViewPersonalDebt == null) {
        break missingId;
      }

      id = R.id.textViewPropertyValue;
      TextView textViewPropertyValue = ViewBindings.findChildViewById(rootView, id);
      if (textViewPropertyValue == null) {
        break missingId;
      }

      // The cast runs only after every lookup has succeeded, and any root type other than
      // ConstraintLayout throws ClassCastException here.
      return new FragmentMaalBinding((ConstraintLayout) rootView, buttonCountZakat,
          editTextDepositValue, editTextDepositValueContainer, editTextGoldSilver,
          editTextGoldSilverContainer, editTextHolding, editTextHoldingContainer,
          editTextPersonalDebt, editTextPersonalDebtContainer, editTextPropertyValue,
          editTextPropertyValueContainer, scrollView, textViewDepositValue, textViewGoldSilver,
          textViewHolding, textViewPersonalDebt, textViewPropertyValue);
    }
    // Reached only through a break, so id still holds the lookup that failed; getResourceName
    // turns it into a package:type/entry name and throws Resources.NotFoundException if these
    // resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so neither bind nor inflate declares it; nothing in this class catches it, and it
    // reaches whoever inflated or bound the layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

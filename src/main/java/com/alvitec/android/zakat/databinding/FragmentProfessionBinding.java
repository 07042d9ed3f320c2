/*
 * Gives typed, non-null access to the views of the fragment_profession layout. Both inflate
 * methods inflate that layout and pass the result to bind, which is also the entry point for a
 * view inflated elsewhere. bind looks up each required child in a fixed order and either builds
 * the binding or throws with the name of the first missing id. The binding then shares that view
 * hierarchy with whatever displays it.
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
 * Built only by bind through the private constructor, so no field here is ever null.
 */
public final class FragmentProfessionBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonCountZakat;

  @NonNull
  public final EditText editTextAnotherIncome;

  /**
   * The container and the EditText it goes with are bound as two independent views; the layout
   * must give each its own id.
   */
  @NonNull
  public final MaterialCardView editTextAnotherIncomeContainer;

  @NonNull
  public final EditText editTextDebtInstallment;

  @NonNull
  public final MaterialCardView editTextDebtInstallmentContainer;

  @NonNull
  public final EditText editTextIncome;

  @NonNull
  public final MaterialCardView editTextIncomeContainer;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView textViewAnotherIncome;

  @NonNull
  public final TextView textViewAsterisk;

  @NonNull
  public final TextView textViewDebtInstallment;

  @NonNull
  public final TextView textViewSalaryPerMonth;

  private FragmentProfessionBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonCountZakat, @NonNull EditText editTextAnotherIncome,
      @NonNull MaterialCardView editTextAnotherIncomeContainer,
      @NonNull EditText editTextDebtInstallment,
      @NonNull MaterialCardView editTextDebtInstallmentContainer, @NonNull EditText editTextIncome,
      @NonNull MaterialCardView editTextIncomeContainer, @NonNull ScrollView scrollView,
      @NonNull TextView textViewAnotherIncome, @NonNull TextView textViewAsterisk,
      @NonNull TextView textViewDebtInstallment, @NonNull TextView textViewSalaryPerMonth) {
    this.rootView = rootView;
    this.buttonCountZakat = buttonCountZakat;
    this.editTextAnotherIncome = editTextAnotherIncome;
    this.editTextAnotherIncomeContainer = editTextAnotherIncomeContainer;
    this.editTextDebtInstallment = editTextDebtInstallment;
    this.editTextDebtInstallmentContainer = editTextDebtInstallmentContainer;
    this.editTextIncome = editTextIncome;
    this.editTextIncomeContainer = editTextIncomeContainer;
    this.scrollView = scrollView;
    this.textViewAnotherIncome = textViewAnotherIncome;
    this.textViewAsterisk = textViewAsterisk;
    this.textViewDebtInstallment = textViewDebtInstallment;
    this.textViewSalaryPerMonth = textViewSalaryPerMonth;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfessionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so layout_ attributes on the root element have no parent to
    // build layout parameters for.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for building layout parameters; attaching is left
    // to the flag check below, so the value passed to bind is always the layout's own root.
    View root = inflater.inflate(R.layout.fragment_profession, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfessionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // Any null lookup jumps out of this block to the error code after it, skipping the constructor
    // call.
    missingId: {
      // Order matters for the message: if editTextIncome and textViewSalaryPerMonth are both
      // absent, only editTextIncome is named, because it is checked first.
      id = R.id.buttonCountZakat;
      // The result is cast to MaterialButton at assignment, so a view of another class under this
      // id fails with ClassCastException rather than as a missing view.
      MaterialButton buttonCountZakat = ViewBindings.findChildViewById(rootView, id);
      if (buttonCountZakat == null) {
        break missingId;
      }

      id = R.id.editTextAnotherIncome;
      EditText editTextAnotherIncome = ViewBindings.findChildViewById(rootView, id);
      if (editTextAnotherIncome == null) {
        break missingId;
      }

      id = R.id.editTextAnotherIncomeContainer;
      MaterialCardView editTextAnotherIncomeContainer = ViewBindings.findChildViewById(rootView, id);
      if (editTextAnotherIncomeContainer == null) {
        break missingId;
      }

      id = R.id.editTextDebtInstallment;
      EditText editTextDebtInstallment = ViewBindings.findChildViewById(rootView, id);
      if (editTextDebtInstallment == null) {
        break missingId;
      }

      id = R.id.editTextDebtInstallmentContainer;
      MaterialCardView editTextDebtInstallmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (editTextDebtInstallmentContainer == null) {
        break missingId;
      }

      id = R.id.editTextIncome;
      EditText editTextIncome = ViewBindings.findChildViewById(rootView, id);
      if (editTextIncome == null) {
        break missingId;
      }

      id = R.id.editTextIncomeContainer;
      MaterialCardView editTextIncomeContainer = ViewBindings.findChildViewById(rootView, id);
      if (editTextIncomeContainer == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.textViewAnotherIncome;
      TextView textViewAnotherIncome = ViewBindings.findChildViewById(rootView, id);
      if (textViewAnotherIncome == null) {
        break missingId;
      }

      id = R.id.textViewAsterisk;
      TextView textViewAsterisk = ViewBindings.findChildViewById(rootView, id);
      if (textViewAsterisk == null) {
        break missingId;
      }

      id = R.id.textViewDebtInstallment;
      TextView textViewDebtInstallment = ViewBindings.findChildViewById(rootView, id);
      if (textViewDebtInstallment == null) {
        break missingId;
      }

      id = R.id.textViewSalaryPerMonth;
      TextView textViewSalaryPerMonth = ViewBindings.findChildViewById(rootView, id);
      if (textViewSalaryPerMonth == null) {
        break missingId;
      }

      // Casting rootView fails with ClassCastException if the layout's top element is not a
      // ConstraintLayout, even when every child was found.
      return new FragmentProfessionBinding((ConstraintLayout) rootView, buttonCountZakat,
          editTextAnotherIncome, editTextAnotherIncomeContainer, editTextDebtInstallment,
          editTextDebtInstallmentContainer, editTextIncome, editTextIncomeContainer, scrollView,
          textViewAnotherIncome, textViewAsterisk, textViewDebtInstallment, textViewSalaryPerMonth);
    }
    // id still holds the failed lookup here; getResourceName gives its readable name for the
    // message and throws if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

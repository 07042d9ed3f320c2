/*
 * Turns the zakat setting layout from the personalization module into 24 typed view fields plus
 * the root. inflate builds the view tree and passes its root to bind. bind looks up each view by
 * id in a fixed order and passes them all to the constructor in that same order. The fields
 * include three input boxes with their card containers, a spinner with its container, three nishab
 * text views, a progress bar and the save button. Unlike the claim bindings the constructor is
 * public, so a binding can also be built from views already in hand, which skips every lookup.
 */
package shared.android.app.personalization.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvitec.android.commonui.view.AlvitecToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/** Typed references to the views of layout/activity_zakat_setting; every field is non-null once bound. */
public final class ZakatReminderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonSaveZakat;

  @NonNull
  public final CheckBox checkboxZakatHomepage;

  @NonNull
  public final EditText editTextAnotherIncome;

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
  public final ImageView imageHelp;

  @NonNull
  public final AlvitecToolbar alvitecToolbar;

  /**
   * Same class as the root, but bind finds it by its own id below the root, so it is a separate
   * child and never the root itself.
   */
  @NonNull
  public final ConstraintLayout layoutZakatAlert;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Must be an AppCompatSpinner or a subclass, since bind casts the found view to this type.
   */
  @NonNull
  public final AppCompatSpinner spinner;

  @NonNull
  public final MaterialCardView spinnerContainer;

  @NonNull
  public final TextView textViewAnotherIncome;

  @NonNull
  public final TextView textViewAsterisk;

  @NonNull
  public final TextView textViewDebtInstallment;

  /**
   * The three nishab fields are typed AppCompatTextView, narrower than the other text fields, so
   * the views under these ids must be that class or a subclass.
   */
  @NonNull
  public final AppCompatTextView textViewNishabAlert;

  @NonNull
  public final AppCompatTextView textViewNishabLabel;

  @NonNull
  public final AppCompatTextView textViewNishabValue;

  @NonNull
  public final TextView textViewSalaryPerMonth;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final TextView textViewZakatPeriode;

  public ZakatReminderBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonSaveZakat,
      @NonNull CheckBox checkboxZakatHomepage,
      @NonNull EditText editTextAnotherIncome,
      @NonNull MaterialCardView editTextAnotherIncomeContainer,
      @NonNull EditText editTextDebtInstallment,
      @NonNull MaterialCardView editTextDebtInstallmentContainer,
      @NonNull EditText editTextIncome,
      @NonNull MaterialCardView editTextIncomeContainer,
      @NonNull ImageView imageHelp,
      @NonNull AlvitecToolbar alvitecToolbar,
      @NonNull ConstraintLayout layoutZakatAlert,
      @NonNull ProgressBar progressBar,
      @NonNull ScrollView scrollView,
      @NonNull AppCompatSpinner spinner,
      @NonNull MaterialCardView spinnerContainer,
      @NonNull TextView textViewAnotherIncome,
      @NonNull TextView textViewAsterisk,
      @NonNull TextView textViewDebtInstallment,
      @NonNull AppCompatTextView textViewNishabAlert,
      @NonNull AppCompatTextView textViewNishabLabel,
      @NonNull AppCompatTextView textViewNishabValue,
      @NonNull TextView textViewSalaryPerMonth,
      @NonNull TextView textViewTitle,
      @NonNull TextView textViewZakatPeriode) {
    // Each assignment copies the parameter of the same name, so reordering parameters only matters
    // at the call site in bind.
    this.rootView = rootView;
    this.buttonSaveZakat = buttonSaveZakat;
    this.checkboxZakatHomepage = checkboxZakatHomepage;
    this.editTextAnotherIncome = editTextAnotherIncome;
    this.editTextAnotherIncomeContainer = editTextAnotherIncomeContainer;
    this.editTextDebtInstallment = editTextDebtInstallment;
    this.editTextDebtInstallmentContainer = editTextDebtInstallmentContainer;
    this.editTextIncome = editTextIncome;
    this.editTextIncomeContainer = editTextIncomeContainer;
    this.imageHelp = imageHelp;
    this.alvitecToolbar = alvitecToolbar;
    this.layoutZakatAlert = layoutZakatAlert;
    this.progressBar = progressBar;
    this.scrollView = scrollView;
    this.spinner = spinner;
    this.spinnerContainer = spinnerContainer;
    this.textViewAnotherIncome = textViewAnotherIncome;
    this.textViewAsterisk = textViewAsterisk;
    this.textViewDebtInstallment = textViewDebtInstallment;
    this.textViewNishabAlert = textViewNishabAlert;
    this.textViewNishabLabel = textViewNishabLabel;
    this.textViewNishabValue = textViewNishabValue;
    this.textViewSalaryPerMonth = textViewSalaryPerMonth;
    this.textViewTitle = textViewTitle;
    this.textViewZakatPeriode = textViewZakatPeriode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZakatReminderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout's root gets no layout params from a container and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZakatReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so bind receives the layout's root;
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(com.alvitec.android.personalization.R.layout.activity_zakat_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Wraps an inflated view tree; throws when a listed id is missing under rootView. */
  @NonNull
  public static ZakatReminderBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up; a break leaves it in place, so the exception names the first
    // view missing in this order.
    int id;
    missingId: {
      // Lookups follow field order, starting with the save button; a layout missing several of the
      // 24 ids reports only the earliest one on each run.
      id = com.alvitec.android.personalization.R.id.buttonSaveZakat;
      MaterialButton buttonSaveZakat = ViewBindings.findChildViewById(rootView, id);
      if (buttonSaveZakat == null) {
        break missingId;
      }

      id = com.alvitec.android.personalization.R.id.checkboxZakatHomepage;
      CheckBox checkboxZakatHomepage = ViewBindings.findChildViewById(rootView, id);
      if (checkboxZakatHomepage == null) {
        break missingId;
      }

      id = com.alvitec.android.personalization.R.id.editTextAnotherIncome;
      // Each lookup casts to its variable's type at assignment, so a view of another class under
      // the id throws ClassCastException instead of breaking out.
      EditText editTextAnotherIncome = ViewBindings.findChildViewById(rootView, id);
      if (editTextAnotherIncome == null) {
        break missingId;
      }

      id = com.alvitec.android.personalization.R.id.editTextAnotherIncomeContainer;
      MaterialCardView editTextAnotherIncomeContainer = ViewBindings.findChildViewById(rootView, id);
      if (editTextAnotherIncomeContainer == null) {
        break missingId;
      }

      id = com.alvitec.android.personalization.R.id.editTextDebtInstallment;
      EditText editTextDebtInstallment = ViewBindings.findChildViewById(rootView, id);
      if (editTextDebtInstallment == null) {
        break missingId;
      }

      id = com.alvitec.android.personalization.R.id.editTextDebtInstallmentContainer;
      MaterialCardView editTextDebtInstallmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (editTextDebtInstallmentContainer == null) {
        break missingId;
      }

      id = com.alvitec.android.personalization.R.id.editTextIncome;
      EditText editTextIncome = ViewBindings.findChildViewById(rootView, id);
      if (editTextIncome == null) {
        break missingId;
      }

      id = com.alvitec.android.personalization.R.id.editTextIncomeContainer;
      MaterialCardView editTextIncomeContainer = ViewBindings.findChildViewById(rootView, id);
      if (editTextIncomeContainer == null) {
        break missingId;
      }

      id = com.alvitec.android.personalization.R.id.imageHelp;
      ImageView imageHelp = ViewBindings.findChildViewById(rootView, id);
      if (imageHelp == null) {
        break missingId;
      }

      // Looked up under the personalization module's id, not the claim module's, even though both
      // use the name alvitecToolbar.
      id = com.alvitec.android.personalization.R.id.alvitecToolbar;
      AlvitecToolbar alvitecToolbar = ViewBindings.findChildViewById(rootView, id);
      if (alvitecToolbar == null) {
        break missingId;
      }

      id = com.alvitec.android.personalization.R.id.layoutZakatAlert;
      // The search runs below rootView, so this can only match a descendant, even though the root
      // has the same class.
      ConstraintLayout layoutZakatAlert = ViewBindings.findChildViewById(rootView, id);
      if (layoutZakatAlert == null) {
        break missingId;
      }

      id = com.alvitec.android.personalization.R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = com.alvitec.android.personalization.R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = com.alvitec.android.personalization.R.id.spinner;
      AppCompatSpinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = com.alvitec.android.personalization.R.id.spinnerContainer;
      MaterialCardView spinnerContainer = ViewBindings.findChildViewById(rootView, id);
      if (spinnerContainer == null) {
        break missingId;
      }

      id = com.alvitec.android.personalization.R.id.textViewAnotherIncome;
      TextView textViewAnotherIncome = ViewBindings.findChildViewById(rootView, id);
      if (textViewAnotherIncome == null) {
        break missingId;
      }

      id = com.alvitec.android.personalization.R.id.textViewAsterisk;
      TextView textViewAsterisk = ViewBindings.findChildViewById(rootView, id);
      if (textViewAsterisk == null) {
        break missingId;
      }

      id = com.alvitec.android.personalization.R.id.textViewDebtInstallment;
      TextView textViewDebtInstallment = ViewBindings.findChildViewById(rootView, id);
      if (textViewDebtInstallment == null) {
        break missingId;
      }

      id = com.alvitec.android.personalization.R.id.textViewNishabAlert;
      AppCompatTextView textViewNishabAlert = ViewBindings.findChildViewById(rootView, id);
      if (textViewNishabAlert == null) {
        break missingId;
      }

      id = com.alvitec.android.personalization.R.id.textViewNishabLabel;
      AppCompatTextView textViewNishabLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewNishabLabel == null) {
        break missingId;
      }

      id = com.alvitec.android.personalization.R.id.textViewNishabValue;
      AppCompatTextView textViewNishabValue = ViewBindings.findChildViewById(rootView, id);
      if (textViewNishabValue == null) {
        break missingId;
      }

      id = com.alvitec.android.personalization.R.id.textViewSalaryPerMonth;
      TextView textViewSalaryPerMonth = ViewBindings.findChildViewById(rootView, id);
      if (textViewSalaryPerMonth == null) {
        break missingId;
      }

      id = com.alvitec.android.personalization.R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = com.alvitec.android.personalization.R.id.textViewZakatPeriode;
      TextView textViewZakatPeriode = ViewBindings.findChildViewById(rootView, id);
      if (textViewZakatPeriode == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. The six TextViews, four
      // MaterialCardViews, three EditTexts and three AppCompatTextViews could be swapped within
      // their type without a compile error, which would wire the wrong view to a field.
      return new ZakatReminderBinding((ConstraintLayout) rootView,
          buttonSaveZakat,
          checkboxZakatHomepage,
          editTextAnotherIncome,
          editTextAnotherIncomeContainer,
          editTextDebtInstallment,
          editTextDebtInstallmentContainer,
          editTextIncome,
          editTextIncomeContainer,
          imageHelp,
          alvitecToolbar,
          layoutZakatAlert,
          progressBar,
          scrollView,
          spinner,
          spinnerContainer,
          textViewAnotherIncome,
          textViewAsterisk,
          textViewDebtInstallment,
          textViewNishabAlert,
          textViewNishabLabel,
          textViewNishabValue,
          textViewSalaryPerMonth,
          textViewTitle,
          textViewZakatPeriode);
    }
    // Reached only by a break. For example, if every view through editTextIncome is found but
    // editTextIncomeContainer is absent, id still holds that container's id and the message ends
    // in id/editTextIncomeContainer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Builds a ZakatReminderBinding by hand. It inflates the zakat settings layout and then finds by
 * ID every child view the binding needs. Because the class is a function type, an instance can be
 * passed straight to lazy as its initializer, as ZakatReminderActivity does, so inflation waits
 * until the binding is first read. The lookups run in a fixed order. The first view that is absent
 * ends the walk and becomes a NullPointerException that names that view's resource ID.
 */
package com.alvitec.android.personalization.zakat.setting

import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatSpinner
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import shared.android.app.personalization.databinding.ZakatReminderBinding
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.alvitec.android.commonui.view.AlvitecToolbar
import com.alvitec.android.personalization.R

/**
 * The activity is kept only to reach its layoutInflater. Each invoke call inflates a new view tree
 * and returns a new binding, so a caller that needs one shared binding has to cache the result.
 */
internal class ZakatBindingProvider(private val activity: AppCompatActivity): (() -> ZakatReminderBinding) {
    override fun invoke(): ZakatReminderBinding {
        val layoutInflater = activity.layoutInflater
        // With a null parent and attachToRoot false, inflate returns the layout's own root
        // unattached. The caller attaches that root, for example through setContentView.
        val view = layoutInflater.inflate(R.layout.activity_zakat_setting, null, false)
        // id of the view being looked up; reported when that view is missing
        var id = R.id.buttonSaveZakat
        // Each step stores the ID it is about to look up and only then calls findViewById. The
        // elvis return leaves the labeled block at the first null result, so id still holds the
        // missing view's ID when control reaches the throw below. If an assignment were moved
        // after its lookup, the message would name the wrong view.
        run lookup@{
            val buttonSaveZakat = view.findViewById<MaterialButton>(id) ?: return@lookup
            id = R.id.checkboxZakatHomepage
            val checkboxZakatHomepage = view.findViewById<CheckBox>(id) ?: return@lookup
            id = R.id.editTextAnotherIncome
            val editTextAnotherIncome = view.findViewById<EditText>(id) ?: return@lookup
            id = R.id.editTextAnotherIncomeContainer
            val editTextAnotherIncomeContainer = view.findViewById<MaterialCardView>(id) ?: return@lookup
            id = R.id.editTextDebtInstallment
            val editTextDebtInstallment = view.findViewById<EditText>(id) ?: return@lookup
            id = R.id.editTextDebtInstallmentContainer
            val editTextDebtInstallmentContainer = view.findViewById<MaterialCardView>(id) ?: return@lookup
            id = R.id.editTextIncome
            val editTextIncome = view.findViewById<EditText>(id) ?: return@lookup
            id = R.id.editTextIncomeContainer
            val editTextIncomeContainer = view.findViewById<MaterialCardView>(id) ?: return@lookup
            id = R.id.imageHelp
            val imageHelp = view.findViewById<ImageView>(id) ?: return@lookup
            id = R.id.alvitecToolbar
            val alvitecToolbar = view.findViewById<AlvitecToolbar>(id) ?: return@lookup
            id = R.id.layoutZakatAlert
            val layoutZakatAlert = view.findViewById<ConstraintLayout>(id) ?: return@lookup
            id = R.id.progressBar
            val progressBar = view.findViewById<ProgressBar>(id) ?: return@lookup
            id = R.id.scrollView
            val scrollView = view.findViewById<ScrollView>(id) ?: return@lookup
            id = R.id.spinner
            val spinner = view.findViewById<AppCompatSpinner>(id) ?: return@lookup
            id = R.id.spinnerContainer
            val spinnerContainer = view.findViewById<MaterialCardView>(id) ?: return@lookup
            id = R.id.textViewAnotherIncome
            val textViewAnotherIncome = view.findViewById<TextView>(id) ?: return@lookup
            id = R.id.textViewAsterisk
            val textViewAsterisk = view.findViewById<TextView>(id) ?: return@lookup
            id = R.id.textViewDebtInstallment
            val textViewDebtInstallment = view.findViewById<TextView>(id) ?: return@lookup
            id = R.id.textViewNishabAlert
            val textViewNishabAlert = view.findViewById<AppCompatTextView>(id) ?: return@lookup
            id = R.id.textViewNishabLabel
            val textViewNishabLabel = view.findViewById<AppCompatTextView>(id) ?: return@lookup
            id = R.id.textViewNishabValue
            val textViewNishabValue = view.findViewById<AppCompatTextView>(id) ?: return@lookup
            id = R.id.textViewSalaryPerMonth
            val textViewSalaryPerMonth = view.findViewById<TextView>(id) ?: return@lookup
            id = R.id.textViewTitle
            val textViewTitle = view.findViewById<TextView>(id) ?: return@lookup
            id = R.id.textViewZakatPeriode
            val textViewZakatPeriode = view.findViewById<TextView>(id) ?: return@lookup
            // Reached only when every lookup succeeded. The arguments are positional and must
            // follow the binding constructor's parameter order, root first. The cast throws
            // ClassCastException if the layout's root is not a ConstraintLayout.
            return ZakatReminderBinding(
                view as ConstraintLayout, buttonSaveZakat,
                checkboxZakatHomepage, editTextAnotherIncome, editTextAnotherIncomeContainer,
                editTextDebtInstallment, editTextDebtInstallmentContainer, editTextIncome,
                editTextIncomeContainer, imageHelp, alvitecToolbar, layoutZakatAlert, progressBar,
                scrollView, spinner, spinnerContainer, textViewAnotherIncome, textViewAsterisk,
                textViewDebtInstallment, textViewNishabAlert, textViewNishabLabel, textViewNishabValue,
                textViewSalaryPerMonth, textViewTitle, textViewZakatPeriode
            )
        }
        // Only a failed lookup gets here. getResourceName turns the stored ID into its full
        // resource name, of the form package:id/imageHelp, so the message points at the exact view
        // that is missing.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}

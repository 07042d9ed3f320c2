/*
 * Defines the closed set of form actions as immutable values. Text, date and payment actions carry
 * their new value, while the rest are payload-free singletons. Because the interface is sealed, a
 * `when` over it can be exhaustive without an else branch.
 */
package com.alvitec.android.insurance.personalaccident.form

import app.donation.calendar.Month2
import com.alvitec.android.insurance.api.model.PersonalAccidentFormParam

sealed interface PersonalAccidentFormAction {
    /**
     * This is the only variant that carries the whole PersonalAccidentFormParam.
     */
    data class ViewCreated(
        val param: PersonalAccidentFormParam,
    ) : PersonalAccidentFormAction

    data class FullNameChanged(val fullName: String) : PersonalAccidentFormAction

    data class NIKChanged(val nik: String) : PersonalAccidentFormAction

    data class PlaceOfBirthChanged(val placeOfBirth: String) : PersonalAccidentFormAction

    /**
     * The birth date arrives as three separate actions, one each for day, month and year, so each
     * part can change on its own.
     */
    data class UpdateDayOfBirth(val day: Int) : PersonalAccidentFormAction

    data class UpdateMonthOfBirth(val month: Month2) : PersonalAccidentFormAction

    data class UpdateYearOfBirth(val year: Int) : PersonalAccidentFormAction

    /**
     * As data objects, these have value-based equality and a toString that prints only the name.
     */
    data object OpenDatePickerSheet : PersonalAccidentFormAction

    data object CloseDatePickerSheetClicked : PersonalAccidentFormAction

    data object SummarySJAccidentMicroClicked : PersonalAccidentFormAction

    data object CheckBoxStateChanged : PersonalAccidentFormAction

    data object TermAndConditionClicked : PersonalAccidentFormAction

    data object PrivacyPolicyClicked : PersonalAccidentFormAction

    data object AgreementDialogClicked : PersonalAccidentFormAction

    data object ChooseDatePickerClicked : PersonalAccidentFormAction

    data object ContinuePaymentClicked : PersonalAccidentFormAction

    data object BackToPreviousPageClicked : PersonalAccidentFormAction

    data object ReloadClicked : PersonalAccidentFormAction

    data object OpenPaymentMethod : PersonalAccidentFormAction

    /**
     * The payment method is nullable, so this action can also carry no method at all.
     */
    data class UpdatePaymentMethod(
        val paymentMethod: PersonalAccidentFormParam.PaymentMethod?,
    ) : PersonalAccidentFormAction
}

/*
 * Validates four insurance form inputs and reports them as a cold Flow of exactly four states, one
 * per field, in a fixed order: NIK as ConsentState, full name as ValidState, place of birth as
 * PinState and date of birth as ToggleState. A field that fails yields an Error carrying a
 * localized message from InsuranceLabelResources. A field that passes yields Valid for
 * ProductType.DOB and Disable for any other product. The date check converts the input with
 * DateFormatter and takes today's date in AppConfig's zone.
 */
package app.insurance.personalaccident

import app.common.usecase.SuspendInvoker
import app.datetime.DateFormat
import app.datetime.DateFormatter
import app.donation.core.AppConfig
import app.insurance2.ProductType
import auth.state.ConsentState
import auth.state.PinState
import auth.state.ToggleState
import auth.state.ValidState
import com.alvitec.android.insurance.R
import java.time.LocalDate
import java.time.temporal.ChronoUnit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ValidateTextField (
    private val insuranceLabelResources: InsuranceLabelResources,
    private val dateFormatter: DateFormatter,
    private val localeProvider: AppConfig,
) : SuspendInvoker<ValidateTextField.Params, Flow<Any>>(){

    data class Params(val productType: ProductType, val nik: String, val fullName: String, val placeOfBirth: String, val dateOfBirth: String )

    override suspend fun execute(params: Params?): Flow<Any> {

        /**
         * Null params throw here, when execute is called and before any flow exists, not when the
         * flow is collected.
         */
        if ( params == null) throw IllegalArgumentException("Required value was null.")

        /**
         * The flow is cold, so every collect reruns all four checks and reads the current date
         * again.
         */
        return flow<Any> {

            if (params.nik.isEmpty()) {
                emit(ConsentState.Error(insuranceLabelResources.resourceProvider.getString(R.string.insurance_member_sjk_form_nik_error_message)))
            }
            else if(params.nik.length < 16){
                // Only the length is checked: any 16 or more characters pass, including
                // non-digits.
                emit(ConsentState.Error(insuranceLabelResources.resourceProvider.getString(R.string.insurance_member_sjk_form_nik_smaller_than_sixteen_error_message)))
            } else {
                // For a non-DOB product a passing NIK still yields Disable.
                emit(
                    when (params.productType == ProductType.DOB) {
                        true -> if (params.nik.isNotEmpty()) ConsentState.Valid else ConsentState.Valid
                        else -> ConsentState.Disable
                    }
                )
            }

            if (params.fullName.isEmpty()) {
                emit(ValidState.Error(insuranceLabelResources.resourceProvider.getString(R.string.insurance_member_sjk_form_full_name_error_message)))
            } else if (!params.fullName.matches("^[a-zA-Z]+(\\s[a-zA-Z]+)*$".toRegex())) { //RegEx alphabet with space
                // The pattern accepts ASCII letter words joined by single spaces: "Ann Lee"
                // passes, while "Ann  Lee", " Ann" and "Anne-Marie" fail and land here.
                emit(ValidState.Error(insuranceLabelResources.resourceProvider.getString(R.string.insurance_member_sjk_form_full_name_error_number_message)))
            } else {
                emit(
                    when (params.productType == ProductType.DOB) {
                        true -> if (params.fullName.isNotEmpty()) ValidState.Valid else ValidState.Valid
                        else -> ValidState.Disable
                    }
                )
            }

            if (params.placeOfBirth.isEmpty()) {
                emit(PinState.Error(insuranceLabelResources.resourceProvider.getString(R.string.insurance_member_sjk_form_birth_of_place_error_message)))
            } else if (!params.placeOfBirth.matches("^[a-zA-Z]+(\\s[a-zA-Z]+)*$".toRegex())) { //RegEx alphabet with space
                // This is the same pattern as for the full name, so place names with digits,
                // hyphens or accented letters also fail.
                emit(PinState.Error(insuranceLabelResources.resourceProvider.getString(R.string.insurance_member_sjk_form_birth_of_place_error_number_message)))
            } else {
                emit(
                    when (params.productType == ProductType.DOB) {
                        true -> if (params.placeOfBirth.isNotEmpty()) PinState.Valid else PinState.Valid
                        else -> PinState.Disable
                    }
                )
            }

            // The date is read once per collection in the configured zone, so near midnight the
            // computed age depends on that zone.
            val currentDate = LocalDate.now(localeProvider.getZoneId())
            if  (params.dateOfBirth.isEmpty()) {
                emit(ToggleState.Error(insuranceLabelResources.resourceProvider.getString(R.string.insurance_member_sjk_form_birth_of_date_error_message)))
            } else {
                // The DATE_ONLY input is rewritten as dash-separated year-month-day, the form
                // LocalDate.parse reads. A string that doesn't end up in that form makes parse
                // throw inside the flow, after the first three states were already emitted.
                val assuredDateOfBirth = dateFormatter.formatRange(params.dateOfBirth, DateFormat.DATE_ONLY, DateFormat.YEAR_MONTH_DAY_DASH)
                val formattedAssuredDateOfBirth = LocalDate.parse(assuredDateOfBirth)
                // YEARS counts whole years only, so a person one day short of their 17th birthday
                // gets 16 and fails, and a future date gives a negative age and fails too.
                val assuredAge: Int = ChronoUnit.YEARS.between(formattedAssuredDateOfBirth, currentDate).toInt()
                val changeDay: Int = ChronoUnit.DAYS.between(formattedAssuredDateOfBirth, currentDate).toInt()
                when { //Check if age 17 - 80
                    // The lower bound is in whole years and the upper bound in days: a day count
                    // of 29399 passes and 29400 fails.
                    assuredAge < 17 || changeDay > 29399 -> emit(ToggleState.Error(insuranceLabelResources.resourceProvider.getString(R.string.insurance_member_sjk_form_age_inappropriate_error_message)))
                    else -> emit(
                        when (params.productType == ProductType.DOB) {
                            true -> ToggleState.Valid
                            else -> ToggleState.Disable
                        }
                    )
                }
            }
        }

    }
}

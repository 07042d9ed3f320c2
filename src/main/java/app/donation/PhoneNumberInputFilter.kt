/*
 * Normalizes a typed phone number by stripping a local and a country prefix, and accepts it only
 * when the remainder passes the numeric check and the raw input is at most 15 characters long.
 */
package app.donation

import app.common.usecase.SuspendInvoker
import app.format.HtmlUtils

class PhoneNumberInputFilter : SuspendInvoker<String, PhoneNumberInputFilter.PhoneNumberInputResult>() {
    override suspend fun execute(param: String?): PhoneNumberInputResult {
        val rawInput = requireNotNull(param)
        if (rawInput.isEmpty()) {
            return PhoneNumberInputResult.Valid("")
        } else {
            // Strips a leading "0", then "+", then the "62" country code
            val normalizedPhone = rawInput.removePrefix("0").removePrefix("+").removePrefix("62")
            return if (HtmlUtils.isNumeric(normalizedPhone) && rawInput.length <= 15) {
                return PhoneNumberInputResult.Valid(normalizedPhone)
            } else {
                PhoneNumberInputResult.Invalid
            }
        }
    }

    companion object {}

    sealed interface PhoneNumberInputResult {
        data class Valid(val filteredInput: String): PhoneNumberInputResult
        data object Invalid: PhoneNumberInputResult
    }
}

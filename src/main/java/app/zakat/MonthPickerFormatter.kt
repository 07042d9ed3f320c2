/*
 * Turns a 1-based month number into its label from a string array resource. It throws on null and
 * falls back to the first label for any value outside 1..12.
 */
package app.zakat

import app.common.resource.StringResources
import com.alvitec.android.personalization.R

class MonthPickerFormatter(
    private val resourceProvider: StringResources
) {

    fun formatMonth(params: Int?): String {
        requireNotNull(params) {
            "Params should not be null"
        }
        val labels = resourceProvider.getStringArray(
            R.array.zakat_month_picker_custom
        )
        return if (params in 1..12) labels[params - 1] else labels[0] // months are 1-based
    }
}

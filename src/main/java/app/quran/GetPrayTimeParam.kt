/*
 * Input for a prayer time query: a date range from startDate to endDate plus a location.
 */
package app.quran

import com.alvitec.commonmodel.KtbsLocation
import java.time.ZonedDateTime

data class GetPrayTimeParam(
    val startDate: ZonedDateTime, val endDate: ZonedDateTime, val location: KtbsLocation
) {
    companion object
}

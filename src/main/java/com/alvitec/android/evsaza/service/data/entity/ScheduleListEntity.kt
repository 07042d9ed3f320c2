/*
 * Holds one page of schedule rows from the schedule-list response: an optional total count plus
 * optional row entities. @Keep on both classes keeps their names and fields intact under code
 * shrinking.
 */
package com.alvitec.android.evsaza.service.data.entity

import androidx.annotation.Keep

@Keep
data class ScheduleListEntity(
    val totalSchedules: Int?,
    val scheduleList: List<ScheduleEntity>?

) {
    /**
     * Every field is nullable, so code reading a row has to handle a missing id, amount or image.
     */
    @Keep
    data class ScheduleEntity(
        val id: Int?,
        val title: String?,
        val status: String?,
        val interval: String?,
        val intervalDetail: String?,
        val amount: Long?,
        val paymentMethodImage: String?,
        val image: String?
    ) {
        override fun toString(): String {
            // Prints all eight fields in declaration order, and string templates render each null
            // field as the text null.
            return "ScheduleEntity(id=$id, title=$title, status=$status, interval=$interval, intervalDetail=$intervalDetail, amount=$amount, paymentMethodImage=$paymentMethodImage, image=$image)"
        }
    }
}

/*
 * Holds a schedule's id, interval and first donation time, with the interval and time kept as
 * unparsed strings.
 */
package com.alvitec.android.evsaza.service.data.entity

import androidx.annotation.Keep

@Keep
data class FirstScheduleEntity(
    val id: Int?,
    val interval: String?,
    val firstDonationAt: String?
) {
    override fun toString() = "FirstScheduleEntity(id=$id, interval=$interval, firstDonationAt=$firstDonationAt)"
}

/*
 * Holds the same timing, amount, payment and consent values as the reactivation request but has no
 * UTM data; runDay and runDate default to null.
 */
package com.alvitec.android.evsaza.service.data.request

import androidx.annotation.Keep
import app.network.result.RunDay
import app.schedule.ScheduleInterval

@Keep
data class UpdateScheduleRequest(
        val interval: ScheduleInterval,
        val amount: Long,
        val runTime: String,
        val runDay: RunDay? = null,
        val runDate: Int? = null,
        val isAnonymous: Boolean = false,
        val paymentMethodId: Int,
        val shareUserdataAgreement: Boolean,
)

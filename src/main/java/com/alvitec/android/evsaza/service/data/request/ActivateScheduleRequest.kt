/*
 * Carries the fields the service needs to start a scheduled donation, with optional timing, target
 * and UTM parts defaulted.
 */
package com.alvitec.android.evsaza.service.data.request

import androidx.annotation.Keep
import app.network.result.RunDay
import app.schedule.ScheduleInterval
import com.alvitec.android.evsaza.service.data.remote.EvsaZaService

@Keep
data class ActivateScheduleRequest(
    val interval: ScheduleInterval,
    val amount: Long,
    val paymentMethodId: Int,
    val runTime: String,
    val runDay: RunDay? = null,
    val runDate: Int? = null,
    val isAnonymous: Boolean = false,
    val campaignId: Long? = null,
    val categoryId: Long? = null,
    val timeLocation: String,
    val shareUserdataAgreement: Boolean,
    val utm: EvsaZaService.CreateEvsaZaUtm? = null
)

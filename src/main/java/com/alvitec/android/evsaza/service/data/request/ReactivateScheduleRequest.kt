/*
 * Immutable value object bundling a schedule's timing, amount, payment choice, consent flag and
 * optional UTM data into one reactivation request.
 */
package com.alvitec.android.evsaza.service.data.request

import androidx.annotation.Keep
import app.network.result.RunDay
import com.alvitec.android.evsaza.service.data.remote.EvsaZaService
import app.schedule.ScheduleInterval

@Keep
data class ReactivateScheduleRequest(
        val interval: ScheduleInterval,
        val amount: Long,
        val runTime: String,
        val runDay: RunDay? = null,
        val runDate: Int? = null,
        val isAnonymous: Boolean = false,
        val paymentMethodId: Int,
        val shareUserdataAgreement: Boolean,
        val utm: EvsaZaService.CreateEvsaZaUtm? = null,
)

/*
 * Holds one campaign schedule as plain data: when it runs, the amount, the payment method and
 * per-interval options. Every field is nullable.
 */
package com.alvitec.android.evsaza.service.data.entity

import androidx.annotation.Keep

@Keep
data class CampaignScheduleEntity(
    val id: Int?,
    val title: String?,
    val status: String?,
    val interval: String?,
    val runDay: String?,
    val runDate: Int?,
    val runTime: String?,
    val amount: Long?,
    val paymentMethodId: Int?,
    val shareUserdataAgreement: Boolean?,
    val dailyInterval: IntervalEntity?,
    val weeklyInterval: IntervalEntity?,
    val monthlyInterval: IntervalEntity?,
) {

    /**
     * Per-interval options: whether the interval is enabled and its minimum amount. There is one
     * for each of daily, weekly and monthly.
     */
    @Keep
    data class IntervalEntity(
        val isEnabled: Boolean?,
        val minimumAmount: Long?,
    )

}

/*
 * Immutable schedule record that combines timing, amount and payment method with an optional
 * linked campaign or category.
 */
package app.donation2

import com.alvitec.commonmodel.KtbsTime
import com.alvitec.commonmodel.evsaza.EvsaZaType
import app.network.result.RunDay
import app.schedule.ScheduleInterval
import app.schedule.ScheduleStatus

/**
 * runDay and runDate are both nullable, so an instance may carry either, both or neither, and
 * nothing here ties them to the interval.
 */
data class ScheduleDetail(
    val id: String,
    val evsaZaTitle: String,
    val evsaZaTarget: String,
    val type: EvsaZaType,
    val status: ScheduleStatus,
    val interval: ScheduleInterval,
    val runTime: KtbsTime,
    val runDay: RunDay?,
    val runDate: Int?,
    val isCustomizableTime: Boolean,
    val amount: Long,
    val paymentMethod: PaymentMethod,
    val isUserDataShared: Boolean,
    val campaign: EvsaZaCampaign?,
    val category: Category?
) {

    data class PaymentMethod(
        val id: Int,
        val name: String
    )

    data class Category(
        val title: String,
        val code: String
    )
}

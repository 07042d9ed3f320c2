/*
 * Describes one schedule in full: its status, interval and run timing, the amount, the
 * data-sharing agreement flag, and nested objects for payment method, campaign and category. When
 * the parent is printed, each nested object appears through its own toString. Every field is
 * nullable, so each one has to be checked before use.
 */
package com.alvitec.android.evsaza.service.data.entity

import androidx.annotation.Keep

@Keep
data class ScheduleDetailEntity(
    val id: Long?,
    val status: String?,
    val interval: String?,
    val runDay: String?,
    val runDate: Int?,
    val runTime: String?,
    val amount: Long?,
    val paymentMethod: PaymentMethodEntity?,
    val shareUserdataAgreement: Boolean?,
    val campaign: EvsaZaCampaignEntity?,
    val category: CategoryEntity?,
) {
    override fun toString(): String {
        return "ScheduleDetailEntity(id=$id, status=$status, interval=$interval, runDay=$runDay, runDate=$runDate, runTime=$runTime, amount=$amount, paymentMethod=$paymentMethod, shareUserdataAgreement=$shareUserdataAgreement, campaign=$campaign, category=$category)"
    }

    /**
     * Payment method is reduced to an id and a display name.
     */
    @Keep
    data class PaymentMethodEntity(
        val id: Int?,
        val name: String?
    ) {
        override fun toString(): String {
            return "PaymentMethodEntity(id=$id, name=$name)"
        }
    }

    /**
     * The customisable-time flag is a Boolean, so a null leaves callers with a third case besides
     * true and false.
     */
    @Keep
    data class CategoryEntity(
        val title: String?,
        val code: String?,
        val isCustomizableTime: Boolean?,
    ) {
        override fun toString(): String {
            return "CategoryEntity(title=$title, code=$code, isCustomizableTime=$isCustomizableTime)"
        }
    }
}

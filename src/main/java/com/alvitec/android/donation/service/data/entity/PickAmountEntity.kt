/*
 * Holds selectable amounts, each with a nullable value, display text, icon and label, plus a
 * non-null flag for showing an input field.
 */
package com.alvitec.android.donation.service.data.entity

import androidx.annotation.Keep

@Keep
data class PickAmountEntity(
    val showInputField: Boolean,
    val amounts: List<AmountEntity>
) {
    @Keep
    data class AmountEntity(
        val amount: Long?,
        val formattedAmount: String?,
        val iconUrl: String?,
        val label: String?
    )
}

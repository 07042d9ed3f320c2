/*
 * The response body of the fitrah calculation; its private fields leave the mapping below as the
 * only way to read them.
 */
package com.alvitec.android.zakat.service.data.entity

import zakatmodel.ZakatFitrahAmount

import androidx.annotation.Keep

@Keep
data class ZakatFitrahAmountEntity(
    private val totalMan: Int,
    private val amountPerMan: Long,
    private val zakatAmount: Long
) {
    /**
     * Passes all three fields through unchanged, in constructor order.
     */
    fun toZakatAmount() = ZakatFitrahAmount(totalMan, amountPerMan, zakatAmount)
}

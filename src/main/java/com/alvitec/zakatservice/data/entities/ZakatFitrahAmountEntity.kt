/*
 * Holds a fitrah zakat result in private fields, which code outside this class can read only
 * through the ZakatFitrahAmount that toZakatAmount builds.
 */
package com.alvitec.zakatservice.data.entities

import androidx.annotation.Keep

import zakatmodel.ZakatFitrahAmount

@Keep
data class ZakatFitrahAmountEntity(
    private val totalMan: Int,
    private val amountPerMan: Long,
    private val zakatAmount: Long
) {
    /**
     * Copies all three values unchanged and does no recomputation, even though the result type is
     * ZakatFitrahAmount rather than ZakatAmount.
     */
    fun toZakatAmount() = ZakatFitrahAmount(
        totalMan = totalMan,
        amountPerMan = amountPerMan,
        zakatAmount = zakatAmount
    )
}

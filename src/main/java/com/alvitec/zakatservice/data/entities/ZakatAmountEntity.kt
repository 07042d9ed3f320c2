/*
 * Carries a zakat calculation result and converts it to the app's ZakatAmount model.
 */
package com.alvitec.zakatservice.data.entities

import androidx.annotation.Keep

import app.common.ZakatAmount

@Keep
data class ZakatAmountEntity(
    val zakatAmount: Long?,
    val moreThanNisab: Boolean,
) {
    /**
     * A null zakatAmount becomes 0L, so null with moreThanNisab false gives ZakatAmount(0, false).
     */
    fun toZakatAmount() = ZakatAmount(
        zakatAmount ?: 0L,
        moreThanNisab
    )
}

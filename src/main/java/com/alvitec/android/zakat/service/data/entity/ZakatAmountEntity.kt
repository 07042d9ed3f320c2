/*
 * The response body of the profession and maal calculations, converted to the app's `ZakatAmount`.
 */
package com.alvitec.android.zakat.service.data.entity

import app.common.ZakatAmount

import androidx.annotation.Keep

@Keep
data class ZakatAmountEntity(
    val zakatAmount: Long?,
    val moreThanNisab: Boolean
) {
    /**
     * A null amount becomes 0.
     */
    fun toZakatAmount() = ZakatAmount(zakatAmount ?: 0, moreThanNisab)
}

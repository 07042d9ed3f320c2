package com.alvitec.zakatservice.data.entities

import androidx.annotation.Keep

import app.core.zakat.domain.model.ZakatAmount

@Keep
data class ZakatAmountEntity(
    val zakatAmount: Long?,
    val moreThanNisab: Boolean,
) {
    /**
     * A missing zakatAmount becomes 0L, so ZakatAmount never receives null.
     */
    fun toZakatAmount() = ZakatAmount(
        zakatAmount = zakatAmount ?: 0L,
        moreThanNisab = moreThanNisab
    )
}

/*
 * Pairs a nullable zakat amount with a non-null moreThanNisab flag.
 */
package com.alvitec.android.personalization.service.data.entity

import androidx.annotation.Keep

@Keep
data class ZakatAmountEntity (
    val zakatAmount: Long?,
    val moreThanNisab: Boolean
)

/*
 * Data record of daily, weekly and monthly minimum amounts, kept from shrinking.
 */
package com.alvitec.android.evsaza.api.data

import androidx.annotation.Keep

@Keep
data class EvsaZaMinimumAmount(
    val id: Int,
    val daily: Long,
    val weekly: Long,
    val monthly: Long
)

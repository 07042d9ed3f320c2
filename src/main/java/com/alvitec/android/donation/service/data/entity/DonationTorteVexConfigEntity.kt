/*
 * Holds a minimum amount, start and end dates as strings, and a page title.
 */
package com.alvitec.android.donation.service.data.entity

import androidx.annotation.Keep

@Keep
data class DonationTorteVexConfigEntity(
    val minAmount: Long?,
    val startDate: String?,
    val endDate: String?,
    val titlePage: String?
)

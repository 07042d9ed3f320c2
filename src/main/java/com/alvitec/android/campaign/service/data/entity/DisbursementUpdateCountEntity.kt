/*
 * Pairs a disbursement update count with a last-disbursed value; both may be null.
 */
package com.alvitec.android.campaign.service.data.entity

import androidx.annotation.Keep

@Keep
data class DisbursementUpdateCountEntity(
    val disbursementUpdateCount: Int?,
    val lastDisbursed: Long?
)

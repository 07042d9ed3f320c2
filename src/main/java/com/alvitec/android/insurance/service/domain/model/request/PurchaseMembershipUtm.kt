/*
 * Groups four campaign tracking values; each has a default, so callers set only those they have.
 */
package com.alvitec.android.insurance.service.domain.model.request

import androidx.annotation.Keep

@Keep
data class PurchaseMembershipUtm(
    val source: String = "",
    val medium: String = "",
    val campaign: String = "",
    val content: String = "",
)

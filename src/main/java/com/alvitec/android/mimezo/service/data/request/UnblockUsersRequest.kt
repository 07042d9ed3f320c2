/*
 * Pairs a secondaryId with a doaId as one kept request value.
 */
package com.alvitec.android.mimezo.service.data.request

import androidx.annotation.Keep

@Keep
data class UnblockUsersRequest(
    val secondaryId: String,
    val doaId: Int
)

/*
 * Pairs a secondaryId with a doaId as one kept request value.
 */
package com.alvitec.android.mimezo.service.data.request

import androidx.annotation.Keep

@Keep
data class BlockMimezoFromUserRequest(
    val secondaryId: String,
    val doaId: Int
)

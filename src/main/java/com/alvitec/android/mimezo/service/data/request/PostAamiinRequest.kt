/*
 * Pairs a duaId with an amen flag as one kept request value.
 */
package com.alvitec.android.mimezo.service.data.request

import androidx.annotation.Keep

@Keep
data class PostAamiinRequest(
    val duaId: Int,
    val amen: Boolean
)

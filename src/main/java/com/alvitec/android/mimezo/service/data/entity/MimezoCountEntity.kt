/*
 * Wraps one nullable count, which readers must null-check before use.
 */
package com.alvitec.android.mimezo.service.data.entity

import androidx.annotation.Keep

@Keep
data class MimezoCountEntity(
    val duaCount: Int?
)

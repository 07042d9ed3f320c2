/*
 * Wraps one nullable message string; readers must handle null.
 */
package com.alvitec.android.mimezo.service.data.entity

import androidx.annotation.Keep

@Keep
data class MimezoUnblockUsersEntity(
    val message: String?
)

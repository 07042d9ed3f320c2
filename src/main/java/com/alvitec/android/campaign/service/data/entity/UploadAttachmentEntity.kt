/*
 * Wraps the single non-nullable token string for an uploaded attachment.
 */
package com.alvitec.android.campaign.service.data.entity

import androidx.annotation.Keep

@Keep
data class UploadAttachmentEntity(
    val token: String
)

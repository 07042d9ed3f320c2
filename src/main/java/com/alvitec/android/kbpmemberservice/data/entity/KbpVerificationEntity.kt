/*
 * Maps nullable response data for a verification screen into the domain KbpVerification model,
 * with toKbpVerification converting each content item through toContentItem. A null content list
 * stays null rather than becoming an empty list.
 */
package com.alvitec.android.kbpmemberservice.data.entity

import androidx.annotation.Keep
import app.common.feature.kbp.domain.model.KbpVerification

@Keep
class KbpVerificationEntity(
    val content: List<ContentItemEntity>?
) {

    @Keep
    class ContentItemEntity(
        val type: String,
        val title: String?,
        val desc: String?,
        val image: String?,
        val linkText: String?,
        val linkUrl: String?
    ) {

        fun toContentItem(): KbpVerification.ContentItem {
            // Only type is non-null here, so it passes through unchanged, while the five optional
            // texts become empty strings when null.
            return KbpVerification.ContentItem(
                type,
                title.orEmpty(),
                desc.orEmpty(),
                image.orEmpty(),
                linkText.orEmpty(),
                linkUrl.orEmpty()
            )
        }

    }

    fun toKbpVerification(): KbpVerification {
        return KbpVerification(
            content = this.content?.map { it.toContentItem() }
        )
    }
}

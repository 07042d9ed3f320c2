/*
 * Tipping setup with a title, a nested subtitle title and content, and an optional flag, all
 * non-null.
 */
package com.alvitec.android.donation.service.data.entity

import androidx.annotation.Keep

@Keep
data class TippingConfigEntity(
    val title: String,
    val subtitle: SubtitleEntity,
    val optional: Boolean
) {
    @Keep
    data class SubtitleEntity(
        val title: String,
        val content: String
    )
}

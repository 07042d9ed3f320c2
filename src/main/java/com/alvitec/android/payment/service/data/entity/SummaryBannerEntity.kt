/*
 * Holds a banner as parsed from JSON, where any field may be missing, and turns it into the domain
 * banner, whose fields are never null.
 */
package com.alvitec.android.payment.service.data.entity

import com.google.gson.annotations.SerializedName
import androidx.annotation.Keep
import com.alvitec.android.payment.service.domain.model.SummaryBanner

@Keep
data class SummaryBannerEntity(
    val enable: Boolean?,
    val title: String?,
    val content: String?,
    @SerializedName("cta_text") val ctaText: String?,
    @SerializedName("cta_link") val ctaLink: String?
) {
    fun toSummaryBanner(): SummaryBanner {
        // A missing enable becomes false, so a banner without the flag stays off, and any missing
        // text becomes an empty string.
        return SummaryBanner(
            enable = this.enable ?: false,
            title = this.title.orEmpty(),
            content = this.content.orEmpty(),
            ctaText = this.ctaText.orEmpty(),
            ctaLink = this.ctaLink.orEmpty()
        )
    }
}

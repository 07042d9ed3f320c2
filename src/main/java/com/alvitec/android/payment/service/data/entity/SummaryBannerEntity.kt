package com.alvitec.android.payment.service.data.entity

import J8.b_2
import androidx.annotation.Keep
import com.alvitec.android.payment.service.domain.model.SummaryBanner

@Keep
data class SummaryBannerEntity(
    val enable: Boolean?,
    val title: String?,
    val content: String?,
    @b_2("cta_text") val ctaText: String?,
    @b_2("cta_link") val ctaLink: String?
) {
    /**
     * A null enable becomes false, so the banner stays hidden unless the payload turns it on.
     * Missing texts become empty strings.
     */
    fun toSummaryBanner(): SummaryBanner {
        return SummaryBanner(
            enable = this.enable ?: false,
            title = this.title.orEmpty(),
            content = this.content.orEmpty(),
            ctaText = this.ctaText.orEmpty(),
            ctaLink = this.ctaLink.orEmpty()
        )
    }
}

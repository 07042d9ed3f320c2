/*
 * Domain banner with non-null fields: an on/off flag, a title, body text, and call-to-action text
 * and link.
 */
package com.alvitec.android.payment.service.domain.model

import androidx.annotation.Keep

@Keep
data class SummaryBanner(
    val enable: Boolean,
    val title: String,
    val content: String,
    val ctaText: String,
    val ctaLink: String
) {
    companion object
}

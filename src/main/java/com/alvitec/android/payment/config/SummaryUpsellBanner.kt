package com.alvitec.android.payment.config

import com.alvitec.android.payment.service.data.entity.SummaryBannerEntity
import com.alvitec.android.payment.service.domain.model.SummaryBanner
import com.alvitec.android.payment.summary.model.BannerItemViewModel

/**
 * The upsell banner under the payment instructions, read from the remote config; null when it is
 * not set or can't be read.
 */
fun PaymentConfig.getSummaryUpsellBanner(): BannerItemViewModel? = try {
    gson.fromJson(remoteConfigProvider.lookup("summary_upsell_banner"), BannerItemViewModel::class.java)
} catch (ex: Exception) {
    crashAnalytics.logException(ex)
    null
}

/**
 * The banner of the pre-listed summary, read from the remote config; a disabled, empty banner when
 * it is not set or can't be read.
 */
fun PaymentConfig.getSummaryBanner(): SummaryBanner = try {
    gson.fromJson(remoteConfigProvider.lookup("summary_banner"), SummaryBannerEntity::class.java)?.toSummaryBanner()
} catch (ex: Exception) {
    crashAnalytics.logException(ex)
    null
} ?: SummaryBanner(false, "", "", "", "")

package com.alvitec.android.payment.config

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

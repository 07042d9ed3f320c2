/*
 * Holds the identity, payment, consent and campaign tracking fields for one membership purchase,
 * with the tracking values laid out as flat fields.
 */
package com.alvitec.android.insurance.service.domain.model.request

import androidx.annotation.Keep

/**
 * The platform and the four utm fields have defaults, so callers may leave them out, while every
 * other field must be given.
 */
@Keep
data class PurchaseMembershipRequest(
    val nik: String,
    val fullname: String,
    val placeOfBirth: String,
    val dateOfBirth: String,
    val amount: Long,
    val channelId: String,
    val callbackUrl: String,
    val campaignId: String,
    val terms: String,
    val platform: String = "android",
    val privacyPolicyContentId: Int,
    val utmSource: String = "",
    val utmMedium: String = "",
    val utmCampaign: String = "",
    val utmContent: String = "",
)

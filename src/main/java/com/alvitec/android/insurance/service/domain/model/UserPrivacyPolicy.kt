package com.alvitec.android.insurance.service.domain.model

import androidx.annotation.Keep
import insurance.FundraiserListViewModel

/**
 * Kept from shrinking and renaming, so property names survive minified builds.
 */
@Keep
data class UserPrivacyPolicy(
    val productType: FundraiserListViewModel,
    val createdAt: String
)

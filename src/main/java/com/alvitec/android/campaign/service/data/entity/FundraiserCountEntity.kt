/*
 * Carries a single nullable fundraiser count in a kept data class.
 */
package com.alvitec.android.campaign.service.data.entity

import androidx.annotation.Keep

@Keep
data class FundraiserCountEntity(val fundraiserCount: Int?)

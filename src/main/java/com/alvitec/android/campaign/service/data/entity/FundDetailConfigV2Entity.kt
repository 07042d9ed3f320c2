package com.alvitec.android.campaign.service.data.entity

import androidx.annotation.Keep
import J8.b_2

/**
 * operationalText holds a single note; asterixText reuses the whole three-note config type.
 */
@Keep
data class FundDetailConfigV2Entity(
        @field:b_2("operational_text")
        val operationalText: FundDetailConfigEntity.AsterixEntity?,

        @field:b_2("asterix_text")
        val asterixText: FundDetailConfigEntity?)

/*
 * Wraps a standalone operational text entry and a full asterisk config, reusing
 * FundDetailConfigEntity types under snake_case JSON keys.
 */
package com.alvitec.android.campaign.service.data.entity

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class FundDetailConfigV2Entity(
        @field:SerializedName("operational_text")
        val operationalText: FundDetailConfigEntity.AsterixEntity?,

        @field:SerializedName("asterix_text")
        val asterixText: FundDetailConfigEntity?)

/*
 * Holds a tipping setup read by Gson from snake_case JSON keys; every field is nullable, so absent
 * keys stay null and callers must pick defaults.
 */
package com.alvitec.android.donation.service.data.entity

import com.google.gson.annotations.SerializedName
import androidx.annotation.Keep

@Keep
data class TippingExperimentEntity(
    @SerializedName("enable_tipping_0_percent")
    val enableTipping0Percent: Boolean?,
    @SerializedName("enable_tipping_5_percent")
    val enableTipping5Percent: Boolean?,
    @SerializedName("show_input")
    val showInput: Boolean?,
    @SerializedName("pick_amount")
    val pickAmount: List<AmountEntity>?
) {
    /**
     * Pairs a maximum donation with the list of amount choices offered under it.
     */
    @Keep
    data class AmountEntity(
        @SerializedName("max_donation")
        val maxDonation: Long?,
        @SerializedName("amount_choice")
        val amountChoice: List<Long>?
    )
}

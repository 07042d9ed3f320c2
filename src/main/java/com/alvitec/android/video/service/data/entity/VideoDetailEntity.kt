/*
 * Models a video's detail payload: display texts, two button labels and an optional fundraising
 * campaign. Every field is nullable, so callers must handle absent values.
 */
package com.alvitec.android.video.service.data.entity

import androidx.annotation.Keep

@Keep
data class VideoDetailEntity(
    val title: String?,
    val subtitle: String?,
    val button1: String?,
    val button2: String?,
    val campaign: CampaignEntity?
) {
    /**
     * donationPercentage is a Double while donationReceived is a Long; isOpenGoal is nullable, so
     * null stays distinct from false.
     */
    @Keep
    data class CampaignEntity(
        val id: Int?,
        val title: String?,
        val image: String?,
        val donationPercentage: Double?,
        val donationReceived: Long?,
        val isOpenGoal: Boolean?,
    )
}

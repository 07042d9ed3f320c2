/*
 * Describes landing-page data as nested data classes marked Keep: an optional list of items, each
 * with an id, type, URL, event and an optional list of data items.
 */
package com.alvitec.android.kbpcampaignservice.data.entity

import androidx.annotation.Keep

@Keep
data class KbpLandingPageEntity(
    val value: List<LandingItemEntity>?
) {
    @Keep
    data class LandingItemEntity(
        val id: Int?,
        val type: String?,
        val urlData: String?,
        val event: String?,
        val dataList: List<DataItemEntity>?
    ) {
        @Keep
        data class DataItemEntity(
            val image: String?,
            val title: String?,
            val urlTo: String?,
            val event: String?
        )
    }
}

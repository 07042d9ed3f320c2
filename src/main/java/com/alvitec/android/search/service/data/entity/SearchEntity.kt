/*
 * Gson model of a search response that carries two parallel result groups, campaigns and
 * campaigners, each with counts, paging, the echoed request params and a list of hits. Gson fills
 * the fields by reflection, so @Keep keeps classes and field names intact under shrinking, and
 * @field:SerializedName targets the backing field, where Gson reads the snake_case keys. Nested
 * classes only hold data and have no behaviour.
 */
package com.alvitec.android.search.service.data.entity

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.google.gson.JsonObject

/**
 * Either group is nullable, so a response that omits one key still parses and leaves that group
 * null.
 */
@Keep
data class SearchEntity(
    val campaigns: CampaignEntity?,
    val campaigners: ZenlavioEntity?
) {
    /**
     * Has the same fields and JSON keys as CampaignEntity; the two differ only in the document
     * type inside their hits, so a change to one group's metadata usually needs the same change in
     * the other.
     */
    @Keep
    data class ZenlavioEntity(
        @field:SerializedName("facet_counts")
        val facetCounts: List<Int?>?,
        val found: Int?,
        val hits: List<HitsEntity?>?,
        @field:SerializedName("out_of")
        val outOf: Int?,
        val page: Int?,
        @field:SerializedName("request_params")
        val requestParams: SearchRequestParamsEntity,
        @field:SerializedName("search_cutoff")
        val searchCutOff: Boolean?,
        @field:SerializedName("search_time_ms")
        val searchTimeMs: Int?
    ) {

        /**
         * Pairs a matched document with its highlights and score; textMatch is a Long, so scores
         * past Int range still fit.
         */
        @Keep
        data class HitsEntity(
            val document: SearchZenlavioEntity,
            val highlights: List<SearchHighlightsEntity?>?,
            @field:SerializedName("text_match")
            val textMatch: Long?
        )
    }

    /**
     * requestParams is declared non-null, but Gson sets fields without Kotlin's null checks, so
     * its value depends on the key being present in the response.
     */
    @Keep
    data class CampaignEntity(
        @field:SerializedName("facet_counts")
        val facetCounts: List<Int?>?,
        val found: Int?,
        val hits: List<HitsEntity?>?,
        @field:SerializedName("out_of")
        val outOf: Int?,
        val page: Int?,
        @field:SerializedName("request_params")
        val requestParams: SearchRequestParamsEntity,
        @field:SerializedName("search_cutoff")
        val searchCutOff: Boolean?,
        @field:SerializedName("search_time_ms")
        val searchTimeMs: Int?
    ) {

        /**
         * Unlike ZenlavioEntity.HitsEntity, document here is DocumentEntity.
         */
        @Keep
        data class HitsEntity(
            val document: DocumentEntity,
            val highlights: List<SearchHighlightsEntity?>?,
            @field:SerializedName("text_match")
            val textMatch: Long?
        ) {

            /**
             * Every field is nullable, so absent or JSON-null keys become null rather than failing
             * the parse. Types follow the JSON as sent: isFeatured and launched are Int rather
             * than Boolean, expired is a Long, and money amounts are Long.
             */
            @Keep
            data class DocumentEntity(
                val id: Int?,
                @field:SerializedName("user_id")
                val userId: Int?,
                @field:SerializedName("campaign_type")
                val campaignType: String?,
                @field:SerializedName("campaign_types")
                val campaignTypes: List<CampaignTypeEntity?>?,
                val zenlavio: String?,
                @field:SerializedName("zenlavio_badge")
                val zenlavioBadge: String?,
                @field:SerializedName("zenlavio_is_verified")
                val zenlavioIsVerified: Boolean?,
                @field:SerializedName("zenlavio_type")
                val zenlavioType: String?,
                @field:SerializedName("category_name")
                val categoryName: String?,
                @field:SerializedName("custom_fb_pixel")
                val customFbPixel: String?,
                @field:SerializedName("days_remaining")
                val daysRemaining: Int?,
                @field:SerializedName("donation_percentage")
                val donationPercentage: Double?,
                @field:SerializedName("donation_received")
                val donationReceived: Long?,
                @field:SerializedName("remaining_fund")
                val remainingFund: Long?,
                @field:SerializedName("donation_target")
                val donationTarget: Long?,
                val expired: Long?,
                val image: List<String?>?,
                @field:SerializedName("is_featured")
                val isFeatured: Int?,
                @field:SerializedName("is_forever_running")
                val isForeverRunning: Boolean?,
                @field:SerializedName("is_open_goal")
                val isOpenGoal: Boolean?,
                val launched: Int?,
                val name: String?,
                @field:SerializedName("organization_status")
                val organizationStatus: String?,
                @field:SerializedName("parent_project_id")
                val parentProjectId: Int?,
                @field:SerializedName("project_categories_id")
                val projectCategoriesId: Int?,
                @field:SerializedName("request_userdata")
                val requestUserData: Boolean?,
                @field:SerializedName("short_url")
                val shortUrl: String?,
                val title: String?,
                @field:SerializedName("verification_status")
                val verificationStatus: String?
            )
        }
    }

    /**
     * Declared at the top level so DocumentEntity.campaignTypes can use it. detail stays a raw
     * JsonObject, so its shape is not fixed here and callers must read its keys themselves.
     */
    @Keep
    data class CampaignTypeEntity(
        @field:SerializedName("campaign_type_id")
        val campaignTypeId: String?,
        val detail: JsonObject?
    )
}

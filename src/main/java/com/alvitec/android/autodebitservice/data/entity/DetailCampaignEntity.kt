/*
 * Maps a campaign-detail JSON response, read through Gson's @SerializedName keys, onto the
 * DetailCampaign domain model. The outer entity holds its top-level fields as non-null values and
 * passes them straight through. The nested Campaign and DonationAmountOption types hold nullable
 * fields, and each of those fields gets a default during conversion. Conversion starts at
 * toDetailCampaign, which calls toCampaign and the per-option converter; toCampaign in turn calls
 * one converter per nested object, so each nested type only turns itself into its matching domain
 * type. No state is shared, and the converters can be called in any order.
 */
package com.alvitec.android.autodebitservice.data.entity

import androidx.annotation.Keep
import app.shared.common.autodebit.domain.model.DetailCampaign
import com.google.gson.annotations.SerializedName

@Keep
data class DetailCampaignEntity(
        @SerializedName("campaign")
        val campaign: Campaign?,
        @SerializedName("category_id")
        val categoryId: Int,
        @SerializedName("created_at")
        val createdAt: Int,
        @SerializedName("donation_amount_option")
        val donationAmountOption: List<DonationAmountOption>?,
        @SerializedName("id")
        val id: String,
        @SerializedName("is_active")
        val isActive: Boolean,
        @SerializedName("pic_campaign_email")
        val picCampaignEmail: String,
        @SerializedName("short_url")
        val shortUrl: String,
        @SerializedName("total_ad_donors")
        val totalAdDonors: Int,
        @SerializedName("unit_delivered")
        val unitDelivered: Int,
        @SerializedName("unit_item")
        val unitItem: String,
        @SerializedName("unit_price")
        val unitPrice: Int,
        @SerializedName("updated_at")
        val updatedAt: Int,
        @SerializedName("user_is_registered")
        val userIsRegistered: Boolean
) {
    /**
     * Campaign body where every field is nullable, so an absent or null JSON key reads as null.
     * toCampaign then chooses the default for each field: 0, 0L, 0.0, false or an empty string for
     * scalars, and null for nested objects.
     */
    @Keep
    data class Campaign(
            @SerializedName("campaign_last_update")
            val campaignLastUpdate: Int?,
            @SerializedName("campaign_medical_detail")
            val campaignMedicalDetail: CampaignMedicalDetail?,
            @SerializedName("campaign_start")
            val campaignStart: Int?,
            @SerializedName("zenlavio")
            val zenlavio: Zenlavio?,
            @SerializedName("category")
            val category: Category?,
            @SerializedName("custom_fb_pixel")
            val customFbPixel: String?,
            @SerializedName("days_remaining")
            val daysRemaining: Int?,
            @SerializedName("days_running")
            val daysRunning: Int?,
            @SerializedName("description")
            val description: String?,
            @SerializedName("donation_count")
            val donationCount: Int?,
            @SerializedName("donation_percentage")
            val donationPercentage: Double?,
            @SerializedName("donation_receive_formatted")
            val donationReceiveFormatted: String?,
            @SerializedName("donation_received")
            val donationReceived: Long?,
            @SerializedName("donation_target")
            val donationTarget: Long?,
            @SerializedName("id")
            val id: Int?,
            @SerializedName("image")
            val image: String?,
            @SerializedName("is_forever_runing")
            val isForeverRuning: Boolean?,
            @SerializedName("is_instant_zakat")
            val isInstantZakat: Boolean?,
            @SerializedName("is_open_for_donation")
            val isOpenForDonation: Boolean?,
            @SerializedName("is_open_goal")
            val isOpenGoal: Boolean?,
            @SerializedName("is_verified")
            val isVerified: Boolean?,
            @SerializedName("is_zakat")
            val isZakat: Boolean?,
            @SerializedName("parent_campaign")
            val parentCampaign: ParentCampaign?,
            @SerializedName("partner")
            val partner: Partner?,
            @SerializedName("permalink")
            val permalink: String?,
            @SerializedName("rab_exist")
            val rabExist: Boolean?,
            @SerializedName("request_userdata")
            val requestUserdata: Boolean?,
            @SerializedName("seconds_running")
            val secondsRunning: Int?,
            @SerializedName("short_description")
            val shortDescription: String?,
            @SerializedName("short_url")
            val shortUrl: String?,
            @SerializedName("status")
            val status: Status?,
            @SerializedName("title")
            val title: String?,
            @SerializedName("youtube_video_id")
            val youtubeVideoId: String?
    ) {
        // isHospitalized arrives as a number rather than a boolean and is passed on as a number,
        // not mapped to true or false.
        @Keep
        data class CampaignMedicalDetail(
                @SerializedName("beneficiary_name")
                val beneficiaryName: String?,
                @SerializedName("budget_allocation_plan")
                val budgetAllocationPlan: String?,
                @SerializedName("diagnosis")
                val diagnosis: String?,
                @SerializedName("is_hospitalized")
                val isHospitalized: Int?,
                @SerializedName("treatment")
                val treatment: String?
        ) {
            /**
             * Null text fields become empty strings and a null isHospitalized becomes 0, so the
             * domain object has no nulls. For example, a JSON body with only a diagnosis key
             * yields that diagnosis, three empty strings and isHospitalized 0.
             */
            fun toCampaignMedicalDetail(): DetailCampaign.Campaign.CampaignMedicalDetail {
                return DetailCampaign.Campaign.CampaignMedicalDetail(
                        beneficiaryName = beneficiaryName.orEmpty(),
                        budgetAllocationPlan = budgetAllocationPlan.orEmpty(),
                        diagnosis = diagnosis.orEmpty(),
                        isHospitalized = isHospitalized ?: 0,
                        treatment = treatment.orEmpty()
                )
            }
        }

        // Nested profile object attached to a campaign. Its eight fields are strings plus one
        // boolean, and toZenlavio maps each one to the field of the same name with no renaming.
        @Keep
        data class Zenlavio(
                @SerializedName("avatar")
                val avatar: String?,
                @SerializedName("id")
                val id: String?,
                @SerializedName("is_verified")
                val isVerified: Boolean?,
                @SerializedName("name")
                val name: String?,
                @SerializedName("name_shortened")
                val nameShortened: String?,
                @SerializedName("permalink")
                val permalink: String?,
                @SerializedName("secondary_id")
                val secondaryId: String?,
                @SerializedName("type")
                val type: String?
        ) {
            /**
             * A null isVerified becomes false, so a missing flag and an explicit false look the
             * same downstream; every string field becomes empty when absent.
             */
            fun toZenlavio(): DetailCampaign.Campaign.Zenlavio {
                return DetailCampaign.Campaign.Zenlavio(
                        avatar = avatar.orEmpty(),
                        id = id.orEmpty(),
                        isVerified = isVerified ?: false,
                        name = name.orEmpty(),
                        nameShortened = nameShortened.orEmpty(),
                        permalink = permalink.orEmpty(),
                        secondaryId = secondaryId.orEmpty(),
                        type = type.orEmpty()
                )
            }
        }

        // The category id is read as a string here, while the outer entity's categoryId is an Int;
        // this file copies both separately and never relates them.
        @Keep
        data class Category(
                @SerializedName("id")
                val id: String?,
                @SerializedName("name")
                val name: String?
        ) {
            /**
             * Both fields default to empty strings, so a category object with no keys still yields
             * a category, whereas a missing category object leaves the domain category null.
             */
            fun toCampaignCategory(): DetailCampaign.Campaign.CampaignCategory {
                return DetailCampaign.Campaign.CampaignCategory(
                        id = id.orEmpty(),
                        name = name.orEmpty()
                )
            }
        }

        // zenlavio is a plain String here, not the Zenlavio object used on Campaign.
        @Keep
        data class ParentCampaign(
                @SerializedName("zenlavio")
                val zenlavio: String?,
                @SerializedName("cover_image")
                val coverImage: String?,
                @SerializedName("id")
                val id: String?,
                @SerializedName("is_verified")
                val isVerified: Boolean?,
                @SerializedName("permalink")
                val permalink: String?,
                @SerializedName("title")
                val title: String?
        ) {
            /**
             * Null strings become empty and a null isVerified becomes false. The zenlavio string
             * is copied as text rather than run through any converter.
             */
            fun toCampaignParent(): DetailCampaign.Campaign.CampaignParent {
                return DetailCampaign.Campaign.CampaignParent(
                        zenlavio = zenlavio.orEmpty(),
                        coverImage = coverImage.orEmpty(),
                        id = id.orEmpty(),
                        isVerified = isVerified ?: false,
                        permalink = permalink.orEmpty(),
                        title = title.orEmpty()
                )
            }
        }

        // Partner details linked to the campaign, all six fields optional strings.
        @Keep
        data class Partner(
                @SerializedName("description")
                val description: String?,
                @SerializedName("id")
                val id: String?,
                @SerializedName("name")
                val name: String?,
                @SerializedName("permalink")
                val permalink: String?,
                @SerializedName("slug")
                val slug: String?,
                @SerializedName("url")
                val url: String?
        ) {
            /**
             * Each string defaults to empty. A partner object present in the JSON with no keys
             * therefore still produces a partner with all fields empty, while an absent partner
             * object stays null in toCampaign.
             */
            fun toCampaignPartner(): DetailCampaign.Campaign.CampaignPartner {
                return DetailCampaign.Campaign.CampaignPartner(
                        description = description.orEmpty(),
                        id = id.orEmpty(),
                        name = name.orEmpty(),
                        permalink = permalink.orEmpty(),
                        slug = slug.orEmpty(),
                        url = url.orEmpty()
                )
            }
        }

        // Status carries a nested Description object with two string variants, keyed en and id,
        // alongside its own id and name.
        @Keep
        data class Status(
                @SerializedName("description")
                val description: Description?,
                @SerializedName("id")
                val id: String?,
                @SerializedName("name")
                val name: String?
        ) {
            @Keep
            data class Description(
                    @SerializedName("en")
                    val en: String?,
                    @SerializedName("id")
                    val id: String?
            ) {
                /**
                 * Both variants default to empty strings, so a description object missing one key
                 * still yields the other.
                 */
                fun toCampaignStatusDesc(): DetailCampaign.Campaign.CampaignStatus.CampaignStatusDesc {
                    return DetailCampaign.Campaign.CampaignStatus.CampaignStatusDesc(
                            en = en.orEmpty(),
                            id = id.orEmpty()
                    )
                }
            }

            /**
             * Unlike the other nested values here, description stays null when the JSON has no
             * description object rather than being replaced by an empty one; id and name default
             * to empty strings.
             */
            fun toCampaignStatus(): DetailCampaign.Campaign.CampaignStatus {
                return DetailCampaign.Campaign.CampaignStatus(
                        description = description?.toCampaignStatusDesc(),
                        id = id.orEmpty(),
                        name = name.orEmpty()
                )
            }
        }

        // Nested objects are converted only when present and stay null otherwise, so the domain
        // Campaign can hold null children but no null scalars. campaignStart is widened from Int
        // to Long: 120 becomes 120L, and null becomes 0L. donationReceived and donationTarget are
        // already Long, so the literal 0 in the Elvis default becomes 0L. donationPercentage
        // defaults to 0.0 and is taken as sent, not computed from received and target.
        fun toCampaign(): DetailCampaign.Campaign {
            // Arguments are passed by name, so their order here need not follow the constructor's;
            // rabExist sits last but still lands in the right parameter.
            return DetailCampaign.Campaign(
                    campaignLastUpdate = campaignLastUpdate ?: 0,
                    campaignMedicalDetail = campaignMedicalDetail?.toCampaignMedicalDetail(),
                    campaignStart = campaignStart?.toLong() ?: 0L,
                    zenlavio = zenlavio?.toZenlavio(),
                    category = category?.toCampaignCategory(),
                    customFbPixel = customFbPixel.orEmpty(),
                    daysRemaining = daysRemaining ?: 0,
                    daysRunning = daysRunning ?: 0,
                    description = description.orEmpty(),
                    donationCount = donationCount ?: 0,
                    donationPercentage = donationPercentage ?: 0.0,
                    donationReceiveFormatted = donationReceiveFormatted.orEmpty(),
                    donationReceived = donationReceived ?: 0,
                    donationTarget = donationTarget ?: 0,
                    id = id ?: 0,
                    image = image.orEmpty(),
                    isForeverRuning = isForeverRuning ?: false,
                    isInstantZakat = isInstantZakat ?: false,
                    isOpenForDonation = isOpenForDonation ?: false,
                    isOpenGoal = isOpenGoal ?: false,
                    isVerified = isVerified ?: false,
                    isZakat = isZakat ?: false,
                    parentCampaign = parentCampaign?.toCampaignParent(),
                    partner = partner?.toCampaignPartner(),
                    permalink = permalink.orEmpty(),
                    requestUserdata = requestUserdata ?: false,
                    secondsRunning = secondsRunning ?: 0,
                    shortDescription = shortDescription.orEmpty(),
                    shortUrl = shortUrl.orEmpty(),
                    status = status?.toCampaignStatus(),
                    title = title.orEmpty(),
                    youtubeVideoId = youtubeVideoId.orEmpty(),
                    rabExist = rabExist ?: false
            )
        }
    }

    /**
     * One preset donation choice offered for the campaign, with an amount, a position index and a
     * unit count, each nullable in the JSON.
     */
    @Keep
    data class DonationAmountOption(
            @SerializedName("amount")
            val amount: Int?,
            @SerializedName("option_index")
            val optionIndex: Int?,
            @SerializedName("unit_count")
            val unitCount: Int?
    ) {
        /**
         * Each null value becomes 0. For example, {"amount": 50000} yields amount 50000,
         * optionIndex 0 and unitCount 0.
         */
        fun toCampaignDonationAmountOption(): DetailCampaign.CampaignDonationAmountOption {
            return DetailCampaign.CampaignDonationAmountOption(
                    amount = amount ?: 0,
                    optionIndex = optionIndex ?: 0,
                    unitCount = unitCount ?: 0
            )
        }
    }

    /**
     * Top-level values are copied unchanged; only campaign and the option list pass through
     * converters. A null option list stays null and an empty list maps to an empty list. map keeps
     * the options in JSON order, so three options in the response give three domain options in the
     * same order.
     */
    fun toDetailCampaign(): DetailCampaign {
        return DetailCampaign(
                campaign = campaign?.toCampaign(),
                categoryId = categoryId,
                createdAt = createdAt,
                donationAmountOption = donationAmountOption?.map { donationAmountOption ->
                    donationAmountOption.toCampaignDonationAmountOption()
                },
                id = id,
                isActive = isActive,
                picCampaignEmail = picCampaignEmail,
                shortUrl = shortUrl,
                totalAdDonors = totalAdDonors,
                unitDelivered = unitDelivered,
                unitItem = unitItem,
                unitPrice = unitPrice,
                updatedAt = updatedAt,
                userIsRegistered = userIsRegistered
        )
    }
}

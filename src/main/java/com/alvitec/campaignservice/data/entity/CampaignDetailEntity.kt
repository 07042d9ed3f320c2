/*
 * Holds the campaign detail payload as Gson fills it, with every field nullable, and turns it into
 * domain models whose fields are never null. toCampaignDetail maps the top-level values, replacing
 * each null with an empty string, zero or false. It hands each nested object to that object's own
 * converter (status, zenlavio, category, partner, parent, medical detail). toCampaign builds the
 * lighter CampaignModel from the same fields. NewsEntity and FundraiserEntity are nested here but
 * are not fields of the top-level entity, so they are only converted when a caller calls toNews or
 * toFundraiser. Each converter only reads fields and builds new objects, so the calls can come in
 * any order.
 */
package com.alvitec.campaignservice.data.entity

import androidx.annotation.Keep
import app.feature.campaign.domain.model.CampaignDetail
import app.feature.campaign.domain.model.CampaignDetail.CampaignCategory
import app.feature.campaign.domain.model.CampaignDetail.CampaignFundraiser
import app.feature.campaign.domain.model.CampaignDetail.CampaignMedicalDetail
import app.feature.campaign.domain.model.CampaignDetail.CampaignNews
import app.feature.campaign.domain.model.CampaignDetail.CampaignPartner
import app.feature.campaign.domain.model.CampaignDetail.CampaignStatus
import app.feature.campaign.domain.model.CampaignDetail.Zenlavio
import app.feature.campaign.domain.model.CampaignDetail.ParentCampaign
import app.feature.core.model.campaign.CampaignModel
import com.google.gson.annotations.SerializedName

@Keep
data class CampaignDetailEntity(
        val id: Int?,
        val order: Int?,
        val title: String?,
        val shortUrl: String?,
        val permalink: String?,
        val shortDescription: String?,
        val description: String?,
        val image: String?,
        val video: String?,
        val campaignStart: Long?,
        val campaignEnd: Long?,
        val campaignLastUpdated: Long?,
        val daysRunning: Int?,
        val secondsRunning: Int?,
        val daysRemaining: Int?,
        val secondsRemaining: Int?,
        val donationTarget: Long?,
        val donationPercentage: Double?,
        val donationReceived: Long?,
        val donationCount: Int?,
        val isForeverRuning: Boolean?,
        val isOpenGoal: Boolean?,
        val isZakat: Boolean?,
        val isInstantZakat: Boolean?,
        val isOpenForDonation: Boolean?,
        val status: StatusEntity?,
        val zenlavio: ZenlavioEntity?,
        val category: CategoryEntity?,
        val partner: PartnerEntity?,
        val parentCampaign: ParentEntity?,
        val requestUserdata: Boolean?,
        val isVerified: Boolean?,
        val campaignMedicalDetail: CampaignMedicalDetailEntity?,
        val rabExist: Boolean?
) {
        /**
         * Category, parent, partner and zenlavio entities are converted only when present;
         * toCampaignDetail passes null for a missing nested object instead of an empty one.
         */
        @Keep
        data class CategoryEntity(
                val id: String?,
                val name: String?,
                val icon: String?,
                val slug: String?,
                val created: Int?,
                val activeCampaignCount: Int?,
                val successCampaignCount: Int?
        ) {
                /**
                 * Missing strings become "" and missing numbers become 0, so a category without
                 * counts reports 0 active and 0 successful campaigns rather than unknown.
                 */
                fun toCategory() = CampaignCategory(
                        id.orEmpty(),
                        name.orEmpty(),
                        icon.orEmpty(),
                        slug.orEmpty(),
                        created ?: 0,
                        activeCampaignCount ?: 0,
                        successCampaignCount ?: 0
                )
        }

        /**
         * cover_image keeps its underscore; renaming the property changes the key Gson reads
         * unless a SerializedName is added.
         */
        @Keep
        data class ParentEntity(
                val id: String?,
                val title: String?,
                val zenlavio: String?,
                val cover_image: String?,
                val permalink: String?,
                val isVerified: Boolean?
        ) {
                /**
                 * A null isVerified becomes false, so an unknown verification state shows as
                 * unverified.
                 */
                fun toParent() = ParentCampaign(
                        id.orEmpty(),
                        title.orEmpty(),
                        zenlavio.orEmpty(),
                        cover_image.orEmpty(),
                        permalink.orEmpty(),
                        isVerified ?: false
                )
        }

        @Keep
        data class PartnerEntity(
                val id: String?,
                val name: String?,
                val permalink: String?
        ) {
                fun toPartner() = CampaignPartner(
                        id.orEmpty(),
                        name.orEmpty(),
                        permalink.orEmpty()
                )
        }

        @Keep
        data class ZenlavioEntity(
                val id: String?,
                val secondaryId: String?,
                val name: String?,
                val nameShortened: String?,
                val permalink: String?,
                val avatar: String?,
                val isVerified: Boolean?,
                val type: String?
        ) {
                /**
                 * Arguments are positional and six of them are Strings, so swapping two in this
                 * list still compiles but puts the values in the wrong Zenlavio fields.
                 */
                fun toZenlavio() = Zenlavio(
                        id.orEmpty(),
                        secondaryId.orEmpty(),
                        name.orEmpty(),
                        nameShortened.orEmpty(),
                        permalink.orEmpty(),
                        avatar.orEmpty(),
                        isVerified ?: false,
                        type.orEmpty()
                )
        }

        @Keep
        data class StatusEntity(
                val id: Int?,
                val name: String?,
                val description: DescriptionEntity?
        ) {
                @Keep
                data class DescriptionEntity(
                        val id: String?,
                        val en: String?
                ) {
                        /**
                         * Both texts default to "" independently, so one may be filled while the
                         * other is empty.
                         */
                        fun toDescription() = CampaignStatus.Description(
                                id.orEmpty(),
                                en.orEmpty()
                        )
                }

                /**
                 * id falls back to 0 and name to "". description stays null when absent, because
                 * it is passed through a safe call instead of getting a default.
                 */
                fun toStatus() = CampaignStatus(
                        id ?: 0,
                        name.orEmpty(),
                        description?.toDescription()
                )
        }

        /**
         * Pairs one update with its publisher. Either half may be missing, and toNews still
         * produces a complete CampaignNews by using defaults for the missing half.
         */
        @Keep
        data class NewsEntity(
                val update: UpdateEntity?,
                val publisher: PublisherEntity?
        ) {
                /**
                 * contentImage is read from "content_image" and also accepts "campaign_image", so
                 * both payload shapes fill the same property.
                 */
                @Keep
                data class UpdateEntity(
                        val id: String?,
                        val title: String?,
                        val content: String?,
                        val type: String?,
                        val disbursementDetail: DisbursementDetail?,
                        val created: Long?,
                        val published: Long?,
                        @SerializedName(alternate = ["campaign_image"], value = "content_image") val contentImage: String?,
                        val campaignId: String
                ) {
                        /**
                         * These three fields are non-nullable and are copied straight into
                         * CampaignNews.Disbursement without defaults.
                         */
                        @Keep
                        data class DisbursementDetail(
                                val destBankName: String,
                                val destBankAccountHolder: String,
                                val destBankAccountNumber: String
                        )
                }

                @Keep
                data class PublisherEntity(
                        val name: String?,
                        val avatar: String?,
                        val isVerified: Boolean?
                )

                /**
                 * The type check is an exact, case-sensitive match. "DISBURSEMENT" gives
                 * DISBURSEMENT, while "disbursement", any other string or a null update gives
                 * UPDATE. A disbursement object is built only when the detail is present, so it is
                 * null for every UPDATE that lacks one. A null update yields "" ids and text and 0
                 * timestamps.
                 */
                fun toNews() = CampaignNews(
                        update?.id ?: "",
                        update?.title ?: "",
                        update?.content ?: "",
                        update?.created ?: 0,
                        update?.published ?: 0,
                        if (update?.type == "DISBURSEMENT") CampaignNews.Type.DISBURSEMENT else CampaignNews.Type.UPDATE,
                        if (update?.disbursementDetail == null) null else {
                                /**
                                 * update is not accessed with a safe call here because the null
                                 * check on update?.disbursementDetail smart-casts both update and
                                 * its detail to non-null inside this branch.
                                 */
                                CampaignNews.Disbursement(
                                        update.disbursementDetail.destBankName,
                                        update.disbursementDetail.destBankAccountHolder,
                                        update.disbursementDetail.destBankAccountNumber
                                )
                        },
                        publisher?.name ?: "",
                        publisher?.avatar ?: "",
                        publisher?.isVerified ?: false,
                        update?.contentImage ?: "",
                        update?.campaignId ?: ""
                )
        }

        /**
         * Fundraiser rows are converted one by one. totalDonation keeps the Long type, so large
         * sums are not narrowed to Int.
         */
        @Keep
        data class FundraiserEntity(
                val id: String?,
                val title: String?,
                val donationCount: Int?,
                val totalDonation: Long?,
                val zenlavioName: String?,
                val zenlavioAvatar: String?
        ) {

                /**
                 * A null donationCount or totalDonation becomes 0 and null strings become "", so a
                 * partly filled row still converts.
                 */
                fun toFundraiser() = CampaignFundraiser(
                        id.orEmpty(),
                        title.orEmpty(),
                        donationCount ?: 0,
                        totalDonation ?: 0,
                        zenlavioName.orEmpty(),
                        zenlavioAvatar.orEmpty()
                )
        }

        /**
         * isHospitalized is an Int rather than a Boolean and is passed on unchanged, defaulting to
         * 0 when missing.
         */
        @Keep
        data class CampaignMedicalDetailEntity(
                val beneficiaryName: String?,
                val diagnosis: String?,
                val isHospitalized: Int?,
                val treatment: String?,
                val budgetAllocationPlan: String?
        ) {
                fun toCampaignMedicalDetail() = CampaignMedicalDetail(
                        beneficiaryName.orEmpty(),
                        diagnosis.orEmpty(),
                        isHospitalized ?: 0,
                        treatment.orEmpty(),
                        budgetAllocationPlan.orEmpty()
                )
        }

        /**
         * Arguments follow CampaignDetail's constructor order, not this class's declaration order;
         * permalink is passed before shortUrl here. Many neighbours share a type, so a misplaced
         * argument compiles silently. For example, swapping campaignStart and campaignEnd gives no
         * compile error.
         */
        fun toCampaignDetail() = CampaignDetail(
                id ?: 0,
                title.orEmpty(),
                permalink.orEmpty(),
                shortUrl.orEmpty(),
                shortDescription.orEmpty(),
                description.orEmpty(),
                image.orEmpty(),
                video.orEmpty(),
                campaignStart ?: 0L,
                campaignEnd ?: 0L,
                campaignLastUpdated ?: 0L,
                daysRunning ?: 0,
                secondsRunning ?: 0,
                daysRemaining ?: 0,
                secondsRemaining ?: 0,
                donationTarget ?: 0L,
                donationPercentage ?: 0.0,
                donationReceived ?: 0L,
                donationCount ?: 0,
                isForeverRuning ?: false,
                isOpenGoal ?: false,
                isZakat ?: false,
                isInstantZakat ?: false,
                isOpenForDonation ?: false,
                status?.toStatus(),
                zenlavio?.toZenlavio(),
                category?.toCategory(),
                partner?.toPartner(),
                parentCampaign?.toParent(),
                requestUserdata ?: false,
                isVerified ?: false,
                campaignMedicalDetail?.toCampaignMedicalDetail(),
                rabExist ?: false
        )

        /**
         * This builds the lighter list model from the detail payload. timeCreated is always 0L and
         * smallImg is always empty because this entity carries neither value. badgeIcon is the
         * literal "zenlavioBadge" only when the zenlavio's isVerified is true; false or null
         * gives "". isOrganization needs an exact "ORGANIZATION" type.
         */
        fun toCampaign() = CampaignModel(
                id ?: 0,
                order ?: 0,
                title.orEmpty(),
                timeCreated = 0L,
                coverImg = image.orEmpty(),
                daysRemaining = daysRemaining ?: 0,
                donationReceived = donationReceived ?: 0,
                target = donationTarget ?: 0,
                donationProgress = donationPercentage ?: 0.0,
                zenlavioName = zenlavio?.name.orEmpty(),
                smallImg = "",
                badgeIcon = if (zenlavio?.isVerified == true) "zenlavioBadge" else "",
                isOrganization = zenlavio?.type == "ORGANIZATION",
                requestUserData = requestUserdata ?: false,
                isForeverRunning = isForeverRuning ?: false,
                isOpenTarget = isOpenGoal ?: false
        )

}

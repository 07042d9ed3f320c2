/*
 * Converts a campaign-detail record whose every field may be null into non-null domain and list
 * models. The outer entity holds scalar campaign fields plus six nested entities, and each nested
 * entity has its own mapper to the matching CampaignDetail nested type. toCampaignDetail calls a
 * nested mapper only when that nested entity is present. toCampaign builds a smaller model and
 * reads the zenlavio entity directly for the owner name, the badge and the organization flag. The
 * mappers read only the entity's own fields and keep no state, so they can be called in any order
 * and any number of times.
 */
package com.alvitec.data.campaign.entity

import app.shared.presentation.model.campaign.CampaignModel
import app.shared.domain.campaign.model.CampaignDetail
import app.shared.domain.campaign.model.CampaignDetail.CampaignMedicalDetail
import app.shared.domain.campaign.model.CampaignDetail.Zenlavio
import app.shared.domain.campaign.model.CampaignDetail.Category
import app.shared.domain.campaign.model.CampaignDetail.Parent
import app.shared.domain.campaign.model.CampaignDetail.Partner
import app.shared.domain.campaign.model.CampaignDetail.Status
import com.alvitec.data.common.entity.DescriptionEntity

/**
 * Every property is nullable, so a partly filled record can still be built. Defaults are applied
 * only by the mapper methods, so code that reads these properties directly still sees nulls.
 */
data class CampaignDetailEntity(
    val id: Int?,
    val order: Int?,
    val title: String?,
    val permalink: String?,
    val shortUrl: String?,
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
     * Besides its own mapper, toCampaign reads this entity's name, isVerified and type fields.
     */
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
         * Each string falls back through orEmpty and isVerified falls back to false, so a zenlavio
         * with all fields missing still maps to an object. The absence of the whole zenlavio is
         * handled by the caller's safe call, not here.
         */
        fun toZenlavio() = Zenlavio(
            id = id.orEmpty(),
            secondaryId = secondaryId.orEmpty(),
            name = name.orEmpty(),
            nameShortened = nameShortened.orEmpty(),
            permalink = permalink.orEmpty(),
            avatar = avatar.orEmpty(),
            isVerified = isVerified ?: false,
            type = type.orEmpty()
        )
    }

    /**
     * Its id is a String, unlike the Int id of the outer entity.
     */
    data class PartnerEntity(
        val id: String?,
        val name: String?,
        val permalink: String?
    ) {
        /**
         * Each null field is replaced through orEmpty, so the resulting Partner never holds null
         * strings.
         */
        fun toPartner() = Partner(
            id = id.orEmpty(),
            name = name.orEmpty(),
            permalink = permalink.orEmpty()
        )
    }

    /**
     * The id is an Int, and the description is a nested entity rather than a plain string.
     */
    data class StatusEntity(
        val id: Int?,
        val name: String?,
        val description: DescriptionEntity?
    ) {
        /**
         * A missing id becomes 0, so it cannot be told apart from a real status id of 0. The
         * description stays null when absent; otherwise its conversion is delegated to
         * DescriptionEntity.toDescription.
         */
        fun toStatus() = Status(
            id = id ?: 0,
            name = name.orEmpty(),
            description = description?.toDescription()
        )
    }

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
         * Created and both counts default to 0. For example, an activeCampaignCount of null maps
         * to 0, and a count of 3 passes through unchanged.
         */
        fun toCategory() = Category(
            id = id.orEmpty(),
            name = name.orEmpty(),
            icon = icon.orEmpty(),
            slug = slug.orEmpty(),
            created = created ?: 0,
            activeCampaignCount = activeCampaignCount ?: 0,
            successCampaignCount = successCampaignCount ?: 0
        )
    }

    /**
     * Here zenlavio is a plain String, not a ZenlavioEntity, and cover_image keeps its snake-case
     * name, which Parent uses too.
     */
    data class ParentEntity(
        val id: String?,
        val title: String?,
        val zenlavio: String?,
        val cover_image: String?,
        val permalink: String?,
        val isVerified: Boolean?
    ) {
        /**
         * Strings go through orEmpty, and a missing isVerified becomes false.
         */
        fun toParent() = Parent(
            id = id.orEmpty(),
            title = title.orEmpty(),
            zenlavio = zenlavio.orEmpty(),
            cover_image = cover_image.orEmpty(),
            permalink = permalink.orEmpty(),
            isVerified = isVerified ?: false
        )
    }

    /**
     * isHospitalized is held as an Int, not a Boolean.
     */
    data class CampaignMedicalDetailEntity(
        val beneficiaryName: String?,
        val diagnosis: String?,
        val isHospitalized: Int?,
        val treatment: String?,
        val budgetAllocationPlan: String?
    ) {
        /**
         * A null isHospitalized becomes 0, so a missing value reads the same as 0; any other
         * value, such as 1, passes through unchanged.
         */
        fun toCampaignMedicalDetail() = CampaignMedicalDetail(
            beneficiaryName = beneficiaryName.orEmpty(),
            diagnosis = diagnosis.orEmpty(),
            isHospitalized = isHospitalized ?: 0,
            treatment = treatment.orEmpty(),
            budgetAllocationPlan = budgetAllocationPlan.orEmpty()
        )
    }

    /**
     * Scalars fall back to 0, 0.0, "" or false. Nested objects stay null when absent, so callers
     * must null-check status, zenlavio, category, partner, parent and medical detail. The order
     * field is not carried into this model.
     */
    fun toCampaignDetail() = CampaignDetail(
        id = id ?: 0,
        title = title.orEmpty(),
        permalink = permalink.orEmpty(),
        shortUrl = shortUrl.orEmpty(),
        shortDescription = shortDescription.orEmpty(),
        description = description.orEmpty(),
        image = image.orEmpty(),
        video = video.orEmpty(),
        secondsRemaining = secondsRemaining ?: 0,
        campaignStart = campaignStart ?: 0,
        campaignEnd = campaignEnd ?: 0,
        campaignLastUpdated = campaignLastUpdated ?: 0,
        daysRunning = daysRunning ?: 0,
        secondsRunning = secondsRunning ?: 0,
        daysRemaining = daysRemaining ?: 0,
        donationTarget = donationTarget ?: 0,
        donationPercentage = donationPercentage ?: 0.0,
        donationReceived = donationReceived ?: 0,
        donationCount = donationCount ?: 0,
        isForeverRuning = isForeverRuning ?: false,
        isOpenGoal = isOpenGoal ?: false,
        isZakat = isZakat ?: false,
        isInstantZakat = isInstantZakat ?: false,
        isOpenForDonation = isOpenForDonation ?: false,
        status = status?.toStatus(),
        zenlavio = zenlavio?.toZenlavio(),
        category = category?.toCategory(),
        partner = partner?.toPartner(),
        parentCampaign = parentCampaign?.toParent(),
        requestUserdata = requestUserdata ?: false,
        isVerified = isVerified ?: false,
        campaignMedicalDetail = campaignMedicalDetail?.toCampaignMedicalDetail(),
        rabExist = rabExist ?: false
    )

    /**
     * Builds the lighter list model. Its isVerified comes from the zenlavio type above, not from
     * this entity's own isVerified field.
     */
    fun toCampaign(): CampaignModel {
        // Only an exact, case-sensitive match on "ORGANIZATION" counts. A missing zenlavio or
        // type compares as null and gives false, not an exception.
        val isOrganization = zenlavio?.type.equals("ORGANIZATION")
        // Unlike toCampaignDetail, this carries order. createdAt is always 0L and
        // campaignTextVerified is always empty, whatever the entity holds. zenlavioName is empty
        // when either the zenlavio or its name is missing. For example, with zenlavio null you get
        // an empty name, an empty badge and isVerified false. The entity's requestUserdata is
        // passed in as requestUserData.
        return CampaignModel(
            id = id ?: 0,
            order = order ?: 0,
            title = title.orEmpty(),
            createdAt = 0L,
            image = image.orEmpty(),
            donationTarget = donationTarget ?: 0,
            donationPercentage = donationPercentage ?: 0.0,
            zenlavioName = zenlavio?.name.orEmpty(),
            donationReceived = donationReceived ?: 0,
            daysRemaining = daysRemaining ?: 0,
            zenlavioBadge = when (zenlavio?.isVerified) {
                // The badge key is set only when the zenlavio's verified flag is exactly true.
                // Both false and absent give an empty string.
                true -> "zenlavioBadge"
                else -> ""
            },
            campaignTextVerified = "",
            isVerified = isOrganization,
            requestUserData = requestUserdata ?: false,
            isForeverRunning = isForeverRuning ?: false,
            isOpenGoal = isOpenGoal ?: false
        )
    }
}

package com.alvitec.android.inbox.inboxupdate.data.entity

import androidx.annotation.Keep

import core.app.feature.inbox.inboxupdate.domain.model.DonationUpdate

@Keep
class CampaignUpdateEntity(
        private val campaignUpdateId: Long?,
        private val campaignId: Long?,
        private val campaignName: String?,
        private val campaignCategory: String?,
        private val title: String?,
        private val lastDonation: Long?,
        private val flagRead: Boolean?,
        private val content: String?,
        private val campaignImage: String?,
        private val type: String?,
        private val publishByAdmin: Boolean?,
        private val disbursementDetail: DisbursementDetail?,
        private val created: Long?,
        private val published: Long?,
        private val shortUrl: String?,
        private val publisher: PublisherEntity?,
        private val campaignFundraiser: CampaignFundraiserEntity?
) {

    /**
     * Null fields become 0, an empty string or false. Publisher fields fall back one by one when
     * publisher is null. disbursementDetail, created and shortUrl are not carried over.
     */
    fun toNewDonationUpdate(): DonationUpdate {
        return DonationUpdate(
                id = campaignUpdateId.toString(),
                campaignId = campaignId ?: 0,
                campaignName = campaignName ?: "",
                category = campaignCategory ?: "",
                title = title ?: "",
                content = content ?: "",
                type = type ?: "",
                published = published ?: 0,
                campaignImage = campaignImage ?: "",
                publisher = publisher?.name ?: "",
                publisherAvatar = publisher?.avatar ?: "",
                publisherVerified = publisher?.isVerified ?: false,
                fundraiserName = campaignFundraiser?.campaignName ?: "",
                lastDonation = lastDonation ?: 0L,
                flagRead = flagRead ?: false
        )
    }

    /**
     * Also used as the nested fundraiser in DonationEntity, so changing it affects both mappings.
     */
    @Keep
    class CampaignFundraiserEntity(val campaignId: Int?, val campaignName: String?, val shortUrl: String?)

    @Keep
    data class PublisherEntity(val name: String?, val avatar: String?, val isVerified: Boolean?)

    @Keep
    data class DisbursementDetail(val destBankName: String, val destBankAccountHolder: String, val destBankAccountNumber: String)
}

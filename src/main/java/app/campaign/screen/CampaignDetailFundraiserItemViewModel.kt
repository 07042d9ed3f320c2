/*
 * Carries one fundraiser row's display strings for a campaign detail list and compares rows by
 * content. getText returns the id for the implemented interfaces. equals and hashCode cover the
 * same seven properties in the same order, which keeps equal instances hashing alike.
 */
package app.campaign.screen

import app.campaign.fundraiserlist.LabelSource
import app.common.usecase.ZenlavioInfoItem

class CampaignDetailFundraiserItemViewModel(
    val id: String,
    val title: String,
    val campaignParentTitle: String,
    val zenlavioName: String,
    val zenlavioAvatar: String,
    val totalDonation: String,
    val donationCount: String
) : ZenlavioInfoItem, LabelSource {
    override fun getText(): String = id

    /**
     * Two rows are equal only if all seven strings match. Totals are compared as text, so "1000"
     * and "1,000" count as different.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CampaignDetailFundraiserItemViewModel) return false

        if (id != other.id) return false
        if (title != other.title) return false
        if (campaignParentTitle != other.campaignParentTitle) return false
        if (zenlavioName != other.zenlavioName) return false
        if (zenlavioAvatar != other.zenlavioAvatar) return false
        if (totalDonation != other.totalDonation) return false
        return donationCount == other.donationCount
    }

    /**
     * This is a 31-based hash over all seven properties, and none needs a null guard because every
     * field is a non-null String.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + campaignParentTitle.hashCode()
        result = 31 * result + zenlavioName.hashCode()
        result = 31 * result + zenlavioAvatar.hashCode()
        result = 31 * result + totalDonation.hashCode()
        result = 31 * result + donationCount.hashCode()
        return result
    }

    override fun toString(): String {
        return "CampaignDetailFundraiserItemViewModel(" +
            "id=$id, " +
            "title=$title, " +
            "campaignParentTitle=$campaignParentTitle, " +
            "zenlavioName=$zenlavioName, " +
            "zenlavioAvatar=$zenlavioAvatar, " +
            "totalDonation=$totalDonation, " +
            "donationCount=$donationCount)"
    }
}

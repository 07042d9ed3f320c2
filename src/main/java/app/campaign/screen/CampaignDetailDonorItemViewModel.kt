/*
 * Holds one donor row's preformatted strings and flags for a campaign detail list, and compares
 * rows by value rather than identity. getText exposes the id as the item's text for both
 * implemented interfaces. equals and hashCode both span all eight constructor properties, so two
 * instances built from the same data compare equal and hash alike.
 */
package app.campaign.screen

import app.campaign2.Labeled
import app.common.usecase.ZenlavioInfoItem

class CampaignDetailDonorItemViewModel(
    val id: String,
    val name: String,
    val avatarUrl: String,
    val donationAmount: String,
    val dateTime: String,
    val onBehalfOf: String?,
    val isAnonymous: Boolean,
    val isWakafEligible: Boolean
) : ZenlavioInfoItem, Labeled {
    /**
     * Returns the id rather than the name, so two donors who share a name still give different
     * text.
     */
    override fun getText(): String = id

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CampaignDetailDonorItemViewModel) return false
        if (id != other.id) return false
        if (name != other.name) return false
        if (avatarUrl != other.avatarUrl) return false
        if (donationAmount != other.donationAmount) return false
        if (dateTime != other.dateTime) return false
        if (isAnonymous != other.isAnonymous) return false
        if (onBehalfOf != other.onBehalfOf) return false
        return isWakafEligible == other.isWakafEligible
    }

    /**
     * Folds in the same eight properties that equals checks, multiplying by 31 at each step, and a
     * null onBehalfOf adds 0. A property added to one of these methods must also be added to the
     * other.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + avatarUrl.hashCode()
        result = 31 * result + donationAmount.hashCode()
        result = 31 * result + dateTime.hashCode()
        result = 31 * result + isAnonymous.hashCode()
        result = 31 * result + (onBehalfOf?.hashCode() ?: 0)
        result = 31 * result + isWakafEligible.hashCode()
        return result
    }

    override fun toString(): String {
        return "CampaignDetailDonorItemViewModel(" +
            "id=$id, " +
            "name=$name, " +
            "avatarUrl=$avatarUrl, " +
            "donationAmount=$donationAmount, " +
            "dateTime=$dateTime, " +
            "isAnonymous=$isAnonymous, " +
            "onBehalfOf=$onBehalfOf, " +
            "isWakafEligible=$isWakafEligible" +
            ")"
    }
}

/*
 * Describes one disbursement update row (title, author name and avatar, time, content, type and
 * optional disbursement text) and compares rows by content. getText yields disbursementId. equals
 * and hashCode both walk all eight properties in the same order, so equal instances share a hash.
 */
package app.campaign.screen

import app.ui.actions.TextProvider
import app.campaign.model2.DisbursementItem
import app.common.usecase.ZenlavioInfoItem

class CampaignDisbursementUpdateItemViewModel(
    val disbursementId: String,
    val title: String,
    val zenlavioName: String,
    val zenlavioAvatarUrl: String,
    val dateTime: String,
    val content: String,
    val type: DisbursementItem.DisbursementType,
    val disbursementText: String?
) : ZenlavioInfoItem, TextProvider {
    /**
     * The disbursementId doubles as this item's text.
     */
    override fun getText(): String = disbursementId

    /**
     * disbursementText is nullable: two nulls match, while a null against any string does not.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CampaignDisbursementUpdateItemViewModel) return false
        if (disbursementId != other.disbursementId) return false
        if (title != other.title) return false
        if (zenlavioName != other.zenlavioName) return false
        if (zenlavioAvatarUrl != other.zenlavioAvatarUrl) return false
        if (dateTime != other.dateTime) return false
        if (content != other.content) return false
        if (type != other.type) return false
        return disbursementText == other.disbursementText
    }

    /**
     * Starts from disbursementId and folds each further property in with a factor of 31.
     */
    override fun hashCode(): Int {
        var result = disbursementId.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + zenlavioName.hashCode()
        result = 31 * result + zenlavioAvatarUrl.hashCode()
        result = 31 * result + dateTime.hashCode()
        result = 31 * result + content.hashCode()
        result = 31 * result + type.hashCode()
        // A null disbursementText contributes 0, the same as a string whose hash is 0, but equals
        // still tells those two cases apart.
        result = 31 * result + (disbursementText?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "CampaignDisbursementUpdateItemViewModel(" +
            "disbursementId=$disbursementId, " +
            "title=$title, " +
            "zenlavioName=$zenlavioName, " +
            "zenlavioAvatarUrl=$zenlavioAvatarUrl, " +
            "dateTime=$dateTime, " +
            "content=$content, " +
            "type=$type, " +
            "disbursementText=$disbursementText" +
            ")"
    }
}

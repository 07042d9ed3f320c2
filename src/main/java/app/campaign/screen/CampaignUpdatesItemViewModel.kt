/*
 * Models one entry in a campaign's update list: author, time, title, notes, news type, optional
 * disbursement text and three layout flags. getText returns newsId, and equals and hashCode use
 * all eleven properties in matching order to give value equality. Because withTitle, isFirst and
 * isLast take part, the same news item at another place in the list, or shown with or without its
 * title, counts as a different object.
 */
package app.campaign.screen

import app.ui.actions.TextProvider
import campaign.detail3.CampaignDetailItem
import app.campaign.model2.CampaignUpdate
import app.common.usecase.ZenlavioInfoItem

class CampaignUpdatesItemViewModel(
    val newsId: String,
    val zenlavioName: String,
    val zenlavioAvatarUrl: String,
    val dateTime: String,
    val updateTitle: String,
    val updateNotes: String,
    val type: CampaignUpdate.NewsType,
    val withTitle: Boolean,
    val isFirst: Boolean,
    val isLast: Boolean,
    val disbursementText: String?
) : ZenlavioInfoItem, CampaignDetailItem, TextProvider {
    /**
     * newsId is returned as the text, so the text identifies the entry regardless of its position
     * flags.
     */
    override fun getText(): String = newsId

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CampaignUpdatesItemViewModel) return false
        if (newsId != other.newsId) return false
        if (zenlavioName != other.zenlavioName) return false
        if (zenlavioAvatarUrl != other.zenlavioAvatarUrl) return false
        if (dateTime != other.dateTime) return false
        if (updateTitle != other.updateTitle) return false
        if (updateNotes != other.updateNotes) return false
        if (type != other.type) return false
        // Position and title flags are compared like data, so moving an entry from first place to
        // the middle makes the old and new instances unequal.
        if (withTitle != other.withTitle) return false
        if (isFirst != other.isFirst) return false
        if (isLast != other.isLast) return false
        return disbursementText == other.disbursementText
    }

    override fun hashCode(): Int {
        var result = newsId.hashCode()
        result = 31 * result + zenlavioName.hashCode()
        result = 31 * result + zenlavioAvatarUrl.hashCode()
        result = 31 * result + dateTime.hashCode()
        result = 31 * result + updateTitle.hashCode()
        result = 31 * result + updateNotes.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + withTitle.hashCode()
        result = 31 * result + isFirst.hashCode()
        result = 31 * result + isLast.hashCode()
        // A null disbursementText adds 0 before the final step. This eleven-step hash must stay in
        // step with equals.
        result = 31 * result + (disbursementText?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "CampaignUpdatesItemViewModel(" +
            "newsId=$newsId, " +
            "zenlavioName=$zenlavioName, " +
            "zenlavioAvatarUrl=$zenlavioAvatarUrl, " +
            "dateTime=$dateTime, " +
            "updateTitle=$updateTitle, " +
            "updateNotes=$updateNotes, " +
            "type=$type, " +
            "withTitle=$withTitle, " +
            "isFirst=$isFirst, " +
            "isLast=$isLast, " +
            "disbursementText=$disbursementText" +
            ")"
    }
}

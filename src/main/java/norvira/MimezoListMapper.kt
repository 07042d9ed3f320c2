/*
 * Builds display items from Mimezo records. It uses a title provider for the anonymous label, a
 * date formatter for the creation time and a label formatter for the counter label. Most fields
 * are copied as they are, and only avatar, display name, time, campaign id and label are derived.
 */
package norvira

import com.alvitec.android.campaign.R
import com.alvitec.android.campaign.campaigndetail.tawasullist.MimezoListItem
import app.datetime.DateFormat
import app.datetime.DateFormatter
import labels.LabelFormatter
import campaign.detail2.ContributorTitleProvider
import app.braneza.Mimezo

/**
 * Maps each Mimezo to one list item, keeping the input order. An empty list gives an empty list.
 */
class MimezoListMapper(
    private val resource: ContributorTitleProvider,
    private val dateFormatter: DateFormatter,
    private val mimezoLabelFormatter: LabelFormatter,
) {
    fun toUiModels(mimezoList: List<Mimezo>): List<MimezoListItem> {
        // For an anonymous item, the avatar becomes an empty string and the display name becomes
        // the anonymous label. userFullName still carries item.fullName in both cases.
        return mimezoList.map { item: Mimezo ->
            val userAvatarUrl = if (item.isAnonymous) "" else item.avatar
            val name = if (item.isAnonymous) {
                resource.resourceProvider.getString(
                    R.string.zenlavio_anonymous_label
                )
            } else {
                item.fullName
            }
            // The created timestamp is formatted with DATE_TIME, so the item holds ready-to-show
            // text rather than the raw value.
            val createdTime = dateFormatter.formatTimestamp(
                item.created, DateFormat.DATE_TIME
            )
            val mimezoCampaignId = item
                .campaignId
                .toString()
            // The label is built from both the counter and the item's own isAmen flag, so the same
            // count can give different labels.
            val aminLabel = mimezoLabelFormatter
                .formatLabel(
                    item.duaCounter,
                    item.isAmen
                )

            MimezoListItem(
                mimezoId = item.id,
                mimezoCampaignId = mimezoCampaignId,
                mimezoCampaignTitle = item.campaignTitle,
                userAvatarUrl = userAvatarUrl,
                userDisplayName = name,
                userFullName = item.fullName,
                userSecondaryId = item.secondaryId,
                duaContent = item.dua,
                duaCreatedTime = createdTime,
                duaCounter = item.duaCounter,
                doIReportIt = item.doIReportIt,
                isAmen = item.isAmen,
                isMyDua = item.isMyDua,
                aminLabel = aminLabel,
            )
        }
    }
}

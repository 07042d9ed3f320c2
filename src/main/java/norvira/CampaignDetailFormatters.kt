/*
 * Holds the formatters and the title provider used for campaign detail text, and turns one
 * campaign update into a row view model for the update list.
 */
package norvira

import app.campaign.model2.CampaignUpdate
import app.campaign.screen.CampaignUpdatesItemViewModel
import app.datetime.DateFormatter
import campaign.detail2.ContributorTitleProvider
import com.alvitec.android.campaign.R
import formatting.StringFormatter

/**
 * Each constructor argument is exposed again as a public property of the same name.
 * mapToCampaignUpdatesVm formats the created time with dateFormatter and sets withTitle only for a
 * non-empty title. The caller decides isFirst and isLast.
 */
class CampaignDetailFormatters(
    currencyFormatter: StringFormatter,
    resource: ContributorTitleProvider,
    dateFormatter: DateFormatter
) {
    val resource: ContributorTitleProvider = resource
    val dateFormatter: DateFormatter = dateFormatter
    val currencyFormatter: StringFormatter = currencyFormatter

    /**
     * One row of the update list; a disbursement also names the account the money went to.
     */
    fun mapToCampaignUpdatesVm(
        news: CampaignUpdate,
        isFirstUpdate: Boolean,
        isLastUpdate: Boolean
    ) = CampaignUpdatesItemViewModel(
        newsId = news.id,
        zenlavioName = news.zenlavioName,
        zenlavioAvatarUrl = news.zenlavioAvatarUrl,
        dateTime = dateFormatter.formatMillis(news.created),
        updateTitle = news.updateTitle,
        updateNotes = news.updateContent,
        type = news.newsType,
        withTitle = news.updateTitle.isNotEmpty(),
        isFirst = isFirstUpdate,
        isLast = isLastUpdate,
        disbursementText = news.disbursementInfo?.let {
            // The text is null when the update has no disbursement info. Otherwise the string
            // resource gets the bank name, the account holder and the account number, in that
            // order.
            resource.resourceProvider.formatWithArgs(
                R.string.campaign_detail_disbursement_destination,
                it.destBankName,
                it.destBankAccHolder,
                it.destBankAccNumber
            )
        }
    )
}

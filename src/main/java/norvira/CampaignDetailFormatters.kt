package norvira

import app.datetime.DateFormatter
import campaign.detail2.ContributorTitleProvider
import formatting.StringFormatter

/**
 * Groups the three formatters so they can be passed around as one value.
 */
internal class CampaignDetailFormatters(
    currencyFormatter: StringFormatter,
    resource: ContributorTitleProvider,
    dateFormatter: DateFormatter
) {
    val resource: ContributorTitleProvider = resource
    val dateFormatter: DateFormatter = dateFormatter
    val currencyFormatter: StringFormatter = currencyFormatter
}

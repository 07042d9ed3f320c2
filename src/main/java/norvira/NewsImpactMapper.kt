/*
 * Converts good-news and impact records into screen items, formatting each record's creation date
 * through the injected date formatter and, for impacts, the total through the string formatter.
 */
package norvira

import app.datetime.DateFormat as DateFormatType
import app.datetime.DateFormatter
import formatting.StringFormatter
import app.campaign.model2.InitiativeGoodNews
import app.campaign.model2.InitiativeImpact
import app.campaign.screen2.GoodNewsState
import app.campaign.screen2.ImpactState

class NewsImpactMapper(
    private val dateFormatter: DateFormatter,
    private val currencyFormatter: StringFormatter,
) {

    /**
     * Keeps input order and size, so an empty list gives an empty ArrayList; dates use the
     * month-year output format.
     */
    fun mapGoodNews(goodNews: List<InitiativeGoodNews>): ArrayList<GoodNewsState.GoodNewsItem> {
        return goodNews.map {
            GoodNewsState.GoodNewsItem(
                id = it.id,
                name = it.name,
                displayOrder = it.displayOrder,
                image = it.image,
                date = dateFormatter.formatRange(it.createdAt, DateFormatType.YEAR_MONTH_DAY_TIME, DateFormatType.MONTH_YEAR)
            )
        }.let {
            // map returns a read-only List, so it is copied into a new ArrayList to match the
            // declared return type.
            ArrayList(it)
        }
    }

    /**
     * Unlike good news, impacts carry their page id and a formatted total, and the date uses the
     * date-only output format.
     */
    fun mapImpacts(impacts: List<InitiativeImpact>): ArrayList<ImpactState.ImpactItem> {
        return impacts.map {
            ImpactState.ImpactItem(
                id = it.id,
                initiativePageId = it.initiativePageId,
                name = it.name,
                displayOrder = it.displayOrder,
                image = it.image,
                total = currencyFormatter.formatLong(it.total, 0),
                date = dateFormatter.formatRange(it.createdAt, DateFormatType.YEAR_MONTH_DAY_TIME, DateFormatType.DATE_ONLY)
            )
        }.let { ArrayList(it) }
    }
}

/*
 * Maps an impact list result to an UpdateImpactList value emitted on the collector, and adds a
 * last-update label on success. A non-empty success is converted to items through the use case's
 * listItemMapper. The first impact's timestamp is parsed as UTC and then reformatted with the use
 * case's dateFormatter in the DATE_TIME format.
 */
package norvira

import app.campaign.model2.InitiativeImpactsLoading
import app.campaign.model2.InitiativeImpactsResult
import app.campaign.model2.InitiativeImpactsResultError
import app.campaign.model2.InitiativeImpactsResultSuccess
import app.campaign.screen2.CampaignScreenState.Impact
import app.datetime.DateFormat
import norvira.GetAdditionalInitiativeData.UiUpdate
import norvira.GetAdditionalInitiativeData.UiUpdate.UpdateImpactList
import kotlinx.coroutines.flow.FlowCollector
import java.util.TimeZone

class ProcessInitiativeImpactResult(
    private val result: InitiativeImpactsResult,
    private val collector: FlowCollector<UiUpdate>,
    private val useCase: GetAdditionalInitiativeData
) {

    suspend fun emitUpdate() {
        when (result) {
            InitiativeImpactsLoading -> {
                collector.emit(value = UpdateImpactList(impacts = Impact.ImpactState.Loading))
            }
            is InitiativeImpactsResultError -> {
                collector.emit(value = UpdateImpactList(impacts = Impact.ImpactState.Hidden))
            }
            is InitiativeImpactsResultSuccess -> {
                val state = if (result.impacts.isNotEmpty()) {
                    val items = useCase.listItemMapper.toImpactItems(result.impacts)
                    // The label uses only the first impact's timestamp, so the order of the list
                    // decides which impact that is.
                    val dateString = result.impacts[0].timestamp
                    val dateFormat = DateFormat.DATE_TIME
                    // The timestamp string is read in the UTC zone, and the result may be null.
                    val date = useCase.dateFormatter.parseInZone(
                        date = dateString,
                        timeZone = TimeZone.getTimeZone("UTC")
                    )

                    // If parsing gives null, lastUpdate becomes an empty string and the list is
                    // still shown.
                    val formattedDateString = date?.let { useCase.dateFormatter.formatDate(it, dateFormat) } ?: ""

                    Impact.ImpactState.ShowImpact(
                        list = items,
                        lastUpdate = formattedDateString
                    )
                } else {
                    // A success with no impacts maps to Loading, as in the good-news list.
                    Impact.ImpactState.Loading
                }
                collector.emit(value = UpdateImpactList(impacts = state))
            }
        }
    }
}

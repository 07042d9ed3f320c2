/*
 * Builds the pool-of-fund impact section for one campaign. It parses beneficiary entries out of
 * the campaign's disbursement updates and pairs them with an admin-configured request looked up by
 * campaign id. One UpdatePofImpact is sent only when either source has data; otherwise nothing is
 * sent, and no loading state goes out first.
 */
package welsator

import androidx.core.text.HtmlCompat
import app.campaign.model2.DisbursementItem
import app.campaign.model2.DisbursementUpdateV2ResultSuccess
import app.campaign.screen.CampaignScreenState
import app.datetime.DateFormat
import campaign.interactor.GetCampaignUpdatesInteractor
import kotlinx.coroutines.channels.ProducerScope

suspend fun loadPoolOfFundImpact(
    usecase: GetWelsaTorData,
    query: CampaignQuery.GetPofImpact,
    collector: ProducerScope<CampaignUpdate>,
) {
    val defaultItems = ArrayList<CampaignScreenState.PofImpact.BeneficiaryDisplay>()

    // Build the beneficiaries from the campaign's disbursement updates
    val result = usecase.getDisbursementUpdateV2.execute(
        GetCampaignUpdatesInteractor.Params(query.campaignId, null)
    )
    // Any other result leaves the list empty, so the section then depends on the admin request
    // alone.
    if (result is DisbursementUpdateV2ResultSuccess) {
        // Duplicate ids keep their first occurrence, and only DISBURSEMENT items remain, in the
        // order returned.
        val disbursements = result.disbursementUpdates
            .distinctBy { it.id }
            .filter { it.type == DisbursementItem.DisbursementType.DISBURSEMENT }
        for (update in disbursements) {
            // At most three beneficiaries are shown
            if (defaultItems.size < 3) {
                // The HTML is reduced to plain text and the fixed prefix is removed, leaving text
                // of the form name -- description.
                val plan = HtmlCompat.fromHtml(update.content, 0).toString().trim()
                    .replace("Rencana Penggunaan Dana Pencairan :", "")
                // With an empty default, text without the separator gives an empty name and
                // description: "A -- B" yields name A and description B, but "A" alone yields
                // neither.
                val name = plan.substringBefore(" -- ", "").trim()
                val description = plan.substringAfter(" -- ", "").trim()
                val amount = update.title.substringAfter("Pencairan Dana", "").trim()
                val date = usecase.dateFormatter.formatTimestamp(update.publishedDate, DateFormat.DATE_ONLY)
                // An entry missing any part, such as a title without the marker, is skipped rather
                // than shown partially and does not count toward the three.
                if (name.isNotEmpty() && description.isNotEmpty() && amount.isNotEmpty() && date.isNotEmpty()) {
                    defaultItems.add(
                        CampaignScreenState.PofImpact.BeneficiaryDisplay(
                            name,
                            description,
                            amount,
                            "Dibantu $date",
                        )
                    )
                }
            }
        }
    }

    // Retrieve admin-provided CTA
    val poolOfFundState = usecase.campaignConfig.getRequestFunds()[query.campaignId.toLong()]

    // Render the surface only when there is at least one beneficiary or an admin-provided request
    if (defaultItems.isNotEmpty() || poolOfFundState != null) {
        // Convert the data to the view object that will be displayed
        val item = CampaignScreenState.PofImpact(
            state = CampaignScreenState.PofImpact.PofImpactState.ImpactContent(
                beneficiaryList = defaultItems,
                request = CampaignScreenState.PofImpact.PofRequest(
                    icon = poolOfFundState?.iconUrl ?: "",
                    title = poolOfFundState?.title ?: "",
                    subtitle = poolOfFundState?.subtitle ?: "",
                    typeformUrl = poolOfFundState?.typeformUrl ?: "",
                )
            )
        )
        collector.send(CampaignUpdate.UpdatePofImpact(item))
    }
}

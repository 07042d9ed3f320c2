/*
 * Sends the SubmitReportRequest held since construction to submitCampaignReport on the campaign
 * service and maps the response with toNetworkResult.
 */
package app.campaign.remote

import app.network.resultmap.toNetworkResult
import com.alvitec.android.campaign.service.data.CampaignService

class SubmitReportContinuation(
    val dataSource: CampaignRemoteDataSourceImpl,
    val request: CampaignService.SubmitReportRequest
) {
    suspend operator fun invoke() = dataSource.campaignService.submitCampaignReport(request).toNetworkResult()
}

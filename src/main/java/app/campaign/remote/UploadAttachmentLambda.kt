/*
 * Sends a request body built in uploadAttachment, with its campaign id and file name, to
 * campaignService.uploadReportAttachment, and converts the reply with toNetworkResultFromBody.
 */
package app.campaign.remote

import app.network.resultmap.toNetworkResultFromBody
import okhttp3.RequestBody

class UploadAttachmentLambda(
    private val repository: CampaignRemoteDataSourceImpl,
    private val campaignId: String,
    private val fileName: String,
    private val body: RequestBody
) {
    suspend operator fun invoke() =
        repository.campaignService.uploadReportAttachment(campaignId, fileName, body).toNetworkResultFromBody()
}

/*
 * Uploads one file as an attachment for a campaign and email through CampaignRepository on an
 * injected dispatcher. It returns the repository's ApiState holding a String.
 */
package campaign.interactor

import app.campaign.repository.CampaignRepository
import kotlinx.coroutines.CoroutineDispatcher
import app.common.usecase.UseCase
import app.network.result.ApiState
import java.io.File
import kotlinx.coroutines.withContext

class UploadAttachmentInteractor(
        private val campaignRepository: CampaignRepository,
        private val ioDispatcher: CoroutineDispatcher
) : UseCase<String, UploadAttachmentInteractor.UploadAttachmentParams>() {

    override suspend fun build(params: UploadAttachmentParams?): ApiState<String> = withContext(ioDispatcher) {
        // A null params throws NullPointerException. The destructuring follows field order, so the
        // attachment field arrives as file.
        val (campaignId, email, file) = params!!
        campaignRepository.uploadAttachment(campaignId, email, file)
    }

    /**
     * The File is passed to the repository as it is; this class does not check that it exists.
     */
    data class UploadAttachmentParams(val campaignId: String, val email: String, val attachment: File)
}

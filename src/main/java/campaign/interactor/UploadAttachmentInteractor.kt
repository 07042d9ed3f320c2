package campaign.interactor

import app.campaign.repository.CampaignRepository
import kotlinx.coroutines.CoroutineDispatcher
import app.common.usecase.UseCase
import java.io.File
import kotlinx.coroutines.withContext

class UploadAttachmentInteractor(
        private val campaignRepository: CampaignRepository,
        private val ioDispatcher: CoroutineDispatcher
) : UseCase<String, UploadAttachmentInteractor.Params>() {

    /**
     * The upload runs on ioDispatcher and returns the repository's String result. Null params
     * throw NullPointerException before any upload starts.
     */
    override suspend fun execute(params: Params?): String = withContext(ioDispatcher) {
        // Destructuring follows constructor order: campaignId, email, file.
        val (campaignId, email, file) = params!!
        campaignRepository.uploadAttachment(campaignId, email, file)
    }

    data class Params(val campaignId: String, val email: String, val file: File)
}

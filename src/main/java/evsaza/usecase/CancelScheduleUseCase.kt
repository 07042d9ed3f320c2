package evsaza.usecase

import app.common.usecase.SuspendInvoker
import app.donation2.CampaignSchedule
import app.donation2.EvsaZaCampaignType
import app.network.result.ApiState
import evsaza.repository.ScheduleRepository

class CancelScheduleUseCase(
    private val repository: ScheduleRepository
) : SuspendInvoker<CancelScheduleUseCase.CancelScheduleParams, Unit>() {

    /**
     * Null params throw IllegalArgumentException from requireNotNull, carrying the message below.
     */
    override suspend fun execute(params: CancelScheduleParams?) {
        requireNotNull(params) { "Params should not be null" }
        // Non-null params have no handling and fail here.
        throw NullPointerException()
    }

    /**
     * The campaign's auto-donation schedule settings, through the given version of the check; the
     * second version unless one is named.
     */
    suspend operator fun invoke(
        campaignId: String,
        campaignScheduleType: EvsaZaCampaignType = EvsaZaCampaignType.CHECK_CAMPAIGN_SCHEDULE_SERVICE_V2,
    ): ApiState<CampaignSchedule> = repository.submitFeedback(campaignId, campaignScheduleType)

    data class CancelScheduleParams(
        val scheduleId: String
    )
}

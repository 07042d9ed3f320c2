package usecase

import app.donation2.EvsaZaCampaign
import app.network.result.ApiState
import evsaza.repository.ScheduleRepository

/**
 * One page of the campaigns of an auto-donation (POF) category; a null cursor asks for the first
 * page, and the answer's next cursor (empty on the last page) asks for the following one.
 */
class GetAutoDonationCampaignsUseCase(private val repository: ScheduleRepository) {
    suspend operator fun invoke(categoryId: Int, next: String?): ApiState<List<EvsaZaCampaign>> =
        repository.fetchDonations(categoryId, next)
}

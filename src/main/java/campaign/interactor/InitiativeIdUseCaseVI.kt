package campaign.interactor

import app.campaign.repository.CampaignRepository
import app.common.usecase.SuspendInvoker

class InitiativeIdUseCaseVI(private val repository: CampaignRepository) :
  SuspendInvoker<InitiativeIdUseCaseVI.Param, List<LatestDonationModel>>() {
  override suspend fun execute(params: Param?): List<LatestDonationModel> {
    // Null params throw IllegalArgumentException; the donation list is returned exactly as
    // fetched.
    val initiativeIdParamsVI = requireNotNull(params)
    return repository.fetchLatestDonations(
      initiativeId = initiativeIdParamsVI.initiativeId
    )
  }

  data class Param(
    val initiativeId: Int
  )
}

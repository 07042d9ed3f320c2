package campaign.interactor

import app.campaign.repository.CampaignRepository
import app.common.usecase.SuspendInvoker

class InitiativeIdUseCaseI(private val repository: CampaignRepository) :
  SuspendInvoker<InitiativeIdUseCaseI.Param, Int>() {
  override suspend fun execute(params: Param?): Int {
    // Throws IllegalArgumentException on null params; the count comes straight from the
    // repository.
    val initiativeIdParamsI = requireNotNull(params)
    return repository.fetchInitiativeCount(
      initiativeId = initiativeIdParamsI.initiativeId
    )
  }

  data class Param(
    val initiativeId: Int
  )
}

package campaign.interactor

import app.campaign.repository.CampaignRepository
import app.common.usecase.SuspendInvoker

class InitiativeIdUseCaseV(private val repository: CampaignRepository) :
  SuspendInvoker<InitiativeIdUseCaseV.Param, InitiativeCounter?>() {
  override suspend fun execute(params: Param?): InitiativeCounter? {
    // Rejects null params with IllegalArgumentException; the counter itself may come back null.
    val initiativeIdParamsV = requireNotNull(params)
    return repository.fetchInitiativeCounter(
      initiativeId = initiativeIdParamsV.initiativeId
    )
  }

  data class Param(
    val initiativeId: Int
  )
}

package campaign.interactor

import app.campaign.repository.CampaignRepository
import app.common.usecase.SuspendInvoker

class InitiativeIdUseCaseIV(private val repository: CampaignRepository) :
  SuspendInvoker<InitiativeIdUseCaseIV.Param, InitiativeInfoExternal?>() {
  override suspend fun execute(params: Param?): InitiativeInfoExternal? {
    // Null params throw IllegalArgumentException; a null result passes through to the caller.
    val initiativeIdParamsIV = requireNotNull(params)
    return repository.fetchInitiativeInfoExternal(
      initiativeId = initiativeIdParamsIV.initiativeId
    )
  }

  data class Param(
    val initiativeId: Int
  )
}

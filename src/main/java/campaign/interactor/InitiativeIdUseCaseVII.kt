package campaign.interactor

import app.campaign.repository.CampaignRepository
import app.common.usecase.SuspendInvoker

class InitiativeIdUseCaseVII(private val repository: CampaignRepository) :
  SuspendInvoker<InitiativeIdUseCaseVII.Param, List<FundraiserModel>?>() {
  override suspend fun execute(params: Param?): List<FundraiserModel>? {
    // Null params throw IllegalArgumentException; unlike InitiativeIdUseCaseII, the list result
    // may be null.
    val initiativeIdParamsVII = requireNotNull(params)
    return repository.fetchInitiativeFundraisers(
      initiativeId = initiativeIdParamsVII.initiativeId
    )
  }

  data class Param(
    val initiativeId: Int
  )
}

package campaign.interactor

import app.campaign.repository.CampaignRepository
import app.common.usecase.SuspendInvoker

class InitiativeIdUseCaseII(private val repository: CampaignRepository) :
  SuspendInvoker<InitiativeIdUseCaseII.Param, List<FundraiserModel>>() {
  override suspend fun execute(params: Param?): List<FundraiserModel> {
    // Null params throw IllegalArgumentException; the fundraiser list is returned as the
    // repository gives it.
    val initiativeIdParamsII = requireNotNull(params)
    return repository.fetchFundraisers(
      initiativeId = initiativeIdParamsII.initiativeId
    )
  }

  data class Param(
    val initiativeId: Int
  )
}

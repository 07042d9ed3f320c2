package campaign.interactor

import app.campaign.repository.CampaignRepository
import app.common.usecase.SuspendInvoker

class InitiativeIdUseCaseIII(private val repository: CampaignRepository) :
  SuspendInvoker<InitiativeIdUseCaseIII.Param, List<FundHistoryModel>>() {
  override suspend fun execute(params: Param?): List<FundHistoryModel> {
    // Null params throw IllegalArgumentException; the histories are whatever the repository
    // returns for this id.
    val initiativeIdParamsIII = requireNotNull(params)
    return repository.fetchFundHistories(
      initiativeId = initiativeIdParamsIII.initiativeId
    )
  }

  data class Param(
    val initiativeId: Int
  )
}

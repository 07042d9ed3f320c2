package campaign.interactor

import app.campaign.model2.InitiativeCountResult
import app.campaign.repository.CampaignRepository
import app.common.usecase.SuspendInvoker

class InitiativeIdUseCaseII(private val repository: CampaignRepository) :
  SuspendInvoker<InitiativeIdUseCaseII.Param, InitiativeCountResult>() {
  /**
   * Reads the count of campaigns the initiative created for one initiative; null params throw IllegalArgumentException.
   */
  override suspend fun execute(params: Param?): InitiativeCountResult {
    val param = requireNotNull(params)
    return repository.getInitiativeCampaignCreatedCount(param.initiativeId)
  }

  suspend operator fun invoke(initiativeId: Int): InitiativeCountResult = execute(Param(initiativeId))

  data class Param(
    val initiativeId: Int
  )
}

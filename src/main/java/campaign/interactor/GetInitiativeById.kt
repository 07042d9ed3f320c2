/*
 * Exposes the repository's impact-post count for one initiative as a suspending use case.
 * invoke(initiativeId) wraps the id in a Param and goes through execute, so both entry points
 * share the same null check and the single repository call.
 */
package campaign.interactor

import app.campaign.model2.InitiativeCountResult
import app.campaign.repository.CampaignRepository
import app.common.usecase.SuspendInvoker

class GetInitiativeById(val campaignRepository: CampaignRepository) :
  SuspendInvoker<GetInitiativeById.Param, InitiativeCountResult>() {
  /**
   * Reads the count of impact posts for one initiative; null params throw IllegalArgumentException.
   */
  override suspend fun execute(params: Param?): InitiativeCountResult {
    val param = requireNotNull(params)
    return campaignRepository.getInitiativeImpactCount(param.initiativeId)
  }

  suspend operator fun invoke(initiativeId: Int): InitiativeCountResult = execute(Param(initiativeId))

  data class Param(
    val initiativeId: Int
  )
}

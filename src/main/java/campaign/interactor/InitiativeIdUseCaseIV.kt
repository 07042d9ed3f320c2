/*
 * Fetches the disbursement update count for one initiative. invoke wraps the id in Param and calls
 * execute, which forwards it to getInitiativeDisbursementCount and returns the repository result
 * unchanged.
 */
package campaign.interactor

import app.campaign.model2.InitiativeCountResult
import app.campaign.repository.CampaignRepository
import app.common.usecase.SuspendInvoker

class InitiativeIdUseCaseIV(private val repository: CampaignRepository) :
  SuspendInvoker<InitiativeIdUseCaseIV.Param, InitiativeCountResult>() {
  /**
   * Reads the count of disbursement updates for one initiative; null params throw IllegalArgumentException.
   */
  override suspend fun execute(params: Param?): InitiativeCountResult {
    val param = requireNotNull(params)
    return repository.getInitiativeDisbursementCount(param.initiativeId)
  }

  suspend operator fun invoke(initiativeId: Int): InitiativeCountResult = execute(Param(initiativeId))

  data class Param(
    val initiativeId: Int
  )
}

/*
 * Fetches the donated amount for one initiative. invoke wraps the id in Param and calls execute,
 * which forwards it to getInitiativeDonationAmount and returns the repository's
 * DonationAmountResult unchanged.
 */
package campaign.interactor

import app.campaign.model2.DonationAmountResult
import app.campaign.repository.CampaignRepository
import app.common.usecase.SuspendInvoker

class InitiativeIdUseCaseV(private val repository: CampaignRepository) :
  SuspendInvoker<InitiativeIdUseCaseV.Param, DonationAmountResult>() {
  /**
   * Reads the amount donated through the initiative for one initiative; null params throw IllegalArgumentException.
   */
  override suspend fun execute(params: Param?): DonationAmountResult {
    val param = requireNotNull(params)
    return repository.getInitiativeDonationAmount(param.initiativeId)
  }

  suspend operator fun invoke(initiativeId: Int): DonationAmountResult = execute(Param(initiativeId))

  data class Param(
    val initiativeId: Int
  )
}

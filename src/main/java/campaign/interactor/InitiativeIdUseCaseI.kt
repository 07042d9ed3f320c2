/*
 * Fetches the banners for one initiative. invoke wraps the id in Param and calls execute, which
 * forwards it to getInitiativeBanners and returns the repository result unchanged.
 */
package campaign.interactor

import app.campaign.model2.InitiativeBannersResult
import app.campaign.repository.CampaignRepository
import app.common.usecase.SuspendInvoker

class InitiativeIdUseCaseI(private val repository: CampaignRepository) :
  SuspendInvoker<InitiativeIdUseCaseI.Param, InitiativeBannersResult>() {
  /**
   * Reads the initiative page banners for one initiative; null params throw IllegalArgumentException.
   */
  override suspend fun execute(params: Param?): InitiativeBannersResult {
    val param = requireNotNull(params)
    return repository.getInitiativeBanners(param.initiativeId)
  }

  suspend operator fun invoke(initiativeId: Int): InitiativeBannersResult = execute(Param(initiativeId))

  data class Param(
    val initiativeId: Int
  )
}

package campaign.interactor

import app.campaign.model2.InitiativeCampaignListResult
import app.campaign.repository.CampaignRepository
import app.common.usecase.SuspendInvoker

class ExpiredParamsUseCase(private val repository: CampaignRepository) :
  SuspendInvoker<ExpiredParamsUseCase.Params, InitiativeCampaignListResult>() {
  /**
   * Reads one page of the campaigns the initiative created; null params throw IllegalArgumentException. A null next asks for the first
   * page.
   */
  override suspend fun execute(params: Params?): InitiativeCampaignListResult {
    val param = requireNotNull(params)
    return repository.getInitiativeCampaignCreatedList(param.initiativeId, param.limit, param.next)
  }

  suspend operator fun invoke(initiativeId: Int, limit: Int, next: String?): InitiativeCampaignListResult =
    execute(Params(initiativeId, limit, next))

  data class Params(
    val initiativeId: Int,
    val limit: Int,
    val next: String?
  )
}

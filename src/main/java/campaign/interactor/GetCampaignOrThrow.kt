package campaign.interactor

import app.campaign.model2.InitiativeImpactsResult
import app.campaign.repository.CampaignRepository
import app.common.usecase.SuspendInvoker

class GetCampaignOrThrow(val campaignRepository: CampaignRepository) :
  SuspendInvoker<GetCampaignOrThrow.Params, InitiativeImpactsResult>() {
  /**
   * Reads one page of the initiative's impact posts; null params throw IllegalArgumentException. A null next asks for the first
   * page.
   */
  override suspend fun execute(params: Params?): InitiativeImpactsResult {
    val param = requireNotNull(params)
    return campaignRepository.getInitiativeImpact(param.initiativeId, param.limit, param.next)
  }

  suspend operator fun invoke(initiativeId: Int, limit: Int, next: String?): InitiativeImpactsResult =
    execute(Params(initiativeId, limit, next))

  data class Params(
    val initiativeId: Int,
    val limit: Int,
    val next: String?
  )
}

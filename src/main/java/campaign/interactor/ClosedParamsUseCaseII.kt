package campaign.interactor

import app.campaign.model2.InitiativeGoodNewsResult
import app.campaign.repository.CampaignRepository
import app.common.usecase.SuspendInvoker

class ClosedParamsUseCaseII(private val repository: CampaignRepository) :
  SuspendInvoker<ClosedParamsUseCaseII.Params, InitiativeGoodNewsResult>() {
  /**
   * Reads one page of the initiative's good-news posts; null params throw IllegalArgumentException. A null next asks for the first
   * page.
   */
  override suspend fun execute(params: Params?): InitiativeGoodNewsResult {
    val param = requireNotNull(params)
    return repository.getInitiativeGoodNews(param.initiativeId, param.limit, param.next)
  }

  /** A page of PAGE_SIZE posts after nextCursor; no cursor gives the first page. */
  suspend operator fun invoke(initiativeId: Int, nextCursor: String? = null): InitiativeGoodNewsResult =
    execute(Params(initiativeId, PAGE_SIZE, nextCursor))

  companion object {
    const val PAGE_SIZE = 10
  }

  data class Params(
    val initiativeId: Int,
    val limit: Int,
    val next: String?
  )
}

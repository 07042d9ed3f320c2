/*
 * Returns FundDetailConfigV2 parsed from one JSON description cached in the repository. It
 * refreshes from the remote config key fund_detail_description_v2 when the stored timestamp is
 * older than three hours or the cached string is empty. The params are never read, so execute
 * accepts null. Parsing or mapping failures give FundDetailConfigV2.createDefault().
 */
package campaign.interactor

import app.campaign.mapper.toFundDetailConfigV2
import app.campaign.model2.FundDetailConfigV2
import app.campaign.repository.CampaignRepository
import app.clock2.TimeProvider
import app.common.usecase.SuspendInvoker
import app.injection.RemoteConfigHolder
import com.google.gson.Gson
import com.alvitec.android.campaign.service.data.entity.FundDetailConfigV2Entity

class FundDetailConfigV2UseCase(
  private val campaignFundDetailConfigProvider: RemoteConfigHolder,
  private val repository: CampaignRepository,
  private val timeProvider: TimeProvider,
) : SuspendInvoker<Unit?, FundDetailConfigV2>() {
  override suspend fun execute(params: Unit?): FundDetailConfigV2 {
    val fundDetailVersion = repository.getFundDetailConfigV2Timestamp()
    val currentTime = timeProvider.currentTimeMillis()
    // Refresh the cached description from remote config when stale or missing
    return if (fundDetailVersion < currentTime - FUND_DETAIL_CONFIG_TTL ||
      repository.getFundDetailDescriptionV2().isEmpty()
    ) {
      val config = campaignFundDetailConfigProvider.remoteConfigProvider
      val configDescription = config.lookup(KEY_FUND_DETAIL_DESCRIPTION_V2)
      // The raw remote string is stored even if it fails to parse. Calls that take the cached
      // branch parse it again and also get the default.
      repository.saveFundDetailDescriptionV2(configDescription = configDescription)
      parseFundDetailConfigV2(configDescription)
    } else {
      parseFundDetailConfigV2(repository.getFundDetailDescriptionV2())
    }
  }

  companion object {
    // 3 hours in milliseconds
    private const val FUND_DETAIL_CONFIG_TTL = 60 * 60 * 3 * 1000
    private const val KEY_FUND_DETAIL_DESCRIPTION_V2 = "fund_detail_description_v2"

    /**
     * Malformed JSON makes Gson throw, and the catch turns any exception from parsing or mapping
     * into the default instead of propagating it.
     */
    private fun parseFundDetailConfigV2(fundDetailDescription: String?): FundDetailConfigV2 =
      try {
        val rs =
          Gson().fromJson(fundDetailDescription, FundDetailConfigV2Entity::class.java)
        val fundDetailConfigV2 = rs.toFundDetailConfigV2()
        fundDetailConfigV2
      } catch (exception: Exception) {
        FundDetailConfigV2.createDefault()
      }
  }
}

/*
 * Returns the fund detail config for a regular or an Islamic account, with two JSON descriptions
 * cached in the repository. It refreshes both from remote config when the stored timestamp is
 * older than three hours or either cached string is empty. Otherwise it reads the cached string
 * that isIslamic selects. The chosen JSON is parsed with Gson and mapped, and any failure gives
 * FundDetailConfig.createDefault(), so execute returns a config even when the JSON is bad.
 */
package campaign.interactor

import app.campaign.model2.FundDetailConfig
import app.campaign.repository.CampaignRepository
import app.clock2.TimeProvider
import app.common.usecase.SuspendInvoker
import app.injection.RemoteConfigHolder
import app.campaign.mapper.toFundDetailConfig
import com.google.gson.Gson
import com.alvitec.android.campaign.service.data.entity.FundDetailConfigEntity

class FundDetailConfigUseCase(
  private val campaignFundDetailConfigProvider: RemoteConfigHolder,
  private val repository: CampaignRepository,
  private val timeProvider: TimeProvider
) :
  SuspendInvoker<FundDetailConfigUseCase.Params, FundDetailConfig>() {

  /**
   * Null params throw IllegalStateException via checkNotNull.
   */
  override suspend fun execute(params: Params?): FundDetailConfig {
    checkNotNull(params)
    // Example: with a stored timestamp of 1,000,000 and now at 11,900,000, the cutoff is
    // 11,900,000 − 10,800,000 = 1,100,000, which is above the timestamp, so the remote branch
    // runs.
    val fundDetailVersion = repository.getFundDetailConfigTimestamp()
    val currentTime = timeProvider.currentTimeMillis()
    val isIslamicAccount = params.isIslamic

    // Refresh the cached descriptions from remote config when stale or missing
    return if (fundDetailVersion < currentTime - FUND_DETAIL_CONFIG_TTL ||
      repository.getFundDetailDescription().isEmpty() || repository.getFundDetailDescriptionIslamic().isEmpty()
    ) {
      val config = campaignFundDetailConfigProvider.remoteConfigProvider
      val configDescription = config.lookup(KEY_FUND_DETAIL_DESCRIPTION)
      val configDescriptionIslamic = config.lookup(KEY_FUND_DETAIL_DESCRIPTION_ISLAMIC)
      with(repository) {
        // Both descriptions are saved whichever flag is set. A later call with the other flag
        // within the TTL can then read its description from the cache.
        saveFundDetailDescriptions(
          configDescription = configDescription,
          configDescriptionIslamic = configDescriptionIslamic
        )
      }
      // The freshly looked-up string is parsed directly rather than read back from the repository.
      if(isIslamicAccount) {
        parseFundDetailConfig(configDescriptionIslamic)
      }else{
        parseFundDetailConfig(configDescription)
      }
    } else {
      if (isIslamicAccount)
        parseFundDetailConfig(repository.getFundDetailDescriptionIslamic())
      else
        parseFundDetailConfig(repository.getFundDetailDescription())
    }
  }

  companion object {
    // 3 hours in milliseconds
    private const val FUND_DETAIL_CONFIG_TTL = 60 * 60 * 3 * 1000
    private const val KEY_FUND_DETAIL_DESCRIPTION = "fund_detail_description"
    private const val KEY_FUND_DETAIL_DESCRIPTION_ISLAMIC = "fund_detail_description_islamic"

    /**
     * Malformed JSON makes Gson throw, and the catch turns any exception from parsing or mapping
     * into the default config.
     */
    private fun parseFundDetailConfig(fundDetailDescription: String?): FundDetailConfig =
      try {
        val rs =
          Gson().fromJson(fundDetailDescription, FundDetailConfigEntity::class.java)
        val fundDetailConfig = rs.toFundDetailConfig()
        fundDetailConfig
      } catch (exception: Exception) {
        FundDetailConfig.createDefault()
      }
  }

  /**
   * isIslamic defaults to false, so Params() selects the regular description.
   */
  data class Params(
    val isIslamic: Boolean = false
  )
}

/*
 * Supplies the parsed RAB configuration, using either the JSON string cached in the repository or
 * a fresh rab_config value from remote config. Every path ends in the companion's parseRabConfig,
 * which decodes a RABConfigEntity with Gson, maps it with toRabConfig and catches any Exception.
 */
package campaign.interactor

import app.campaign.mapper.toRabConfig
import app.common.usecase.SuspendInvoker
import app.campaign.model2.RABConfig
import app.campaign.repository.CampaignRepository
import com.google.gson.Gson
import com.alvitec.android.campaign.service.data.entity.RABConfigEntity
import app.injection.RemoteConfigHolder
import app.clock2.TimeProvider

class GetRabConfig(
    val campaignRabConfigProvider: RemoteConfigHolder,
    val repository: CampaignRepository,
    val timeProvider: TimeProvider,
) : SuspendInvoker<Unit, RABConfig>() {

    override suspend fun execute(params: Unit?): RABConfig = fetchRabConfig(params)

    // Refreshes the cached config from remote config when it is older than three hours or empty.
    fun fetchRabConfig(params: Unit?): RABConfig {
        // 3 * 3600 * 1000L is 10,800,000 ms. For example, with the time at 20,000,000 and the last
        // fetch at 9,000,000, the cutoff is 9,200,000, so the cache counts as stale and remote
        // config is read.
        return if (repository.getLastRabFetchAt() <
            timeProvider.currentTimeMillis() - 3 * 3600 * 1000L ||
            repository.getRabConfigCache().isEmpty()
        ) {
            val rabConfig = campaignRabConfigProvider.remoteConfigProvider.lookup("rab_config")
            // The raw string is saved before it is parsed, so a value that later fails to parse is
            // still cached.
            repository.saveRabConfig(rabConfig)
            parseRabConfig(rabConfig)
        } else {
            parseRabConfig(repository.getRabConfigCache())
        }
    }

    companion object {
        fun parseRabConfig(rabConfigJson: String): RABConfig {
            return try {
                val entity = Gson().fromJson(rabConfigJson, RABConfigEntity::class.java)
                entity!!.toRabConfig()
            } catch (e: Exception) {
                // Any parse failure, including a null entity from Gson that makes the !! throw,
                // gives a RABConfig with empty strings and an empty FAQ list.
                RABConfig("", "", "", RABConfig.FAQConfig("", RABConfig.FAQAction("", ""), emptyList()))
            }
        }
    }
}

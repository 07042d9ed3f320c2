/*
 * Reads the tipping experiment JSON from a remote config lookup, maps it to a TippingExperiment,
 * and falls back to fixed defaults whenever reading or mapping fails.
 */
package donation3

import app.common.usecase.SuspendInvoker
import app.donation4.TippingExperiment
import com.alvitec.android.donation.service.data.entity.TippingExperimentEntity
import com.google.gson.Gson
import donation.mapper.toTippingExperiment
import factory.RemoteConfigSources

class GetTippingExperimentUseCase(
    private val donationConfigService: RemoteConfigSources
) : SuspendInvoker<Unit, TippingExperiment>() {


    override suspend fun execute(params: Unit?): TippingExperiment {
        val json = donationConfigService.cleverTapRemoteConfigProvider.lookup("tippingexperiment")
        return try {
            // The !! turns a null Gson result, such as from null or empty JSON, into an exception
            // so it reaches the default branch.
            val entity = Gson().fromJson(json, TippingExperimentEntity::class.java)!!
            entity.toTippingExperiment()
        } catch (e: Exception) {
            // defaults when the config cannot be parsed
            TippingExperiment(
                enableTipping0Percent = false,
                enableTipping5Percent = false,
                showInput = true,
                pickAmount = listOf()
            )
        }
    }
}

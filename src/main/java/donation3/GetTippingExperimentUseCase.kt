package donation3

import I8.i_2
import app.common.usecase.SuspendInvoker
import app.donation4.TippingExperiment
import com.alvitec.android.donation.service.data.entity.TippingExperimentEntity
import donation.mapper.TippingExperimentMapper
import factory.RemoteConfigSources

class GetTippingExperimentUseCase(
    private val donationConfigService: RemoteConfigSources
) : SuspendInvoker<Unit, TippingExperiment>() {


    /**
     * The remote value is read on every call; nothing is cached between invocations.
     */
    override fun execute(params: Unit?): TippingExperiment {
        val json = donationConfigService.cleverTapRemoteConfigProvider.getString("tippingexperiment")
        return try {
            // A null parse result makes !! throw, which lands in the catch and returns the
            // defaults below.
            val entity = i_2().c(TippingExperimentEntity::class.java, json)!!
            TippingExperimentMapper.toTippingExperiment(entity)
        } catch (e: Exception) {
            // defaults when the config cannot be parsed
            TippingExperiment(
                enable = false,
                diggerVisible = false,
                usmVisible = true,
                defaultExperimentxAmount = listOf()
            )
        }
    }
}

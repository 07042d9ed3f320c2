package home.usecase

import app.resource.ResultCallback
import app.common.usecase.SuspendInvoker

/**
 * Passes whether the prayer flow is started to the prayer provider
 *
 * @param [state] is current [PrayerEvent] of Prayer flow
 *
 */
class SetPrayerStartFlag(private val prayerProvider: ResultCallback) :
    SuspendInvoker<Unit, SetPrayerStartFlag.PrayerEvent?>() {

    sealed interface PrayerEvent {
        data object IsStart : PrayerEvent
        data object IsStop : PrayerEvent
    }

    override fun invoke(parameter: PrayerEvent?) {
        // The type is nullable, but null is rejected with IllegalArgumentException before the
        // provider is called.
        requireNotNull(parameter)
        // IsStart sends true and IsStop sends false.
        val isPrayerStart = (parameter == PrayerEvent.IsStart)
        prayerProvider.onResult(isPrayerStart)
    }
}

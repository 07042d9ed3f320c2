package home.usecase

import app.resource.ResultCallback
import app.common.usecase.Invoker

/**
 * Passes whether the prayer flow is started to the prayer provider
 *
 * @param [state] is current [PrayerEvent] of Prayer flow
 *
 */
class SetPrayerStartFlag(private val prayerProvider: ResultCallback) :
    Invoker<SetPrayerStartFlag.PrayerEvent, Unit>() {

    sealed interface PrayerEvent {
        data object IsStart : PrayerEvent
        data object IsStop : PrayerEvent
    }

    override fun invoke(params: PrayerEvent?) {
        // The type is nullable, but null is rejected with IllegalArgumentException before the
        // provider is called.
        requireNotNull(params)
        // IsStart sends true and IsStop sends false.
        val isPrayerStart = (params == PrayerEvent.IsStart)
        prayerProvider.onResult(isPrayerStart)
    }
}

package tracking2

import analytics4.EventSink

import app.common.usecase.SuspendInvoker

/**
 * Usecase untuk mengirim event DonasiOnboardingTracker. Tipe event yang dikirim untuk saat ini:
 *
 * 1. Klik tombol "Nanti dulu onboarding"
 * 2. Klik tombol "Donasi sekarang onboarding"
 */
class DonasiOnboardingTracker constructor(
    private val cleverTapAnalytics: EventSink
) : SuspendInvoker<DonasiOnboardingTracker.Event, Unit>() {

    override suspend fun execute(params: DonasiOnboardingTracker.Event?) = track(params)

    fun track(params: Event?) {
        // A null param throws IllegalStateException, so there is no default event.
        checkNotNull(params)
        when (params) {
            Event.DonasiLaterClicked -> {
                // These lowercase names are logged verbatim, so changing the text changes the
                // recorded event.
                cleverTapAnalytics.logSimpleEvent("donasi nanti onboarding clicked")
            }
            Event.DonasiNowClicked -> {
                cleverTapAnalytics.logSimpleEvent("donasi sekarang onboarding clicked")
            }
        }
    }

    /**
     * Neither event carries properties, and both are sent through logSimpleEvent.
     */
    sealed class Event {
        object DonasiLaterClicked : Event()
        object DonasiNowClicked : Event()
    }
}

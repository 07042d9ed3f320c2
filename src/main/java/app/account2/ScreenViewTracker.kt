/*
 * Reports entering the settings screen as a screen_view event on the given sink. The screen name
 * is fixed, and the caller's activity name is sent as the screen class.
 */
package app.account2

import analytics4.EventSink
import app.common.usecase.SuspendInvoker

class ScreenViewTracker(
    private val firebaseAnalytics: EventSink,
) : SuspendInvoker<ScreenViewTracker.SettingsEvent, Unit>() {
    sealed interface SettingsEvent {
        data class EnterSettings(val activityName: String) : SettingsEvent
    }

    override suspend fun execute(params: SettingsEvent?) = invoke(params)

    operator fun invoke(params: SettingsEvent?) {
        // A null event fails with requireNotNull's default IllegalArgumentException; there is only
        // one event type to dispatch.
        when (val p = requireNotNull(params)) {
            is SettingsEvent.EnterSettings -> {
                firebaseAnalytics.logEvent(
                    "screen_view",
                    mapOf(
                        "screen_name" to "Pengaturan screen",
                        "screen_class" to p.activityName,
                    ),
                )
            }
        }
    }
}

package session.analytics

import analytics4.EventSink
import com.alvitec.android.session.api.model.VerificationOtpFlow

/**
 * Logs the OTP verification screen to CleverTap: the submit tap with the flow that asked for the
 * code, and whether the code was accepted.
 */
class TrackVerifyOtpInteraction(
    private val cleverTapAnalytics: EventSink
) {

    enum class Status { SUCCESS, FAILED }

    sealed class Event {
        data class Submit(val otpFlow: VerificationOtpFlow) : Event()
        data class Interaction(val status: Status) : Event()
    }

    operator fun invoke(event: Event) {
        when (event) {
            is Event.Submit -> cleverTapAnalytics.logEvent(
                "Verify OTP submitted",
                mapOf(
                    "screen_name" to SCREEN_NAME,
                    "otp_flow" to event.otpFlow.name.lowercase()
                )
            )
            is Event.Interaction -> cleverTapAnalytics.logEvent(
                "Verify OTP result",
                mapOf(
                    "screen_name" to SCREEN_NAME,
                    "status" to event.status.name.lowercase()
                )
            )
        }
    }

    private companion object {
        const val SCREEN_NAME = "verification_otp_screen"
    }
}

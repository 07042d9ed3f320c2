/*
 * Checks TrackReferralInteractionUseCase through its direct track calls and through
 * executeInContext, and checks that a null parameter becomes an error state that never reaches the
 * sink.
 */
package session.analytics

import app.network.result.ApiState
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import testsupport.RecordingEventSink

class TrackReferralInteractionUseCaseTest {
    // Screens track directly; the verify-phone step goes through executeInContext. Both reach
    // CleverTap with the source "android".
    @Test
    fun referralStepsAreLogged() = runBlocking {
        val sink = RecordingEventSink()
        val tracker = TrackReferralInteractionUseCase(sink)

        // The MAX_QUOTA reason is expected in lowercase as "max_quota".
        tracker.track(TrackReferralInteractionUseCase.Event.ReferralErrorViewed(TrackReferralInteractionUseCase.Reason.MAX_QUOTA))
        // Built with no arguments, yet it is expected to carry the status "failed".
        tracker.track(TrackReferralInteractionUseCase.Event.BackToHomeFailed())
        // Sent after the two direct events, so the recorded list also checks the call order.
        val result = tracker.executeInContext(TrackReferralInteractionUseCase.Params.ReferralSubmitted)

        assertTrue(result is ApiState.SuccessState)
        assertEquals(
            listOf(
                "Referral error viewed" to mapOf("reason" to "max_quota", "source" to "android"),
                "Referral back to home clicked" to mapOf("status" to "failed", "source" to "android"),
                "Referral submitted" to mapOf("source" to "android"),
            ),
            sink.events,
        )
    }

    // A missing event logs nothing and comes back as the generic error state.
    @Test
    fun missingEventIsAnError() = runBlocking {
        val sink = RecordingEventSink()

        // Null stands for no event; the result must be ErrorState and the sink must stay empty.
        val result = TrackReferralInteractionUseCase(sink).executeInContext(null)

        assertTrue(result is ApiState.ErrorState)
        assertEquals(emptyList<Any>(), sink.events)
    }
}

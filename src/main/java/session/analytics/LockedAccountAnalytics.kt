/*
 * Turns each locked-account screen event into exactly one call on the injected sink. The
 * unlock-method event logs a named event with the screen name and the chosen login type. The
 * recovery page view logs a bare event, and the other two clicks log named events tagged with
 * locked_account_screen. Callers can use invoke directly or the overridden suspend execute, which
 * forwards its parameter to invoke.
 */
package session.analytics

import analytics4.EventSink
import analytics4.LoginType
import app.common.usecase.SuspendInvoker

/**
 * Handles analytics events for locked account screens including account recovery
 * page views, account recovery method selection, and account switching actions.
 */
internal class LockedAccountAnalytics(
    private val cleverTapAnalytics: EventSink
) : SuspendInvoker<LockedAccountAnalytics.LockedAccountEvent, Unit>() {

    /**
     * Closed set of events, so the when in invoke is exhaustive and adding a subclass requires a
     * new branch there.
     */
    sealed class LockedAccountEvent {
        data class UnlockAccountMethod(val loginProvider: LoginType) : LockedAccountEvent()
        object AccountRecoveryPageView : LockedAccountEvent()
        object OtherMethodClick : LockedAccountEvent()
        object ChangeAccountClick : LockedAccountEvent()
    }

    override suspend fun execute(params: LockedAccountAnalytics.LockedAccountEvent?) = invoke(params!!)

    fun invoke(event: LockedAccountEvent) {
        when (event) {
            is LockedAccountEvent.UnlockAccountMethod -> {
                // The LoginType value itself, not a string form of it, is put into the map as
                // user_id_type.
                cleverTapAnalytics.logEvent(
                    "Unlocked account method clicked", mapOf(
                        "screen_name" to "locked_account_screen",
                        "user_id_type" to event.loginProvider
                    )
                )
            }

            LockedAccountEvent.AccountRecoveryPageView -> {
                cleverTapAnalytics.logSimpleEvent("Account recovery page viewed")
            }

            LockedAccountEvent.OtherMethodClick -> {
                cleverTapAnalytics.logEvent(
                    "Other method clicked",
                    mapOf("screen_name" to "locked_account_screen")
                )
            }

            LockedAccountEvent.ChangeAccountClick -> {
                cleverTapAnalytics.logEvent(
                    "Change account clicked",
                    mapOf("screen_name" to "locked_account_screen")
                )
            }
        }
    }
}

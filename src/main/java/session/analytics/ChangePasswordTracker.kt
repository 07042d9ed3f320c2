/*
 * Turns a change-password button click into one CleverTap event. The sealed action carries the
 * email or phone the user entered. track resolves that value's user id type through
 * UserIdTypeLookup, then logs the type and the raw value together.
 */
package session.analytics

import analytics4.EventSink
import app.common.usecase.SuspendInvoker
import app.user.usecase.UsernameValidationUseCase
import kotlinx.coroutines.runBlocking

class ChangePasswordTracker(
    private val cleverTapAnalytics: EventSink,
    private val validateEmailOrPhoneNumber: UsernameValidationUseCase
) : SuspendInvoker<Any, Unit>() {

    sealed class ChangePasswordAction {
        data class ChangePasswordButtonClicked(val emailOrPhone: String): ChangePasswordAction()
    }

    override suspend fun execute(params: Any?) = track(params)

    fun track(param: Any?) {
        // A null param fails requireNotNull with IllegalArgumentException, and a non-null value of
        // another type fails the cast with ClassCastException.
        val action = requireNotNull(param as ChangePasswordAction?)
        when(action) {
            is ChangePasswordAction.ChangePasswordButtonClicked -> {
                // runBlocking holds the calling thread until the lookup returns, so the event is
                // sent only after the type is known.
                val userIdType = runBlocking {
                    UserIdTypeLookup(validateEmailOrPhoneNumber, action.emailOrPhone)()
                }
                cleverTapAnalytics.logEvent("Change password clicked",
                    mapOf(
                        "screen_name" to "forget_password_screen",
                        "user_id_type" to userIdType,
                        "email_or_phone" to action.emailOrPhone
                    )
                )
            }
        }
    }
}

/*
 * Maps four password-screen actions to CleverTap screen events. execute casts its argument to
 * ScreenAction and, for each action, calls AnalyticsEventLogger.logScreenEvent. Each call passes
 * the screen_name key, the screen the action belongs to, the sink and the event name.
 */
package session.analytics

import analytics4.EventSink
import app.common.usecase.SuspendInvoker
import app.tracking.AnalyticsEventLogger

class SetPasswordTracker(
    private val cleverTapAnalytics: EventSink
) : SuspendInvoker<Any, Unit>() {

    /**
     * The action objects carry no data, so only which object is passed decides the screen and the
     * event name logged below.
     */
    sealed class ScreenAction {
        object SetPasswordEnterClicked: ScreenAction()
        object ForgetPasswordEnterClicked: ScreenAction()
        object SetPasswordClicked: ScreenAction()
        object ForgetPasswordClicked: ScreenAction()
    }

    override suspend fun execute(param: Any?) {
        // Null or a value that is not a ScreenAction throws here, before any event is logged.
        val action = requireNotNull(param as ScreenAction?)
        when(action) {
            ScreenAction.SetPasswordEnterClicked -> {
                AnalyticsEventLogger.logScreenEvent("screen_name", "set_password_screen", cleverTapAnalytics, "Enter clicked")
            }

            ScreenAction.SetPasswordClicked -> {
                AnalyticsEventLogger.logScreenEvent("screen_name", "set_password_screen", cleverTapAnalytics, "Set password clicked")
            }

            ScreenAction.ForgetPasswordClicked -> {
                AnalyticsEventLogger.logScreenEvent("screen_name", "forget_password_screen", cleverTapAnalytics, "Set password clicked")
            }

            ScreenAction.ForgetPasswordEnterClicked -> {
                AnalyticsEventLogger.logScreenEvent("screen_name", "forget_password_screen", cleverTapAnalytics, "Enter clicked")
            }
        }
    }
}

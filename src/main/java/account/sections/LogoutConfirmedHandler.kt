/*
 * Runs the logout call and turns its outcome into effects.
 */
package account.sections

import account.events.ProfileAction
import app.network.result.ApiState
import com.alvitec.android.account.account.AccountViewModel

internal suspend fun AccountViewModel.onLogoutConfirmed() {
    // On success, the onboarding effect is sent before the widget update. On error, the error
    // message is shown as a toast. Any other result sends nothing.
    when (val result = logout.executeCatching(null)) {
        is ApiState.SuccessState -> {
            sendEffect(ProfileAction.ShowOnBoardingPage)
            sendEffect(ProfileAction.UpdateWidget)
        }
        is ApiState.ErrorState -> {
            sendEffect(ProfileAction.ShowToast(result.errorMessage))
        }
    }
}

package account.sections

import account.events.ProfileAction
import app.auth.LogoutResult
import com.alvitec.android.account.account.AccountViewModel

internal suspend fun AccountViewModel.onLogoutConfirmed() {
    // On success the onboarding page is shown before the widget update; on failure only a toast
    // appears.
    when (val result = logoutUseCase.execute()) {
        is LogoutResult.SuccessState -> {
            sendEffect(ProfileAction.ShowOnBoardingPage)
            sendEffect(ProfileAction.UpdateWidget)
        }
        is LogoutResult.ErrorState -> {
            sendEffect(ProfileAction.ShowToast(result.errorMessage))
        }
    }
}

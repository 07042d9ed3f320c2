/*
 * Forwards the anonymous-donation switch state to the view model's user settings update through
 * its catching execution.
 */
package settings.items

import app.user.usecase.ValidateAuthUseCase
import com.alvitec.android.account.settings.SettingsViewModel

internal suspend fun SettingsViewModel.donateAsAnonymousChecked(isAnonymous: Boolean) {
  updateUserSettings.executeCatching(
    ValidateAuthUseCase.ValidateAuthParams(isAnonymous = isAnonymous),
    )
}

/*
 * Loads user settings on the IO dispatcher, then stores the anonymous flag on the view model
 * before sending a SwitchAnonymous effect with it.
 */
package app.allelor

import kotlinx.coroutines.withContext

class UserSettingLoader(private val viewModel: AlleLorViewModel) {
    suspend fun load() {
        val settings = withContext(viewModel.ioDispatcher) {
            viewModel.getUserSettingsUseCase.executeSuspend(null)
        }
        val anonymous = settings.isAnonymous
        viewModel.isAnonymous = anonymous
        viewModel.sendEffect(AlleLorViewModel.ViewEffect.SwitchAnonymous(anonymous))
    }
}

package com.alvitec.android.account.account

import account.events.ProfileAction
import app.network.result.ApiState

suspend fun ZakatSwitchCoroutine(
    state: AccountState,
    resetState: Boolean,
    viewModel: AccountViewModel,
) {
    // Shown before the request so the row takes the new switch position in a loading state while
    // toggleZakat runs.
    val loadingState = state.copy(
        isChecked = resetState,
        result = AccountState.DetailResult.LOADING
    )
    viewModel.updateDisplayItems { items ->
        val indexToUpdate = items.indexOfFirst { item ->
            item is AccountState
        }
        // Only the first AccountState item is replaced; with none in the list nothing changes, and
        // the request still runs.
        if (indexToUpdate != -1) {
            items[indexToUpdate] = loadingState
        }
    }
    when (val response = viewModel.saveZakat.toggleZakat(resetState)) {
        is ApiState.SuccessState -> {
            val updatedState = state.copy(
                isChecked = resetState,
                result = AccountState.DetailResult.DISPLAY_CHECKED
            )
            viewModel.updateDisplayItems { items ->
                val indexToUpdate = items.indexOfFirst { item ->
                    item is AccountState
                }
                if (indexToUpdate != -1) {
                    items[indexToUpdate] = updatedState
                }
            }
            // Settings open only when the switch was turned on, with zakatSetting read from the
            // view model's current state.
            if (resetState) {
                viewModel.sendEffect(ProfileAction.OpenZakatSettingsV2((viewModel.state as AccountViewModel.AccountViewModelState).zakatSetting))
            }

        }
        is ApiState.ErrorState -> {
            // Revert the switch to its previous position
            val updatedState = state.copy(
                isChecked = !resetState,
                result = AccountState.DetailResult.DISPLAY_CHECKED
            )
            viewModel.updateDisplayItems { items ->
                val indexToUpdate = items.indexOfFirst { item ->
                    item is AccountState
                }
                if (indexToUpdate != -1) {
                    items[indexToUpdate] = updatedState
                }
            }
            viewModel.sendEffect(ProfileAction.ShowToast(response.errorMessage))
        }
    }
}

/*
 * Suspending handler for the zakat switch: it shows a loading row, calls toggleZakat, then shows
 * the outcome. Each phase replaces the first AccountState in the view model's display items
 * through modifyDisplayItems, and leaves the list unchanged if there is none. Success with the
 * switch on opens the zakat settings; failure reverts the switch and shows a toast.
 */
package com.alvitec.android.account.account

import account.events.ProfileAction
import app.network.result.ApiState

suspend fun ZakatSwitchCoroutine(
    state: AccountState,
    resetState: Boolean,
    viewModel: AccountViewModel,
) {
    // The loading copy already carries the requested position, so the switch moves before the
    // network answers.
    val loadingState = state.copy(
        isDetailChecked = resetState,
        displayDetailResultStatus = AccountState.DisplayDetailStatus.LOADING
    )
    viewModel.modifyDisplayItems { items ->
        val indexToUpdate = items.indexOfFirst { item ->
            item is AccountState
        }
        if (indexToUpdate != -1) {
            items[indexToUpdate] = loadingState
        }
    }
    // Both result copies start from the original state argument, not loadingState, so only the two
    // set fields differ.
    when (val response = viewModel.saveZakat.toggleZakat(resetState)) {
        is ApiState.SuccessState -> {
            val updatedState = state.copy(
                isDetailChecked = resetState,
                displayDetailResultStatus = AccountState.DisplayDetailStatus.DISPLAY_CHECKED
            )
            viewModel.modifyDisplayItems { items ->
                val indexToUpdate = items.indexOfFirst { item ->
                    item is AccountState
                }
                if (indexToUpdate != -1) {
                    items[indexToUpdate] = updatedState
                }
            }
            // Settings open only when the switch was turned on, passing the view model's current
            // zakatSettingV2.
            if (resetState) {
                viewModel.sendEffect(ProfileAction.OpenZakatSettingsV2(viewModel.state.zakatSettingV2))
            }

        }
        is ApiState.ErrorState -> {
            // Revert the switch to its previous position
            val updatedState = state.copy(
                isDetailChecked = !resetState,
                displayDetailResultStatus = AccountState.DisplayDetailStatus.DISPLAY_CHECKED
            )
            viewModel.modifyDisplayItems { items ->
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

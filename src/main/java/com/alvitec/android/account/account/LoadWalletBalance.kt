/*
 * Fetches the wallet balance on the IO dispatcher and writes the formatted balance, or a failure
 * message, into the wallet item.
 */
package com.alvitec.android.account.account

import com.alvitec.android.account.R
import com.alvitec.android.account.account.WalletSectionItemViewModel.WalletSectionType
import app.format.Formats
import kotlinx.coroutines.withContext
import app.network.result.ApiState

suspend fun AccountViewModel.loadWalletBalance() {
    val index = state.displayItems.indexOfFirst { it is WalletSectionItemViewModel }
    // Nothing to update when the screen has no wallet item.
    if (index == -1) return
    // Resets the item to Empty first, so a reload shows the empty state while the request runs.
    modifyDisplayItems { items ->
        val i = items.indexOfFirst { it is WalletSectionItemViewModel }
        if (i != -1) items[i] = WalletSectionItemViewModel(WalletSectionType.Empty)
    }
    val balance = withContext(ioDispatcher) { getWalletBalance.execute(null) }
    val item = when (balance) {
        is ApiState.SuccessState.DataState -> WalletSectionItemViewModel(
            WalletSectionType.Balance(
                Formats.formatNumber(balance.data.balance)
            )
        )
        is ApiState.ErrorState, is ApiState.SuccessState.EmptyState -> WalletSectionItemViewModel(
            WalletSectionType.Failed(resourceProvider.getString(R.string.account_failed_to_load))
        )
    }
    // The index is searched again because the list may change during the request.
    modifyDisplayItems { items ->
        val i = items.indexOfFirst { it is WalletSectionItemViewModel }
        if (i != -1) items[i] = item
    }
}

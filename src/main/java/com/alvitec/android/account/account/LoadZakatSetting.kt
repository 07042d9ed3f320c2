/*
 * Loads the zakat setting on the IO dispatcher and puts the returned account state into the first
 * AccountState item.
 */
package com.alvitec.android.account.account

import kotlinx.coroutines.withContext
import zakat.GetAccountZakatSetting

suspend fun AccountViewModel.loadZakatSetting() {
    val item =
        when (val result = withContext(ioDispatcher) { getAccountZakatSetting.executeSuspend(null) }) {
            is GetAccountZakatSetting.Result.Success -> result.accountState
            is GetAccountZakatSetting.Result.Failed -> {
                // A failure still yields an account state to show; the error is kept separately in
                // state.
                updateState { copy(zakatError = result.error) }
                result.accountState
            }
        }

    modifyDisplayItems { items ->
        val i = items.indexOfFirst { it is AccountState }
        if (i != -1) items[i] = item
    }
}

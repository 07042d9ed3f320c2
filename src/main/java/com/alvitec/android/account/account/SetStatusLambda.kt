/*
 * State reducer that returns a copy of the given account state whose zakatSetting is the captured
 * status, other fields unchanged.
 */
package com.alvitec.android.account.account

import app.common.ZakatSetting

class SetStatusLambda(private val status: ZakatSetting) : Function1<AccountViewModel.AccountViewModelState, AccountViewModel.AccountViewModelState> {
    override fun invoke(p1: AccountViewModel.AccountViewModelState): AccountViewModel.AccountViewModelState {
        return p1.copy(zakatSetting = status)
    }
}

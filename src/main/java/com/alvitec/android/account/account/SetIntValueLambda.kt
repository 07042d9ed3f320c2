/*
 * State reducer that returns a copy of the given account state with value replaced.
 */
package com.alvitec.android.account.account

class SetIntValueLambda(private val value: Int) : Function1<AccountViewModel.AccountViewModelState, AccountViewModel.AccountViewModelState> {
    override fun invoke(p1: AccountViewModel.AccountViewModelState): AccountViewModel.AccountViewModelState {
        return p1.copy(value = value)
    }
}

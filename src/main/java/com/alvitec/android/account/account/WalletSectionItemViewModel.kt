/*
 * Account-section item whose wallet row is empty, shows a balance amount string, or shows a
 * failure message.
 */
package com.alvitec.android.account.account

import account.sections.AccountSectionItemViewModel

data class WalletSectionItemViewModel(
    val type: WalletSectionType
) : AccountSectionItemViewModel {
    sealed class WalletSectionType {
        object Empty : WalletSectionType()
        data class Balance(val amount: String) : WalletSectionType()
        data class Failed(val message: String) : WalletSectionType()
    }
}

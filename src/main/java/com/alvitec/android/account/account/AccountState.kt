package com.alvitec.android.account.account

import account.sections.AccountSectionItemViewModel
import app.common.ZakatSetting

/** The zakat row of the account screen: its switch, the state of its detail and the saved zakat setting. */
data class AccountState(
    val title: String,
    val displayDetailResultStatus: DisplayDetailStatus,
    val isDetailChecked: Boolean = false,
    val zakatSettingV2: ZakatSetting? = null,
) : AccountSectionItemViewModel {
    enum class DisplayDetailStatus {
        LOADING,
        DISPLAY_CHECKED,
    }
}

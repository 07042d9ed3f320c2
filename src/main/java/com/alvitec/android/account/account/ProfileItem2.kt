package com.alvitec.android.account.account

import account.sections.AccountSectionItemViewModel

/** The profile row at the top of the account screen: name, avatar and how complete the profile is (0 to 100). */
data class ProfileItem2(
    val name: String,
    val avatar: String,
    val progress: Int,
    val state: ProfileDisplayState,
) : AccountSectionItemViewModel {
    enum class ProfileDisplayState {
        LOADING,
        ERROR,
        DISPLAY_PROFILE,
    }
}

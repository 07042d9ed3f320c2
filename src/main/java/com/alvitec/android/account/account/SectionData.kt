package com.alvitec.android.account.account

import account.sections.AccountSectionItemViewModel

/** A plain row of the account screen: its title and what a click on it opens. */
data class SectionData(
    val title: String,
    val type: SectionItemType,
) : AccountSectionItemViewModel {
    enum class SectionItemType {
        NOTIFICATION,
        SETTINGS,
        HELP,
        ABOUT_US,
        TERMS_AGREEMENT,
        ACCOUNTABILITY,
        RATING,
        LOGOUT,
    }
}

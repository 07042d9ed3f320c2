package account.sections

/**
 * Item holding the app version shown in the account screen.
 */
data class AccountAppVersionItemViewModel(
    val version: String
) : AccountSectionItemViewModel

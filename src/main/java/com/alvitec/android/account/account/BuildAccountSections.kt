/*
 * Builds the account screen's item list from the view model's config and returns the state with
 * that list as its display items. Items whose data arrives later (profile, wallet, donation
 * reminder, zakat reminder) start in empty or loading form. Loaders such as loadWalletBalance and
 * loadZakatSetting later find them by type and replace them in place. The order of adds is the
 * on-screen order.
 */
package com.alvitec.android.account.account

import com.alvitec.android.account.R
import com.alvitec.android.account.account.AccountViewModel.State as AccountViewModelState
import com.alvitec.android.account.account.ProfileItem2 as ProfileItem
import com.alvitec.android.account.account.WalletSectionItemViewModel.WalletSectionType
import account.sections.AccountSectionItemViewModel
import account.sections.AccountAppVersionItemViewModel as AppVersionItem
import account.sections.EvsaZaSectionViewModel
import account.sections.DigitalWalletItemViewModel
import account.sections.DividerItemViewModel
import account.sections.IslamicCornerSectionItemViewModel
import account.sections.SmallDividerViewModel

internal class BuildAccountSections(
    private val viewModel: AccountViewModel
) : (AccountViewModelState) -> AccountViewModelState {
    override fun invoke(state: AccountViewModelState): AccountViewModelState {
        // Without config no items can be built, so the state passes through unchanged.
        val config = viewModel.config ?: return state
        val items = ArrayList<AccountSectionItemViewModel>()
        /* profile & wallet*/
        items.add(ProfileItem("", "", 0, ProfileItem.ProfileDisplayState.LOADING))
        items.add(WalletSectionItemViewModel(WalletSectionType.Empty))

        // The digital wallet entry appears only when the wallet config reports it enabled.
        if (config.walletConfig.isEnabled()) {
            items.add(DigitalWalletItemViewModel(true))
        }

        /*Automation Donation*/
        items.add(SmallDividerViewModel.INSTANCE)
        items.add(EvsaZaSectionViewModel.INSTANCE)
        items.add(SmallDividerViewModel.INSTANCE)

        /*Islamic Corner Section*/
        if (config.islamicConfig.isVisible()) {
            items.add(IslamicCornerSectionItemViewModel.INSTANCE)
        }

        val resourceProvider = config.resourceProvider
        /*Donation Remainder Section*/
        val reminderTitle =
            resourceProvider.getString(R.string.account_donation_reminder_section_title)
        // Reminder starts disabled and loading; ActiveAdModel later swaps in a new reminder state
        // by finding the entry equal to this one.
        items.add(
            DonationReminderData(
                title = reminderTitle,
                reminderState = DonationReminderData.ReminderState.Disabled(false),
                loadingStatus = DonationReminderData.LoadingStatus.LOADING
            )
        )

        items.add(SmallDividerViewModel.INSTANCE)

        val zakatReminder = resourceProvider.getString(R.string.zakat_reminder_section_title)
        // loadZakatSetting replaces the first AccountState item, which is this loading entry.
        items.add(AccountState(zakatReminder, AccountState.DisplayDetailStatus.LOADING))
        items.add(DividerItemViewModel.INSTANCE)
        /*Setting Section*/
        val settingTitle = resourceProvider.getString(R.string.setting_section_title)
        // onUpdateNotificationSetting inserts the notification item at this settings item's index,
        // so it shows just above settings.
        items.add(SectionData(settingTitle, SectionData.SectionItemType.SETTINGS))
        val helpTitle = resourceProvider.getString(R.string.help_section_title)
        items.add(SectionData(helpTitle, SectionData.SectionItemType.HELP))
        /*About Us Section*/
        val aboutusTitle = resourceProvider.getString(R.string.about_us_section_title)
        items.add(SectionData(aboutusTitle, SectionData.SectionItemType.ABOUT_US))
        val tncTitle = resourceProvider.getString(R.string.tnc_section_title)
        items.add(SectionData(tncTitle, SectionData.SectionItemType.TERMS_AGREEMENT))
        val accountibilityTitle =
            resourceProvider.getString(R.string.accountability_section_title)
        items.add(SectionData(accountibilityTitle, SectionData.SectionItemType.ACCOUNTABILITY))
        /* Rating */
        items.add(DividerItemViewModel.INSTANCE)
        val ratingTitle = resourceProvider.getString(R.string.rating_section_title)
        items.add(SectionData(ratingTitle, SectionData.SectionItemType.RATING))
        val logoutTitle = resourceProvider.getString(R.string.logout_section_title)
        items.add(SectionData(logoutTitle, SectionData.SectionItemType.LOGOUT))
        /* Version */
        items.add(AppVersionItem("Donasiku Versi ${config.appVersion}"))
        return state.copy(displayItems = items)
    }
}

/*
 * Checks the rows the account tab's view model builds on ViewCreated, over the shared
 * accountViewModel factory. One test turns both feature switches on and checks each row by index.
 * The other turns both off and checks which rows drop out. Rows are read from state right after
 * handleIntent, because the factory runs everything on Dispatchers.Unconfined.
 */
package com.alvitec.android.account.account

import account.events.AccountEvent
import account.sections.AccountAppVersionItemViewModel
import account.sections.DigitalWalletItemViewModel
import account.sections.DividerItemViewModel
import account.sections.EvsaZaSectionViewModel
import account.sections.IslamicCornerSectionItemViewModel
import account.sections.SmallDividerViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testsupport.fake

/** The account tab builds its rows when its view is created; the loaders then fill them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AccountSectionsTest {
    /**
     * Every text lookup answers "judul", which is why the zakat row's title is expected to be
     * "judul".
     */
    private fun viewModel(wallet: Boolean, islamic: Boolean) =
        accountViewModel(wallet, islamic, texts = fake { _, _ -> "judul" })

    // With the wallet and the Islamic corner on, every row is there, each loading, in screen order.
    @Test
    fun viewCreatedBuildsTheRowsInScreenOrder() {
        val vm = viewModel(wallet = true, islamic = true)
        vm.handleIntent(AccountEvent.ViewCreated)
        // Row order is asserted by index, so any added or moved row shifts the later indices.
        val items = vm.state.displayItems

        // The profile row starts empty, with a zero value, in the loading state.
        assertEquals(ProfileItem2("", "", 0, ProfileItem2.ProfileDisplayState.LOADING), items[0])
        assertEquals(WalletSectionItemViewModel(WalletSectionItemViewModel.WalletSectionType.Empty), items[1])
        assertEquals(DigitalWalletItemViewModel(true), items[2])
        // subList(3, 7) covers indices 3 to 6: divider, EvsaZa, divider, Islamic corner.
        assertEquals(listOf(SmallDividerViewModel.INSTANCE, EvsaZaSectionViewModel.INSTANCE, SmallDividerViewModel.INSTANCE,
            IslamicCornerSectionItemViewModel.INSTANCE), items.subList(3, 7))
        // Only the reminder row's loading status is compared, not its other fields.
        assertEquals(DonationReminderData.LoadingStatus.LOADING, (items[7] as DonationReminderData).loadingStatus)
        // Index 8 is not checked. The zakat switch row sits at index 9, still loading.
        assertEquals(AccountState("judul", AccountState.DisplayDetailStatus.LOADING), items[9])
        // Every SectionData row is compared by type only, in screen order.
        assertEquals(
            listOf(SectionData.SectionItemType.SETTINGS, SectionData.SectionItemType.HELP, SectionData.SectionItemType.ABOUT_US,
                SectionData.SectionItemType.TERMS_AGREEMENT, SectionData.SectionItemType.ACCOUNTABILITY,
                SectionData.SectionItemType.RATING, SectionData.SectionItemType.LOGOUT),
            items.filterIsInstance<SectionData>().map { it.type },
        )
        // "5.1" is the version the factory passes to AccountConfig.
        assertEquals(AccountAppVersionItemViewModel("Donasiku Versi 5.1"), items.last())
    }

    // The digital wallet row and the Islamic corner row follow their switches; the wallet balance row stays.
    @Test
    fun switchedOffFeaturesLeaveTheirRowsOut() {
        val vm = viewModel(wallet = false, islamic = false)
        vm.handleIntent(AccountEvent.ViewCreated)
        val items = vm.state.displayItems

        // Counts rows of either kind, so a single leftover of either fails.
        assertEquals(0, items.count { it is DigitalWalletItemViewModel || it == IslamicCornerSectionItemViewModel.INSTANCE })
        assertEquals(1, items.count { it is WalletSectionItemViewModel })
        // The divider is the fourth row from the end; in a 20-row list that is index 16.
        assertEquals(DividerItemViewModel.INSTANCE, items[items.size - 4])
    }
}

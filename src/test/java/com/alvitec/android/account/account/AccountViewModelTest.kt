package com.alvitec.android.account.account

import account.events.AccountEvent
import account.events.ProfileAction
import account.sections.DigitalWalletItemViewModel
import account.sections.loadDigitalWalletStatus
import android.net.Uri
import android.os.Looper
import app.model.Result
import app.network.result.ApiState
import donation.tracker.AutoDonationTracker
import gopay.otp.GoPayAccount
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testsupport.fake

/** The account tab's view model: the EvsaZa row, the digital wallet row and the scroll depth report. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AccountViewModelTest {
    private val logged = mutableListOf<Pair<String, List<Any?>?>>()
    private val entries = mutableListOf<AutoDonationTracker.EvsaZaEntryEvent>()

    private fun viewModel(goPay: Any = Result.Failure(""), zakatSaved: Any? = null) = accountViewModel(
        texts = fake { _, args -> "${args.getOrNull(1)}%" },
        sink = fake { name, args -> logged += name to args.toList(); null },
        goPay = goPay,
        zakatSaved = zakatSaved,
        evsaZaEntries = entries,
    )

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    // Tapping the EvsaZa row is tracked as an account entry and opens the user's EvsaZa list
    // through a link whose utm_source marks the account as the entry (read by EvsaZaDeepLinkModule).
    @Test
    fun evsaZaRowOpensTheListAsAnAccountEntry() {
        val vm = viewModel()
        vm.handleIntent(AccountEvent.OnEvsaZaClick)
        idle()

        val effect = vm.effects.value?.value as ProfileAction.GoToEvsaZa
        assertEquals("profile", Uri.parse(effect.appLink).getQueryParameter("utm_source"))
        assertEquals(listOf(AutoDonationTracker.EvsaZaEntryEvent.EvsaZaAccountClicked), entries)
    }

    // The digital wallet row shows as loading, stays for a linked GoPay account and goes away for
    // an unlinked account or a failed lookup.
    @Test
    fun digitalWalletRowFollowsTheLinkedAccount() {
        fun rows(answer: Any): List<Any> {
            val vm = viewModel(answer)
            runBlocking { vm.loadDigitalWalletStatus() }
            idle()
            return vm.state.displayItems
        }
        val linked = GoPayAccount.Linked(50_000L, "acc-1", "628123456789", "2026-01-01")
        assertEquals(listOf(DigitalWalletItemViewModel(false)), rows(Result.Success(linked)))
        assertEquals(emptyList<Any>(), rows(Result.Success(GoPayAccount.Unlinked)))
        assertEquals(emptyList<Any>(), rows(Result.Failure("gagal")))
    }

    // Scroll depth is kept in buckets; a bucket reached again adds nothing, so the last new bucket
    // is reported when the screen pauses, and nothing is reported once the view is recreated.
    @Test
    fun scrollDepthReportsTheLastNewBucket() {
        val vm = viewModel()
        listOf(10f, 40f, 20f, 25.5f).forEach { vm.handleIntent(AccountEvent.ScrollDepth(it)) }
        assertEquals(50, vm.state.scrollDepthMaxPercentage)

        vm.handleIntent(AccountEvent.ViewPaused)
        val scroll = logged.single { it.second?.firstOrNull() == "Scroll Depth" }
        assertEquals("50%", (scroll.second!![1] as Map<*, *>)["scroll_depth"])

        logged.clear()
        vm.handleIntent(AccountEvent.ViewCreated)
        vm.handleIntent(AccountEvent.ViewPaused)
        assertEquals(emptyList<Any>(), logged)
    }

    // Turning the zakat switch on saves it and opens the zakat settings; a refused save puts the
    // switch back and shows the server's message.
    @Test
    fun zakatSwitchSavesOrRevertsTheRow() {
        fun switchOn(answer: Any): Pair<AccountState, ProfileAction?> {
            val vm = viewModel(zakatSaved = answer)
            vm.modifyDisplayItems { it.add(AccountState("Zakat", AccountState.DisplayDetailStatus.DISPLAY_CHECKED)) }
            idle()
            vm.handleIntent(AccountEvent.OnZakatSwitched(true))
            idle()
            return vm.state.displayItems.single() as AccountState to vm.effects.value?.value
        }
        val (saved, open) = switchOn(ApiState.SuccessState.DataState(true))
        assertEquals(true, saved.isDetailChecked)
        assertEquals(AccountState.DisplayDetailStatus.DISPLAY_CHECKED, saved.displayDetailResultStatus)
        assertEquals(ProfileAction.OpenZakatSettingsV2(null), open)

        val (refused, toast) = switchOn(ApiState.ErrorState("gagal", 500))
        assertEquals(false, refused.isDetailChecked)
        assertEquals(ProfileAction.ShowToast("gagal"), toast)
    }
}

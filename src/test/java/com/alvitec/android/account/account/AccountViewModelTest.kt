package com.alvitec.android.account.account

import account.events.AccountEvent
import account.events.ProfileAction
import account.sections.DigitalWalletItemViewModel
import account.sections.loadDigitalWalletStatus
import analytics4.EventSink
import android.net.Uri
import android.os.Looper
import app.account2.AccountAnalyticsHandler
import app.auth.interactor.LogoutUseCase
import app.cache.dao.QuranDao
import app.content.models.UserDetail
import app.model.Result
import app.network.result.ApiState
import app.referral.interactor.GetReferralSectionState
import app.user.repository.PaymentRepository
import app.user.usecase.GetAndSaveUserDetail
import app.wallet.GetWalletOptions
import com.alvitec.android.cache.entity.QuranAyahLocalEntity
import com.alvitec.android.cache.entity.QuranBookmarkAyahLocalEntity
import com.alvitec.android.cache.entity.QuranSurahLocalEntity
import di.factories.ClearSession
import donation.tracker.AutoDonationTracker
import formatter.TextFormatter
import gopay.otp.GoPayAccount
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import personalization.domain.GetZakatSettingV2
import personalization.domain.SaveZakat
import user.usecase.GetUserData
import user.usecase.UpdateUserProfile
import zakat.GetAccountZakatSetting

/** The account tab's view model: the EvsaZa row, the digital wallet row and the scroll depth report. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AccountViewModelTest {
    private val logged = mutableListOf<Pair<String, List<Any?>?>>()
    private val entries = mutableListOf<AutoDonationTracker.EvsaZaEntryEvent>()

    private inline fun <reified T> proxy(crossinline answer: (String, Array<Any?>?) -> Any? = { _, _ -> null }): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            answer(method.name, args)
        } as T

    private val quranDao = object : QuranDao() {
        override suspend fun deleteAllAyahs() = Unit
        override suspend fun deleteAllBookmarks() = Unit
        override suspend fun deleteAllSurahs() = Unit
        override fun setSurahDownloaded(surahId: Int) = Unit
        override fun deleteBookmarkAyah(id: Int) = Unit
        override suspend fun getAyahsBySurah(suratId: Int) = emptyList<QuranAyahLocalEntity>()
        override suspend fun getBookmarkedAyahs() = emptyList<QuranBookmarkAyahLocalEntity>()
        override suspend fun getAllSurahs() = emptyList<QuranSurahLocalEntity>()
        override suspend fun getSurahById(id: Int): QuranSurahLocalEntity? = null
        override suspend fun insertSurahs(list: ArrayList<QuranSurahLocalEntity>) = Unit
        override suspend fun insertAyahList(list: ArrayList<QuranAyahLocalEntity>) = Unit
        override suspend fun insertBookmarkList(list: ArrayList<QuranBookmarkAyahLocalEntity>) = Unit
        override suspend fun cleanUp() = Unit
        override suspend fun updateBookmarkState(ayahId: Int, value: Boolean) = Unit
    }

    private fun viewModel(goPay: Any = Result.Failure(""), zakatSaved: Any? = null): AccountViewModel {
        val sink = proxy<EventSink> { name, args -> logged += name to args?.toList(); null }
        val texts = proxy<app.common.resource.StringResources> { _, args -> "${args?.getOrNull(1)}%" }
        val unconfined = Dispatchers.Unconfined
        return AccountViewModel(
            GetAndSaveUserDetail(proxy(), proxy()),
            GetWalletOptions(proxy()),
            UpdateUserProfile(proxy()),
            GetAccountZakatSetting(
                GetZakatSettingV2(proxy(), unconfined),
                AccountConfig(texts, proxy(), proxy(), "1.0", TextFormatter(), proxy(), proxy()),
            ),
            SaveZakat(proxy<otp.remote.OtpRemoteDataSource> { _, _ -> zakatSaved }, unconfined),
            GetUserData(proxy()),
            LogoutUseCase(proxy(), proxy(), proxy(), proxy(), proxy(), proxy(), quranDao, sink, unconfined, proxy(), proxy()),
            AccountAnalyticsHandler(sink, sink, proxy<PaymentRepository> { name, _ ->
                if (name == "getSession") UserDetail.empty() else null
            }, object : AutoDonationTracker {
                override fun onAction(params: AutoDonationTracker.EvsaZaEntryEvent) {
                    entries += params
                }
            }),
            unconfined,
            AccountResources(texts),
            ClearSession(proxy<payment.repository.ReferralDataSource> { _, _ -> goPay }),
            proxy(),
            GetReferralSectionState(proxy(), proxy()),
            proxy<app.datetime.DateFormatter> { _, _ -> "2026-12-17 20:00" },
            texts,
        )
    }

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

package com.alvitec.android.account.account

import account.events.AccountEvent
import account.sections.AccountAppVersionItemViewModel
import account.sections.DigitalWalletItemViewModel
import account.sections.DividerItemViewModel
import account.sections.EvsaZaSectionViewModel
import account.sections.IslamicCornerSectionItemViewModel
import account.sections.SmallDividerViewModel
import analytics4.EventSink
import app.account2.AccountAnalyticsHandler
import app.auth.interactor.LogoutUseCase
import app.cache.dao.QuranDao
import app.common.resource.StringResources
import app.islamic.header.HeaderContentProvider
import app.referral.interactor.GetReferralSectionState
import app.user.usecase.GetAndSaveUserDetail
import app.wallet.GetWalletOptions
import app.wallet.WalletApiConfig
import com.alvitec.android.cache.entity.QuranAyahLocalEntity
import com.alvitec.android.cache.entity.QuranBookmarkAyahLocalEntity
import com.alvitec.android.cache.entity.QuranSurahLocalEntity
import di.factories.ClearSession
import donation.tracker.AutoDonationTracker
import formatter.TextFormatter
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import personalization.domain.GetZakatSettingV2
import personalization.domain.SaveZakat
import user.usecase.GetUserData
import user.usecase.UpdateUserProfile
import zakat.GetAccountZakatSetting

/** The account tab builds its rows when its view is created; the loaders then fill them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AccountSectionsTest {

    private inline fun <reified T> proxy(crossinline answer: (String) -> Any? = { null }): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            answer(method.name)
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

    private fun viewModel(wallet: Boolean, islamic: Boolean): AccountViewModel {
        val texts = proxy<StringResources> { "judul" }
        val config = AccountConfig(
            texts, proxy(), proxy(), "5.1", TextFormatter(),
            proxy<WalletApiConfig> { wallet },
            proxy<HeaderContentProvider> { if (it == "isVisible") islamic else false },
        )
        val unconfined = Dispatchers.Unconfined
        val sink = proxy<EventSink>()
        return AccountViewModel(
            GetAndSaveUserDetail(proxy(), proxy()),
            GetWalletOptions(proxy()),
            UpdateUserProfile(proxy()),
            GetAccountZakatSetting(GetZakatSettingV2(proxy(), unconfined), config),
            SaveZakat(proxy(), unconfined),
            GetUserData(proxy()),
            LogoutUseCase(proxy(), proxy(), proxy(), proxy(), proxy(), proxy(), quranDao, sink, unconfined, proxy(), proxy()),
            AccountAnalyticsHandler(sink, sink, proxy(), proxy<AutoDonationTracker>()),
            unconfined,
            AccountResources(texts, config),
            ClearSession(proxy()),
            proxy<WalletApiConfig> { wallet },
            GetReferralSectionState(proxy(), proxy()),
            proxy(),
            texts,
        )
    }

    // With the wallet and the Islamic corner on, every row is there, each loading, in screen order.
    @Test
    fun viewCreatedBuildsTheRowsInScreenOrder() {
        val vm = viewModel(wallet = true, islamic = true)
        vm.handleIntent(AccountEvent.ViewCreated)
        val items = vm.state.displayItems

        assertEquals(ProfileItem2("", "", 0, ProfileItem2.ProfileDisplayState.LOADING), items[0])
        assertEquals(WalletSectionItemViewModel(WalletSectionItemViewModel.WalletSectionType.Empty), items[1])
        assertEquals(DigitalWalletItemViewModel(true), items[2])
        assertEquals(listOf(SmallDividerViewModel.INSTANCE, EvsaZaSectionViewModel.INSTANCE, SmallDividerViewModel.INSTANCE,
            IslamicCornerSectionItemViewModel.INSTANCE), items.subList(3, 7))
        assertEquals(DonationReminderData.LoadingStatus.LOADING, (items[7] as DonationReminderData).loadingStatus)
        assertEquals(AccountState("judul", AccountState.DisplayDetailStatus.LOADING), items[9])
        assertEquals(
            listOf(SectionData.SectionItemType.SETTINGS, SectionData.SectionItemType.HELP, SectionData.SectionItemType.ABOUT_US,
                SectionData.SectionItemType.TERMS_AGREEMENT, SectionData.SectionItemType.ACCOUNTABILITY,
                SectionData.SectionItemType.RATING, SectionData.SectionItemType.LOGOUT),
            items.filterIsInstance<SectionData>().map { it.type },
        )
        assertEquals(AccountAppVersionItemViewModel("Donasiku Versi 5.1"), items.last())
    }

    // The digital wallet row and the Islamic corner row follow their switches; the wallet balance row stays.
    @Test
    fun switchedOffFeaturesLeaveTheirRowsOut() {
        val vm = viewModel(wallet = false, islamic = false)
        vm.handleIntent(AccountEvent.ViewCreated)
        val items = vm.state.displayItems

        assertEquals(0, items.count { it is DigitalWalletItemViewModel || it == IslamicCornerSectionItemViewModel.INSTANCE })
        assertEquals(1, items.count { it is WalletSectionItemViewModel })
        assertEquals(DividerItemViewModel.INSTANCE, items[items.size - 4])
    }
}

/*
 * Builds InitiativeViewModel with its real page loader and section use cases over JDK dynamic
 * proxies, opens it with a slug link, and checks the state it reaches. One generic proxy helper
 * serves every interface and answers by method name. getInitiativeById returns the initiative, and
 * each section call gets an empty, loading or none value. The initiative's show flags are set so
 * that impact and banner are off, and the last checks look at how those two sections appear.
 */
package com.alvitec.android.campaign.initiative

import analytics4.EventSink
import android.os.Looper
import app.campaign.model2.BadgesStateNone
import app.campaign.model2.CountStateNone
import app.campaign.model2.DonationAmountEmpty
import app.campaign.model2.Initiative
import app.campaign.model2.InitiativeGoodNewsLoading
import app.campaign.model2.InitiativeSupportersLoading
import app.campaign.repository.CampaignRepository
import app.campaign.screen2.CampaignScreenState
import app.common.resource.StringResources
import app.datetime.DateFormatter
import app.tracking.InitiativeEventTracker
import app.user.repository.PaymentRepository
import campaign.interactor.ClosedParamsUseCase
import campaign.interactor.ClosedParamsUseCaseII
import campaign.interactor.ExpiredParamsUseCase
import campaign.interactor.GetCampaignOrThrow
import campaign.interactor.GetDefaultInitiativeInteractor
import campaign.interactor.GetInitiativeById
import campaign.interactor.GetInitiativePage
import campaign.interactor.GetInitiativeSummary
import campaign.interactor.GuardedCampaignValue
import campaign.interactor.InitiativeIdUseCaseI
import campaign.interactor.InitiativeIdUseCaseII
import campaign.interactor.InitiativeIdUseCaseIII
import campaign.interactor.InitiativeIdUseCaseIV
import campaign.interactor.InitiativeIdUseCaseV
import campaign.interactor.InitiativeIdUseCaseVI
import campaign.interactor.InitiativeIdUseCaseVII
import com.alvitec.android.campaign.api.model.InitiativeIntentParam
import com.alvitec.android.campaign.api.model.InitiativePageIdentifier
import com.alvitec.android.campaign.initiative.InitiativeViewModel.InitiativeIntent
import com.alvitec.android.campaign.initiative.InitiativeViewModel.ViewState
import formatting.StringFormatter
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import norvira.GetInitiativeDetailViewModel
import norvira.InitiativePageLoader
import norvira.NewsImpactMapper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Opening an initiative page from its link: the page and its sections are shown. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class InitiativeViewModelTest {
    /**
     * isShowBanner and isShowImpact are false while the other show flags are true; the impact and
     * banner checks at the end rest on these two values.
     */
    private val page = Initiative(
        id = 12, userId = 3, name = "Water wells", description = "Wells for villages", image = "img",
        slug = "water-wells", isPublished = true, createdAt = "", updatedAt = "", inactiveAt = "",
        isShowAvatar = true, isShowCampaignCreated = true, isShowCampaignSupported = true,
        isShowBanner = false, isShowImpact = false, isShowGoodNews = true, isShowSupporters = true,
        userName = "Ana", userAvatar = "avatar"
    )
    /**
     * Every identifier passed to getInitiativeById, in call order.
     */
    private val requested = mutableListOf<InitiativePageIdentifier>()

    /**
     * reified T supplies the interface class at runtime, so one helper builds the repository, the
     * formatters, the sink and the payment repository. Methods that are not matched answer null.
     * For a suspend method, a value returned directly here is taken as its result without
     * suspending.
     */
    private inline fun <reified T> service(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            when {
                // The same initiative is returned whatever identifier arrives; args!![0] is
                // recorded so the test can check what was asked for.
                method.name == "getInitiativeById" -> page.also { requested += args!![0] as InitiativePageIdentifier }
                // the sections the page asks for next: nothing there yet
                method.name == "getInitiativeBadge" -> BadgesStateNone
                // These answers depend only on the method name, so any initiative id gets the same
                // value.
                method.name == "getInitiativeSupporter" -> InitiativeSupportersLoading
                method.name == "getInitiativeDonationAmount" -> DonationAmountEmpty
                method.name == "getInitiativeGoodNews" -> InitiativeGoodNewsLoading
                // Every method whose name ends in Count, on any proxied interface, answers
                // CountStateNone.
                method.name.endsWith("Count") -> CountStateNone
                else -> null
            }
        } as T

    /**
     * One repository proxy is handed to every use case. The same formatter and date proxies go to
     * both the section view model and NewsImpactMapper.
     */
    private fun viewModel(): InitiativeViewModel {
        val repository = service<CampaignRepository>()
        val formatter = service<StringFormatter>()
        val dates = service<DateFormatter>()
        val sections = GetInitiativeDetailViewModel(
            Dispatchers.Unconfined,
            InitiativeIdUseCaseV(repository), InitiativeIdUseCaseVI(repository), GetInitiativeSummary(repository),
            InitiativeIdUseCaseIV(repository), ExpiredParamsUseCase(repository), InitiativeIdUseCaseII(repository),
            ClosedParamsUseCase(repository), InitiativeIdUseCaseIII(repository),
            GetDefaultInitiativeInteractor(repository), GuardedCampaignValue(repository),
            InitiativeIdUseCaseI(repository), ClosedParamsUseCaseII(repository), InitiativeIdUseCaseVII(repository),
            GetCampaignOrThrow(repository), GetInitiativeById(repository),
            formatter, dates, service<StringResources>(), NewsImpactMapper(dates, formatter)
        )
        // All coroutine work uses Unconfined, so it starts immediately on the test thread.
        return InitiativeViewModel(
            Dispatchers.Unconfined,
            InitiativePageLoader(Dispatchers.Unconfined, GetInitiativePage(repository)),
            sections,
            InitiativeEventTracker(service<EventSink>(), service<PaymentRepository>())
        )
    }

    @Test
    fun openingAnInitiativeLinkShowsThePageWithTheSectionsItsFlagsAllow() {
        val viewModel = viewModel()
        // DirectUrl with a Slug opens the page by its slug instead of a numeric id.
        viewModel.handleIntent(InitiativeIntent.ViewCreated(
            InitiativeIntentParam.DirectUrl(InitiativePageIdentifier.Slug("water-wells"))))
        shadowOf(Looper.getMainLooper()).idle()

        // Exactly one page request is made, and it uses the slug as given.
        assertEquals(listOf(InitiativePageIdentifier.Slug("water-wells")), requested)
        val state = viewModel.state
        assertEquals(ViewState.DisplayState.Success, state.displayState)
        // The id comes from the loaded initiative (12), not from the link.
        assertEquals(12, viewModel.getInitiativeId())
        // The header is the first display item and shows the initiative's name.
        val header = state.displayItems[0] as CampaignScreenState.Header
        assertEquals("Water wells", (header.headerState as CampaignScreenState.Header.HeaderState.ShowHeader).name)
        // single() also checks that exactly one impact item exists; it is present in the list but
        // in its Hidden state.
        val impact = state.displayItems.filterIsInstance<CampaignScreenState.Impact>().single()
        assertEquals(CampaignScreenState.Impact.ImpactState.Hidden, impact.impactState)
        // The banner is likewise present exactly once, in its Empty state.
        val banner = state.displayItems.filterIsInstance<CampaignScreenState.Banner>().single()
        assertEquals(CampaignScreenState.Banner.BannerState.Empty, banner.bannerState)
    }
}

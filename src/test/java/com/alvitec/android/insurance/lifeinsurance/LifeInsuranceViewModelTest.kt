/*
 * Drives LifeInsuranceViewModel through handleIntent under Robolectric, with a real
 * InsuranceRepositoryImpl and InsuranceRemoteDataSourceImpl over API proxies that answer the one
 * method each test depends on. Coroutines run on Dispatchers.Unconfined. The main looper is idled
 * after each intent that starts work, so state, effects and the recorded events can be read
 * straight after. The first test follows scroll, close and confirm through to the analytics event
 * and the close effect. The second follows a token exchange with no token, then a retry with one,
 * through to the page URL.
 */
package com.alvitec.android.insurance.lifeinsurance

import analytics4.EventSink
import android.app.Application
import android.os.Looper
import app.common.resource.StringResources
import app.datetime.DateFormatter
import app.insurance.repository.InsuranceRepositoryImpl
import app.remoteconfig.InsuranceServiceConfig
import app.ui.wrapper.AppConfigProvider
import com.alvitec.android.insurance.service.data.entity.InsuranceMembershipStatusEntity
import com.alvitec.android.insurance.service.data.entity.LifeInsuranceTokenEntity
import com.alvitec.common.entities.AlvitecEntity
import insurance.api.InsuranceMembershipApi
import insurance.api.SalingJagaApi
import insurance.api.TermAndConditionApi
import insurance.api.TotalActiveMembersApi
import insurance.data.InsuranceRemoteDataSourceImpl
import insurance.usecase.membership.MembershipStatusUseCase
import insurance.usecase.membership.PurchaseUseCase
import insurancetracking.TrackInsurance
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Response
import testsupport.fake

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LifeInsuranceViewModelTest {

    // Leaving the life-insurance page after confirming sends how far it was scrolled, under the
    // member page for an active member, and closes the page.
    @Test
    fun closingReportsTheScrollDepthOfAMember() {
        // A success body holding one membership status; the membership API proxy returns it only
        // for getMembershipStatus.
        val status = Response.success(AlvitecEntity(
            listOf(InsuranceMembershipStatusEntity("membership-active", 1L, 2L, null, null)),
            AlvitecEntity.MetaEntity(null, null, null), null,
        ))
        val repository = InsuranceRepositoryImpl(
            InsuranceRemoteDataSourceImpl(
                fake<InsuranceMembershipApi> { name, _ -> if (name == "getMembershipStatus") status else null },
                fake<SalingJagaApi>(), fake<TotalActiveMembersApi>(), fake<TermAndConditionApi>(),
            ),
            fake<InsuranceServiceConfig>(),
        )
        // Each logEvent call is stored as its event name and parameter map, in call order, so the
        // assertion below compares the whole sequence at once.
        val events = mutableListOf<Pair<String, Map<*, *>>>()
        // The StringResources proxy drops its first argument and appends % to the next one, so a
        // call with a resource and 75 yields "75%". The DateFormatter proxy returns one fixed
        // text, so the event's timestamp is known in advance. "9.1" is the version passed to the
        // view model.
        val viewModel = LifeInsuranceViewModel(
            PurchaseUseCase(repository),
            MembershipStatusUseCase(repository, Dispatchers.Unconfined),
            fake<EventSink>(),
            fake<StringResources> { _, args -> "${args.drop(1).firstOrNull()}%" },
            Dispatchers.Unconfined,
            "9.1",
            fake<AppConfigProvider>(),
            TrackInsurance(fake<EventSink> { name, args ->
                if (name == "logEvent") events += args[0] as String to args[1] as Map<*, *>
                // Every proxied EventSink call returns null, whether or not it was recorded.
                null
            }),
            fake<DateFormatter> { _, _ -> "17 Des 2026" },
        )

        // Reports 60 percent, yet the assertion below expects 75 in the state, so the view model
        // does not store the raw value as given.
        viewModel.handleIntent(LifeInsuranceViewModel.UiIntent.OnScrollDepth(60f))
        viewModel.handleIntent(LifeInsuranceViewModel.UiIntent.OnCloseClicked)
        // Close on its own only raises the confirm dialog; the event and the close effect are
        // checked only after the confirm that follows.
        assertEquals(true, viewModel.state.isShowConfirmDialog)
        viewModel.handleIntent(LifeInsuranceViewModel.UiIntent.OnCloseConfirmDialog)
        // Runs whatever the view model posted to the main looper, so the state, the effect and the
        // event list are final before they are read.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(75, viewModel.state.scrollDepthMaxPercentage)
        // value!! fails the test outright if no effect was set; takeOnce reads the wrapped
        // ClosePage.
        assertEquals(LifeInsuranceViewModel.UiEffect.ClosePage, viewModel.effects.value!!.takeOnce())
        // Exactly one event is expected: the member page, the percentage text built from 75, and
        // the formatter's fixed text as the timestamp.
        assertEquals(
            listOf("Insurance page scrolled" to mapOf("page" to "member_page", "percentage" to "75%", "timestamp" to "17 Des 2026")),
            events,
        )
    }

    // A token exchange that gives no token shows the error page; retry exchanges again and loads
    // the page with the caller's parameters and the new token.
    @Test
    fun retryAfterAFailedExchangeLoadsThePage() {
        // Each exchange call removes the head of this list, so the first call gets an empty list
        // and the retry gets the single token.
        val tokens = mutableListOf<List<LifeInsuranceTokenEntity>>(emptyList(), listOf(LifeInsuranceTokenEntity("t0k", 60, "r")))
        val repository = InsuranceRepositoryImpl(
            InsuranceRemoteDataSourceImpl(
                fake<InsuranceMembershipApi> { name, _ ->
                    if (name == "exchangeLifeInsuranceToken") Response.success(AlvitecEntity(tokens.removeAt(0), AlvitecEntity.MetaEntity(null, null, null), null)) else null
                },
                fake<SalingJagaApi>(), fake<TotalActiveMembersApi>(), fake<TermAndConditionApi>(),
            ),
            fake<InsuranceServiceConfig>(),
        )
        val viewModel = LifeInsuranceViewModel(
            PurchaseUseCase(repository), MembershipStatusUseCase(repository, Dispatchers.Unconfined), fake<EventSink>(),
            fake<StringResources>(), Dispatchers.Unconfined, "9.1", fake<AppConfigProvider>(), TrackInsurance(fake<EventSink>()), fake<DateFormatter>(),
        )

        // linkedMapOf keeps insertion order, so the caller's parameters appear in the query in a
        // predictable order.
        viewModel.handleIntent(LifeInsuranceViewModel.UiIntent.OnViewCreated("https://life.example/home", linkedMapOf("ref" to "home")))
        shadowOf(Looper.getMainLooper()).idle()
        // An exchange that succeeds but carries no token still ends in the error page.
        assertEquals(LifeInsuranceViewModel.State.DisplayState.ShowError, viewModel.state.displayState)

        // The retry reuses the URL and parameters from OnViewCreated and asks for a token again.
        viewModel.handleIntent(LifeInsuranceViewModel.UiIntent.OnRetryClicked)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(LifeInsuranceViewModel.State.DisplayState.ShowWebview, viewModel.state.displayState)
        // The caller's ref comes first, then platform, the version 9.1 from the constructor, and
        // last the token from the second exchange.
        assertEquals("https://life.example/home?ref=home&platform=android&version=9.1&auth_token=t0k", viewModel.state.httpUrl.toString())
    }
}

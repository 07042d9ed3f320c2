/*
 * Builds the real campaign detail view model, with its full graph of use cases and trackers, over
 * services taken from a CallLog. The log records every call as a list of the method name followed
 * by its arguments. Only getCampaignDetail, which answers with a 404 error, and
 * getFundraiserCount, which answers with an error, are given results. The test opens an initiative
 * page, checks the single detail request and the resulting page state, and then taps donate.
 */
package com.alvitec.android.campaign.campaigndetail.main

import analytics4.EventSink
import analytics4.FacebookAnalytics
import android.app.Application
import android.os.Looper
import app.auth.CampaignInfo
import app.campaign.model2.CampaignDetailV2Error
import app.campaign.model2.FundraiserCountError
import app.campaign.repository.CampaignRepository
import app.common.resource.StringResources
import app.datetime.DateFormatter
import app.insurance.repository.InsuranceRepository
import app.tracking.AppsFlyerEventTracker
import app.tracking.EcommerceEventTracker
import app.tracking.FacebookEventTracker
import app.tracking.InitiativeEventTracker
import app.tracking.MediaSwipeTracker
import app.user.repository.AuthenticationRepository
import app.user.repository.PaymentRepository
import app.user.usecase.GetAndSaveUserDetail
import app.user.usecase.GetUserSession
import campaign.detail2.ContributorTitleProvider
import campaign.interactor.CampaignDetailInteractor
import campaign.interactor.CampaignIdUseCase
import campaign.interactor.CampaignPageInteractor
import campaign.interactor.DonorRepository
import campaign.interactor.GetCampaignByIdUseCase
import campaign.interactor.GetCampaignDetailInteractor
import campaign.interactor.GetCampaignDetails
import campaign.interactor.GetCampaignFlag
import campaign.interactor.GetCampaignSummary
import campaign.interactor.GetCampaignUpdatesInteractor
import campaign.interactor.LoveCampaignUseCase
import campaign.interactor.PendingParamsUseCase
import campaign.interactor.SetZenlavioUseCase
import campaign.interactor.ShareCampaignUseCase
import campaign.interactor.ZenlavioUserUseCase
import com.alvitec.android.campaign.analytics.TrackCampaignDetailV2Clevertap
import com.alvitec.android.campaign.api.model.CampaignDetailIntentParam
import evsaza.usecase.CancelScheduleUseCase
import evsaza.usecase.ClearSchedulesUseCase
import evsaza.usecase.GetScheduleListUseCase
import formatting.StringFormatter
import insurance.usecase.membership.ContributorCountUseCase
import insurance.usecase.membership.ContributorUsersUseCase
import insurance.usecase.membership.FetchMembershipStatusUseCase
import insurance.usecase.membership.PurchasePendingUseCase
import insurancetracking.TrackInsurance
import kotlinx.coroutines.Dispatchers
import mimezo.interactor.BlockMimezoFromUser
import mimezo.interactor.CampaignInteractor
import mimezo.interactor.DeleteMimezo
import mimezo.interactor.GetMimezoUseCase
import mimezo.interactor.PostAamiinInteractor
import mimezo.interactor.ReportMimezoInteractor
import app.mimezo.service.MimezoService
import norvira.CampaignAction
import norvira.CampaignDetailItemMapper
import norvira.CampaignItemFactory
import norvira.GetCount
import norvira.GetDisplayCampaignDetail
import norvira.MimezoAction
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testsupport.CallLog
import wallet.share.ShareEventHandler
import welsator.GetWelsaTorData

/** Opening the campaign detail page for a campaign the server no longer has. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CampaignDetailViewModelTest {
    /**
     * One log is shared by every service, so log.calls holds the calls made to all of them in one
     * list.
     */
    private val log = CallLog()

    @Test
    fun aGoneCampaignShowsTheNotFoundPage() {
        // This one Unconfined dispatcher fills every io parameter below, so each coroutine in the
        // graph runs inline.
        val io = Dispatchers.Unconfined
        // Maps method names to the results the repository returns for them.
        val repository = log.service<CampaignRepository>(
            mapOf(
                "getCampaignDetail" to CampaignDetailV2Error(404, "not found"),
                "getFundraiserCount" to FundraiserCountError("none"),
            )
        )
        // The same sink serves every event tracker below.
        val sink = log.service<EventSink>()
        val payments = log.service<PaymentRepository>()
        val strings = log.service<StringResources>()
        val formatter = log.service<StringFormatter>()
        // One titles provider is shared by the item mapper, GetWelsaTorData, GetCount and the view
        // model.
        val titles = ContributorTitleProvider(strings, formatter)
        val userDetail = GetAndSaveUserDetail(payments, log.service<AuthenticationRepository>())
        // This one clevertap tracker is passed to GetDisplayCampaignDetail, CampaignAction and the
        // view model.
        val clevertap = TrackCampaignDetailV2Clevertap(sink, log.service<ShareEventHandler>(), userDetail, io)
        val mimezo = log.service<MimezoService>()
        // The session built over payments feeds both the view model and MediaSwipeTracker.
        val session = GetUserSession(payments)
        // Every argument is positional, so the order below has to match the constructor's
        // parameter order.
        val vm = CampaignDetailViewModel(
            io,
            GetDisplayCampaignDetail(
                CampaignIdUseCase(repository), clevertap,
                FacebookEventTracker(log.service<FacebookAnalytics>(), formatter),
                EcommerceEventTracker(sink), AppsFlyerEventTracker(sink), userDetail,
                GetCampaignFlag(repository, io), ZenlavioUserUseCase(repository),
                PurchasePendingUseCase(log.service<InsuranceRepository>()),
                CampaignDetailItemMapper(log.service<CampaignItemFactory>(), log.service<CampaignInfo>(), titles, formatter),
                io, log.service<CampaignInfo>(), formatter,
            ),
            GetWelsaTorData(
                io, repository, DonorRepository(repository),
                ContributorUsersUseCase(log.service()), ContributorCountUseCase(log.service()),
                CampaignPageInteractor(repository, io),
                GetMimezoUseCase(mimezo, io), GetCampaignDetails(repository),
                PendingParamsUseCase(repository), GetCampaignUpdatesInteractor(repository),
                FetchMembershipStatusUseCase(log.service()), GetCampaignSummary(repository),
                GetScheduleListUseCase(log.service()), CancelScheduleUseCase(log.service()),
                log.service<CampaignItemFactory>(), titles, formatter, log.service<DateFormatter>(), log.service<CampaignInfo>(),
            ),
            GetCount(
                io, CampaignDetailInteractor(repository), GetCampaignByIdUseCase(repository),
                GetCampaignDetailInteractor(repository), CampaignInteractor(mimezo),
                log.service<DateFormatter>(), formatter, titles,
            ),
            MimezoAction(
                PostAamiinInteractor(mimezo, io), strings, payments, DeleteMimezo(mimezo, io),
                ReportMimezoInteractor(mimezo, io), BlockMimezoFromUser(mimezo, io), io,
            ),
            CampaignAction(
                io, payments, ShareCampaignUseCase(), SetZenlavioUseCase(repository),
                ClearSchedulesUseCase(log.service()), strings, LoveCampaignUseCase(repository, io), clevertap,
            ),
            session,
            titles,
            TrackInsurance(sink),
            MediaSwipeTracker(sink, session),
            FacebookEventTracker(log.service<FacebookAnalytics>(), formatter),
            clevertap,
            AppsFlyerEventTracker(sink),
            EcommerceEventTracker(sink),
            InitiativeEventTracker(sink, payments),
        )

        // InitiativePage carries the id "c-7" that the detail request has to use.
        vm.handleIntent(CampaignDetailAction.OnViewCreated(CampaignDetailIntentParam.InitiativePage("c-7")))
        // Idling the main looper lets the results of the load reach state before the assertions.
        shadowOf(Looper.getMainLooper()).idle()

        // single fails unless exactly one getCampaignDetail call was made, and that call has to
        // carry "c-7".
        assertEquals(listOf("getCampaignDetail", "c-7"), log.calls.single { it[0] == "getCampaignDetail" })
        // The 404 error from getCampaignDetail leads to the NOT_FOUND page state.
        assertEquals(CampaignDetailViewModel.PageState.NOT_FOUND, vm.state.pageState)
        // Without a loaded campaign the donate button opens nothing.
        vm.handleIntent(CampaignDetailAction.DonateClicked)
        // effects.value stays null: neither the load nor the tap posted an effect.
        assertEquals(null, vm.effects.value)
    }
}

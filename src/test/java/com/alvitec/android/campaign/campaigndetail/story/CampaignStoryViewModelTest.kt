/*
 * Builds a CampaignStoryViewModel from real use cases wired to dynamic-proxy fakes, then drives it
 * with intents and reads the one-shot effects from its effects holder. Coroutine work runs on
 * Dispatchers.Unconfined, and the main looper is idled after the status reload so that results
 * posted there arrive before the next tap. The schedule repository fake carries the only data that
 * changes between the two taps: its answer holds activeSchedule, which turns the same auto-donate
 * tap from activation into reactivation.
 */
package com.alvitec.android.campaign.campaigndetail.story

import android.app.Application
import android.os.Looper
import app.campaign.repository.CampaignRepository
import app.darkmode.DarkModeStatus
import app.donation2.CampaignSchedule
import app.network.result.ApiState
import app.schedule.ScheduleInterval
import app.schedule.ScheduleStatus
import app.tracking.AppsFlyerEventTracker
import app.tracking.EcommerceEventTracker
import app.user.usecase.GetAndSaveUserDetail
import app.user.usecase.GetUserSession
import app.zenlavio.ZenlavioType
import campaign.detail2.ContributorTitleProvider
import campaign.interactor.CampaignPageInteractor
import campaign.interactor.DonorRepository
import campaign.interactor.GetCampaignDetails
import campaign.interactor.GetCampaignSummary
import campaign.interactor.GetCampaignUpdatesInteractor
import campaign.interactor.PendingParamsUseCase
import com.alvitec.android.campaign.analytics.TrackCampaignDetailV2Clevertap
import com.alvitec.android.campaign.api.model.StoryParam
import com.alvitec.android.campaign.campaigndetail.story.CampaignStoryViewModel.Effect
import com.alvitec.android.campaign.campaigndetail.story.CampaignStoryViewModel.Intent
import com.alvitec.android.evsaza.api.data.ActivateEvsaZaParam
import com.alvitec.commonmodel.CampaignType
import com.alvitec.commonmodel.KtbsTime
import com.alvitec.commonmodel.evsaza.EvsaZaType
import evsaza.usecase.CancelScheduleUseCase
import evsaza.usecase.GetScheduleListUseCase
import insurance.usecase.membership.ContributorCountUseCase
import insurance.usecase.membership.ContributorUsersUseCase
import insurance.usecase.membership.FetchMembershipStatusUseCase
import insurance.usecase.membership.PurchasePendingUseCase
import insurancetracking.TrackInsurance
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import mimezo.interactor.GetMimezoUseCase
import norvira.CampaignViewMapper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import program.CodeProgram
import welsator.GetWelsaTorData

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CampaignStoryViewModelTest {

    /**
     * Answers an interface method from answers by method name alone, so every overload gets the
     * same answer. Methods not named there return false when their return type is a primitive
     * boolean, and null otherwise. A null returned for another primitive type, such as Int, throws
     * when the proxy returns, so only interfaces whose called methods return objects or booleans
     * can be faked this way.
     */
    private inline fun <reified T> fake(answers: Map<String, Any?> = emptyMap()): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            if (method.name in answers) answers[method.name] else if (method.returnType == Boolean::class.javaPrimitiveType) false else null
        } as T

    private val interval = CampaignSchedule.Interval(true, 10_000L)
    /**
     * Schedule id 7 with ACTIVE status and DAILY interval. The test later expects id 7 as the
     * reactivation param's scheduleId, which ties this fake answer to the asserted effect.
     */
    private val activeSchedule = CampaignSchedule(
        7, "Sedekah harian", ScheduleStatus.ACTIVE, ScheduleInterval.DAILY, null, null, KtbsTime(7, 0),
        20_000L, 3, false, interval, interval, interval,
    )

    /**
     * Every collaborator is wired by hand: real use cases share one repository fake, all
     * dispatchers are Unconfined, and plain fakes fill the slots where the test needs no data.
     * Whatever the arguments, the schedule fake answers submitFeedback with a success holding
     * activeSchedule and hasActiveSchedule with true. Its other methods return null or false.
     */
    private fun viewModel(): CampaignStoryViewModel {
        val repository = fake<CampaignRepository>()
        val schedules = fake<evsaza.repository.ScheduleRepository>(
            mapOf("submitFeedback" to ApiState.SuccessState.DataState(activeSchedule), "hasActiveSchedule" to true),
        )
        // The same provider instance goes to the mapper and to the loader.
        val titles = ContributorTitleProvider(fake(), fake())
        val loader = GetWelsaTorData(
            Dispatchers.Unconfined, repository, DonorRepository(repository),
            ContributorUsersUseCase(fake()), ContributorCountUseCase(fake()),
            CampaignPageInteractor(repository, Dispatchers.Unconfined),
            GetMimezoUseCase(fake(), Dispatchers.Unconfined), GetCampaignDetails(repository),
            PendingParamsUseCase(repository), GetCampaignUpdatesInteractor(repository),
            FetchMembershipStatusUseCase(fake()), GetCampaignSummary(repository),
            GetScheduleListUseCase(schedules), CancelScheduleUseCase(schedules),
            CampaignViewMapper(fake(), titles, fake()), titles, fake(), fake(), fake(),
        )
        // The string fake answers getString and getString2 with placeholder text, and the
        // dark-mode fake reports DISABLED. Without these answers the generic fake would return
        // null for those calls.
        return CampaignStoryViewModel(
            Dispatchers.Unconfined, loader, PurchasePendingUseCase(fake()), fake(), TrackInsurance(fake()),
            GetUserSession(fake()),
            TrackCampaignDetailV2Clevertap(fake(), fake(), GetAndSaveUserDetail(fake(), fake()), Dispatchers.Unconfined),
            AppsFlyerEventTracker(fake()), EcommerceEventTracker(fake()), fake(),
            fake(mapOf("getString" to "teks", "getString2" to "teks")),
            fake(mapOf("getStatus" to DarkModeStatus.DISABLED)),
        )
    }

    /**
     * The activation effect below expects the campaign id c-1 and the title Bantu Ani, and it
     * reads them from this param.
     */
    private val param = StoryParam(
        StoryParam.StoryData("1 Jan", "Cerita", "c-1", "Bantu Ani", "img.png", "z-1", "bantu-ani"),
        StoryParam.CreateDonationData(
            "c-1", "Bantu Ani", "regular", "img.png", "z-1", "Yayasan", 2, "Kesehatan", 0f,
            false, true, true, ZenlavioType.ORGANIZATION, "", "",
        ),
        null, CampaignType.REGULAR, false, false, "", 0L,
    )

    // Auto-donate from the story: with no schedule it opens activation; after the status reload
    // brings an active schedule, the same tap opens reactivation of that schedule.
    @Test
    fun autoDonateActivatesThenReactivatesAfterReload() {
        val viewModel = viewModel()
        // ViewCreated must come first because it hands over the param that the later taps build
        // their dialog params from.
        viewModel.handleIntent(Intent.ViewCreated(param))

        viewModel.handleIntent(Intent.OnAutoDonateClicked)
        assertEquals(
            Effect.OpenActivateScheduleDialog(
                ActivateEvsaZaParam.ActivateSchedule(
                    "c-1", "Bantu Ani", EvsaZaType.CAMPAIGN, true, ScheduleInterval.DAILY, CodeProgram.UNKNOWN,
                ),
            ),
            viewModel.effects.value!!.takeOnce(),
        )

        // The reload goes through the schedule fake, which reports an active schedule. Idling the
        // main looper lets any result posted to the main thread reach the state before the next
        // tap reads it.
        viewModel.handleIntent(Intent.OnReloadEvsaZaStatus)
        shadowOf(Looper.getMainLooper()).idle()
        viewModel.handleIntent(Intent.OnAutoDonateClicked)
        // The cast itself checks the effect's kind: a different effect fails here with a
        // ClassCastException instead of an assertEquals message.
        val effect = viewModel.effects.value!!.takeOnce() as Effect.OpenReactivateScheduleDialog
        // The 7 comes from activeSchedule's id and c-1 from the param's campaign id.
        assertEquals(7 to "c-1", effect.param.scheduleId to effect.param.target)
    }
}

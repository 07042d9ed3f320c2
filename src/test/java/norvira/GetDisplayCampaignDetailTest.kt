/*
 * Checks what GetDisplayCampaignDetail emits when the campaign repository answers a detail request
 * with an error object instead of a campaign. The leaf collaborators are JDK dynamic proxies built
 * by service; only a call named getCampaignDetail gets the given result, and the proxy records the
 * slug it was asked for. The real trackers, mappers and use cases are wired over those proxies.
 * Dispatchers.Unconfined is passed wherever a dispatcher is taken, so runBlocking with toList
 * collects every emitted action on the test thread.
 */
package norvira

import analytics4.EventSink
import analytics4.FacebookAnalytics
import app.auth.CampaignInfo
import app.campaign.model2.CampaignDetailV2Error
import app.campaign.repository.CampaignRepository
import app.common.resource.StringResources
import app.insurance.repository.InsuranceRepository
import app.tracking.AppsFlyerEventTracker
import app.tracking.EcommerceEventTracker
import app.tracking.FacebookEventTracker
import app.user.repository.AuthenticationRepository
import app.user.repository.PaymentRepository
import app.user.usecase.GetAndSaveUserDetail
import campaign.detail2.ContributorTitleProvider
import campaign.interactor.CampaignIdUseCase
import campaign.interactor.GetCampaignFlag
import campaign.interactor.ZenlavioUserUseCase
import com.alvitec.android.campaign.analytics.TrackCampaignDetailV2Clevertap
import com.alvitec.android.campaign.api.model.CampaignDetailIntentParam
import formatting.StringFormatter
import insurance.usecase.membership.PurchasePendingUseCase
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import wallet.share.ShareEventHandler

/** Opening a campaign that the server does not give: a gone campaign and a failed load. */
class GetDisplayCampaignDetailTest {
    /**
     * Slugs passed to getCampaignDetail, in call order, shared by every proxy the class builds;
     * JUnit makes a new instance for each test method, so the list starts empty in each test.
     */
    private val requested = mutableListOf<String>()

    // Answers getCampaignDetail with the given result and records the slug asked for; any other
    // call answers null.
    private inline fun <reified T> service(detail: Any? = null): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            if (method.name == "getCampaignDetail") {
                // The non-null assertion and the String cast make the test error out if the first
                // argument is missing or is not a slug string.
                requested += args!![0] as String
                // Methods other than getCampaignDetail get null, which only works for object
                // return types; a proxy whose method returns a primitive throws
                // NullPointerException on null.
                detail
            } else null
        } as T

    /**
     * One repository proxy is shared by CampaignIdUseCase, GetCampaignFlag and
     * ZenlavioUserUseCase, so a getCampaignDetail call from any of them is recorded in requested
     * and answered with result.
     */
    private fun useCase(result: CampaignDetailV2Error): GetDisplayCampaignDetail {
        val repository = service<CampaignRepository>(result)
        val sink = service<EventSink>()
        // The same GetAndSaveUserDetail instance goes to the tracking helper and to the use case
        // itself.
        val userDetail = GetAndSaveUserDetail(service<PaymentRepository>(), service<AuthenticationRepository>())
        // One formatter proxy is shared by the Facebook tracker, the contributor title provider,
        // the item mapper and the use case.
        val formatter = service<StringFormatter>()
        return GetDisplayCampaignDetail(
            CampaignIdUseCase(repository),
            TrackCampaignDetailV2Clevertap(sink, service<ShareEventHandler>(), userDetail, Dispatchers.Unconfined),
            FacebookEventTracker(service<FacebookAnalytics>(), formatter),
            EcommerceEventTracker(sink),
            AppsFlyerEventTracker(sink),
            userDetail,
            GetCampaignFlag(repository, Dispatchers.Unconfined),
            ZenlavioUserUseCase(repository),
            PurchasePendingUseCase(service<InsuranceRepository>()),
            CampaignDetailItemMapper(
                service<CampaignItemFactory>(),
                service<CampaignInfo>(),
                ContributorTitleProvider(service<StringResources>(), formatter),
                formatter,
            ),
            Dispatchers.Unconfined,
            service<CampaignInfo>(),
            formatter,
        )
    }

    @Test
    fun aCampaignTheServerNoLongerHasShowsTheNotFoundPage() = runBlocking {
        val actions = useCase(CampaignDetailV2Error(404, "not found"))
            .execute(CampaignDetailIntentParam.InitiativePage("c-7")).toList()

        // Exactly one request, for the slug inside the InitiativePage param, so the 404 is not
        // followed by a second load.
        assertEquals(listOf("c-7"), requested)
        assertEquals(
            listOf(
                GetDisplayCampaignDetail.CampaignDetailAction.ShowFullPageLoading,
                GetDisplayCampaignDetail.CampaignDetailAction.ShowFullPageError404,
            ),
            actions,
        )
    }

    @Test
    fun anyOtherFailureShowsTheErrorPage() = runBlocking {
        // Status 500 stands for any code other than 404.
        val actions = useCase(CampaignDetailV2Error(500, "server down"))
            .execute(CampaignDetailIntentParam.InitiativePage("c-8")).toList()

        assertEquals(GetDisplayCampaignDetail.CampaignDetailAction.ShowFullPageError, actions.last())
        // With two actions in all, only one action can come before ShowFullPageError.
        assertEquals(2, actions.size)
    }
}

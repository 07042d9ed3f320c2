/*
 * Gathers the campaign feature's dependencies from global holders and passes them to a new
 * CampaignComponent. Each call reads every holder again and builds a new component, and nothing is
 * cached here. Lazy holders are forced with .value, so their initializers may run during this
 * call.
 */
package app.campaign.di

import app.auth.CampaignApiHolder
import app.evsaza.di.EvsaZaApiHolder
import app.campaign.component.RepositoryComponentHolder
import app.common.di.CommonApiHolder
import app.di14.ContainerHolder
import app.core.di.CoreComponentHolder
import app.deeplink.DeepLinkComponentHolder
import app.dependency.holder.HelpApiHolder
import app.feature.contract.InsuranceModule
import app.component4.AppGraphHolder
import app.help.network.AnalyticsComponentHolder
import app.di2.ComponentLocator
import app.module.DonationApiHolder
import app.payment.di.PaymentComponentProvider
import app.di11.ComponentProvider
import app.core.di2.CoreComponentHolder as WebComponentHolder
import app.mimezo.MimezoApiHolder
import explore.ExploreApiHolder
import search.SearchApiHolder
import video.api.locator.VideoApiHolder

object DependencyFactory {
    /**
     * The values are read in one order but passed in another. When adding a dependency, match its
     * slot in the CampaignComponent constructor, not its place in this list.
     */
    fun buildDependencies(): CampaignComponent {
        val evsaZaService = EvsaZaApiHolder.apiComponent
        val commonService = CommonApiHolder.commonApi
        val analyticsComponent = AnalyticsComponentHolder.analyticsComponent
        // This value is passed below with an unchecked cast to app.auth.CampaignDetail, which
        // throws ClassCastException while building if the holder returns another type.
        val appCampaignService = CampaignApiHolder.campaignApi
        val appComponent = RepositoryComponentHolder.repositoryComponent
        val coreComponent = CoreComponentHolder.coreComponent
        val deepLinkComponent = DeepLinkComponentHolder.deepLinkComponent
        val donationService = DonationApiHolder.apiComponent
        // Resolved but not passed to the component
        ContainerHolder.getContainer()
        // The lazy holders are resolved here; the others are read as they stand.
        val exploreService = ExploreApiHolder.exploreApi.value
        val helpService = HelpApiHolder.helpApi
        val insuranceService = InsuranceModule.getComponent()
        val paymentService = PaymentComponentProvider.component
        // WebComponentHolder is app.core.di2.CoreComponentHolder under an alias. It is separate
        // from the CoreComponentHolder that supplies coreComponent above.
        val paymentRouter = WebComponentHolder.getCoreComponent()
        // Resolved but not passed to the component
        SearchApiHolder.searchApi.value
        val mimezoService = MimezoApiHolder.apiLazy.value
        val appGraphService = AppGraphHolder.appGraph.value
        val separatedRouter = ComponentLocator.getComponent()
        val videoService = VideoApiHolder.videoApiComponent
        // This ComponentProvider is the explicitly imported app.di11 one, which takes precedence
        // over the class of the same name in this package.
        val appService = ComponentProvider.component

        // CampaignComponent is a Java class, so the values go in its constructor's order.
        return CampaignComponent(
            analyticsComponent,
            evsaZaService,
            commonService,
            appCampaignService as app.auth.CampaignDetail,
            appComponent,
            coreComponent,
            deepLinkComponent,
            separatedRouter,
            exploreService,
            helpService,
            insuranceService,
            appService,
            paymentService,
            mimezoService,
            appGraphService,
            donationService,
            videoService,
            paymentRouter
        )
    }
}

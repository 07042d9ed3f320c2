package app.campaign.di

import app.auth.CampaignApiHolder
import app.evsaza.di.EvsaZaApiHolder
import app.campaign.component.RepositoryComponentHolder
import app.common.di.CommonApiHolder
import app.di14.ContainerHolder
import app.core.di.CoreComponentHolder
import app.deeplink2.DeepLinkRegistry
import app.dependency.holder.HelpApiHolder
import app.feature.contract.InsuranceModule
import app.component4.AppGraphHolder
import app.help.network.AnalyticsComponentHolder
import app.di2.ComponentLocator
import app.module.DonationApiHolder
import app.payment.component.PaymentComponentHolder
import app.payment.di.PaymentComponentProvider
import app.service.AppServiceHolder
import app.mimezo.MimezoApiHolder
import explore.ExploreApiHolder
import search.SearchApiHolder
import video.api.locator.VideoApiHolder

object DependencyFactory {
    /**
     * Reads every holder once, when this is called. The holders read through .value are resolved here,
     * at build time, not later when the component first uses them.
     */
    fun buildDependencies(): CampaignComponent {
        // Holders are read in this order, so any holder that initializes on first access does so in
        // this order. Reordering these lines changes which one starts first.
        val evsaZaService = EvsaZaApiHolder.apiComponent
        val commonService = CommonApiHolder.commonApi
        val analyticsComponent = AnalyticsComponentHolder.analyticsComponent
        val appCampaignService = CampaignApiHolder.campaignApi
        val appComponent = RepositoryComponentHolder.repositoryComponent
        val coreComponent = CoreComponentHolder.coreComponent
        val deepLinkComponent = DeepLinkRegistry.deepLinkComponent
        val donationService = DonationApiHolder.apiComponent
        // Resolved but not passed to the component
        ContainerHolder.container
        // The values read through .value are the resolved values. The others are the holder objects as
        // they stand.
        val exploreService = ExploreApiHolder.exploreApi.value
        val helpService = HelpApiHolder.helpApi.value
        val insuranceService = InsuranceModule.insuranceComponent.value
        val paymentService = PaymentComponentHolder.component
        val paymentRouter = PaymentComponentProvider.router
        // Resolved but not passed to the component
        SearchApiHolder.searchApi.value
        val mimezoService = MimezoApiHolder.apiLazy.value
        val appGraphService = AppGraphHolder.appGraph.value
        val separatedRouter = ComponentLocator.component
        val videoService = VideoApiHolder.videoApiComponent.value
        val appService = AppServiceHolder.appService

        // Named arguments bind each value to its parameter, so the order of the reads above is
        // independent of the constructor's parameter order. Every value read into a local is passed
        // on; the two unassigned reads above are not.
        return CampaignComponent(
            analyticsComponent = analyticsComponent,
            evsaZaService = evsaZaService,
            commonService = commonService,
            appCampaignService = appCampaignService,
            appComponent = appComponent,
            coreComponent = coreComponent,
            deepLinkComponent = deepLinkComponent,
            donationService = donationService,
            exploreService = exploreService,
            helpService = helpService,
            insuranceService = insuranceService,
            paymentService = paymentService,
            paymentRouter = paymentRouter,
            mimezoService = mimezoService,
            appGraphService = appGraphService,
            separatedRouter = separatedRouter,
            videoService = videoService,
            appService = appService
        )
    }
}

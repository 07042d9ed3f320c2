/*
 * Assembles the app's ViewModelComponent by passing a Dagger-generated builder one dependency
 * object from each feature module's holder, provider or locator, then calling build(). Every value
 * is read when createComponent runs, so those holders must already hold usable instances by then.
 * Some holders are read through `.value`, others through getter calls or plain properties.
 * Same-named holders from other packages, such as donation.core, recurring and the two wallet
 * holders, are written with their full package names to keep them apart.
 */
package app.di9

import app.api.di.ApiComponentHolder
import app.auth.CampaignApiHolder
import app.evsaza.di.EvsaZaApiHolder
import app.core.di.CoreComponentHolder
import app.deeplink.DeepLinkComponentHolder
import app.di14.ContainerHolder
import app.feature.contract.InsuranceModule
import app.di2.ComponentLocator
import app.help.network.AnalyticsComponentHolder
import app.inbox.callback.InboxComponentHolder
import app.inbox.data.OnBoardingComponentHolder
import app.insurance.di.ComponentHolder
import app.islamic.IslamicApiProvider
import app.di17.DependencyGraphHolder
import app.module.DonationApiHolder
import app.module.di.ModuleDependenciesHolder
import app.payment.di.PaymentComponentProvider
import app.personalization2.PersonalizationComponentHolder
import app.player.contract.HomeApiProvider
import app.di11.ComponentProvider
import app.session.SessionApiHolder
import zakat.ZakatApiProvider
import video.api.locator.VideoApiHolder

/**
 * Being an object, this factory holds no state of its own; it only reads from the holders it
 * names.
 */
object AppComponentFactory {
    /**
     * Each call runs the builder again and returns a new component, because nothing here caches
     * the result.
     */
    fun createComponent(): ViewModelComponent {
        // Dagger's generated build() fails when a dependency the component requires was never set,
        // so every setter a new component dependency needs must be added to this chain.
        return DaggerViewModelComponent.builder()
            .analyticsComponent(AnalyticsComponentHolder.analyticsComponent)
            .apiComponent(ApiComponentHolder.apiComponent)
            .evsaZaDependencies(EvsaZaApiHolder.apiComponent)
            .moduleDependencies(ModuleDependenciesHolder.dependencies)
            .campaignApi(CampaignApiHolder.campaignApi)
            .coreComponent(CoreComponentHolder.coreComponent)
            .deepLinkComponent(DeepLinkComponentHolder.deepLinkComponent)
            .donationModuleComponent(DonationApiHolder.apiComponent)
            .donationComponent(ContainerHolder.getContainer())
            .homeApi(HomeApiProvider.homeApi)
            .insuranceApi(ComponentHolder.componentLazy.value)
            .inboxApiComponent(InboxComponentHolder.inboxApiComponent.value)
            .insuranceComponent(InsuranceModule.getComponent())
            .servicesComponent(ComponentProvider.component)
            .islamicApi(IslamicApiProvider.islamicApi.value)
            .donationCoreComponent(donation.core.di.ComponentHolder.component)
            .onboardingApiComponent(OnBoardingComponentHolder.onBoardingApiComponent.value)
            .paymentApi(PaymentComponentProvider.component)
            .recurringApi(recurring.di.ComponentHolder.component)
            .personalizationComponent(PersonalizationComponentHolder.componentLazy.value)
            .appComponentApi(DependencyGraphHolder.graph.value)
            .viewStateSource(SessionApiHolder.sessionApi)
            .featureComponent(ComponentLocator.getComponent())
            .videoPlayerComponent(VideoApiHolder.videoApiComponent)
            .externalWalletComponent(app.di.component.WalletComponentHolder.getWalletComponent())
            .internalWalletComponent(wallet.di.WalletComponentHolder.get())
            .zakatApi(ZakatApiProvider.zakatApi.value)
            .build()
    }
}

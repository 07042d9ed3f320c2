package app.feature.registry

import app.common.provider.Provider
import app.common.provider.ServiceRegistry
import app.component.FeatureComponentProvider
import app.component5.ComponentFactory as InboxComponentFactory
import app.core.di.ModuleComponentProvider
import app.deeplink2.DeepLinkComponent
import app.deeplink2.DeepLinkComponentImpl
import app.dependency.holder.DependencyHolder
import app.di2.ComponentLocator
import app.feature.contract.ScreenDependencies
import app.help.module.DonationComponentFactory
import app.help.network.AnalyticsComponentHolder
import app.inbox.callback.ContentProvider
import app.inbox.data.RepositoryHolder
import app.main.deeplink.DeepLinkInjector
import app.payment.di.PaymentApiComponent
import app.payment.di.PaymentApiComponentImpl
import app.payment.intent.PaymentIntentFactory
import app.player.contract.DataSourceProvider
import app.session.ViewStateSource
import app.share3.ShareNavigator
import app.video.di.ScreenComponentBuilder
import insurance.di.DeepLinkComponentProvider
import session.di.PersonalizationComponentProvider
import video.api.locator.ScreenComponentApi

/**
 * Registers in the ServiceRegistry the feature components that the holders look up there
 * (OnBoardingComponentHolder, HelpApiHolder, HomeApiProvider, VideoApiHolder, InsuranceModule,
 * SessionApiHolder, InboxComponentHolder, DeepLinkComponentHolder, PaymentComponentProvider). Each provider builds its
 * component only when a holder first asks, so the graphs it reads must be set by then.
 */
object FeatureServiceRegistrations {
    fun register() {
        val services = ServiceRegistry.services
        services[RepositoryHolder::class.java] = ModuleComponentProvider()
        services[DependencyHolder::class.java] = DonationComponentFactory()
        services[DataSourceProvider::class.java] = FeatureComponentProvider()
        services[ScreenComponentApi::class.java] = ScreenComponentBuilder()
        services[ScreenDependencies::class.java] = DeepLinkComponentProvider()
        services[ViewStateSource::class.java] = PersonalizationComponentProvider()
        services[ContentProvider::class.java] = InboxComponentFactory()
        services[PaymentApiComponent::class.java] = Provider { PaymentApiComponentImpl(PaymentIntentFactory(), ComponentLocator.getComponent()) }
        // The deep-link handler routes over the Application's delegate, opens the main screen when
        // nothing is pending, and reports failures to the crash sink (the tertiary one).
        services[DeepLinkComponent::class.java] = Provider {
            DeepLinkComponentImpl(
                DeepLinkInjector.deepLinkComponent.getDelegate(),
                ShareNavigator(),
                AnalyticsComponentHolder.analyticsComponent.getTertiarySink(),
                AnalyticsComponentHolder.analyticsComponent.getUpdateUtm(),
            )
        }
    }
}

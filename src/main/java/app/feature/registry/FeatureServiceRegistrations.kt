package app.feature.registry

import account.intent.AccountIntentFactory
import analytics.AnalyticsTracker
import app.common.provider.Provider
import app.common.provider.ServiceRegistry
import app.component.FeatureComponentProvider
import app.component5.ComponentFactory as InboxComponentFactory
import app.core.di.CoreComponentHolder
import app.core.di.ModuleComponentProvider
import app.deeplink2.DeepLinkComponent
import app.deeplink2.DeepLinkComponentImpl
import app.dependency.holder.DependencyHolder
import app.evsaza.RemoteEvsaZaConfig
import app.di2.ComponentLocator
import app.feature.contract.ScreenDependencies
import app.help.module.DonationComponentFactory
import app.help.network.AnalyticsComponentHolder
import app.help.network.HelpNetworkComponentHolder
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
import com.alvitec.android.evsaza.service.data.remote.EvsaZaRemoteDataSourceImpl
import com.alvitec.android.evsaza.service.data.remote.EvsaZaService
import evsaza.EvsaZaLocalDataSourceImpl
import evsaza.repository.EvsaZaRepositoryImpl
import insurance.di.DeepLinkComponentProvider
import schedule.ScheduleComponent
import schedule.ScheduleComponentImpl
import session.di.PersonalizationComponentProvider
import video.api.locator.ScreenComponentApi

/**
 * Registers in the ServiceRegistry the feature components that the holders look up there
 * (OnBoardingComponentHolder, HelpApiHolder, HomeApiProvider, VideoApiHolder, InsuranceModule,
 * SessionApiHolder, InboxComponentHolder, DeepLinkComponentHolder, PaymentComponentProvider, ModuleHolder,
 * AnalyticsApiHolder). Each provider builds its component only when a holder first asks, so the graphs it
 * reads must be set by then.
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
        // The account API that the home component reads (AnalyticsApiHolder).
        services[AnalyticsTracker::class.java] = Provider { AnalyticsTracker { AccountIntentFactory() } }
        services[PaymentApiComponent::class.java] = Provider { PaymentApiComponentImpl(PaymentIntentFactory(), ComponentLocator.getComponent()) }
        // The auto-donation schedule graph: the evsaza repository over the app's preferences and the
        // main API server (as the other katresnan services), with the analytics graph's UTM.
        services[ScheduleComponent::class.java] = Provider {
            val core = CoreComponentHolder.coreComponent
            val config = RemoteEvsaZaConfig(core.remoteConfig())
            val remote = EvsaZaRemoteDataSourceImpl(
                core.getNetwork().create(EvsaZaService::class.java),
                AnalyticsComponentHolder.analyticsComponent.getEventSink2(),
            )
            val local = EvsaZaLocalDataSourceImpl(HelpNetworkComponentHolder.cacheComponent.getPreferences())
            ScheduleComponentImpl(
                config,
                EvsaZaRepositoryImpl(config, local, remote, core.dateFormatter(), core.stringFormatter()),
                core.stringResources(),
            )
        }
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

/*
 * Wires the EvsaZa dependencies by hand. init turns the injected components into providers and
 * wraps three of them with DoubleCheckProvider.of. The getters then read from those wrapped
 * providers and null-check the result. The nested classes adapt a single component method or
 * property to DependencyProvider and query the component again on each get(). Only coreComponent
 * and module are kept as properties; the other components are used only during init.
 */
package app.evsaza.di2

import analytics4.AnalyticsProviders
import analytics4.EventSink
import app.evsaza.di.EvsaZaDependencies
import app.evsaza.module.EvsaZaModule
import app.evsaza.stop.GetEvsaZaEntryStateImpl
import app.evsaza.ui3.EvsaZaNavigatorImpl
import app.evsaza.ui3.FactoryProvider
import app.di10.DependencyProvider
import app.di10.DoubleCheckProvider
import app.common.util.CommonUtils
import app.deeplink2.ProviderFactory
import app.di2.FeatureComponent
import app.di5.CoreComponent
import schedule.ScheduleComponent as AppComponentApi
import app.user.repository.PaymentRepository
import evsaza.usecase.GetScheduleStatusUseCase
import bradavex.EvsaZaMinimumAmountRepository
import donation.analytics.DonationAnalyticsTracker
import donation.analytics.DonationServiceFactory
import kotlinx.coroutines.CoroutineDispatcher as IoDispatcher
/**
 * Hand-wired EvsaZaDependencies. The provider vals have no initializer, so init must assign
 * each one before any getter can run.
 */
class EvsaZaComponentImpl(
    val module: EvsaZaModule,
    val coreComponent: CoreComponent,
    appComponent: AppComponentApi,
    analyticsComponent: AnalyticsProviders,
    feature: FeatureComponent,
) : EvsaZaDependencies {

    /**
     * Backs getNavigator. init assigns it from the shared FactoryProvider instance, so no
     * component input goes into the navigator.
     */
    val evsaZaRepositoryProvider: DependencyProvider<EvsaZaNavigatorImpl>

    override fun getNavigator(): EvsaZaNavigatorImpl {
            // The result passes checkNonNullProvidesReturn before it is returned. All three
            // provider-backed getters follow this pattern.
            val impl = evsaZaRepositoryProvider.get()
            CommonUtils.checkNonNullProvidesReturn(impl)
            return impl
        }

    /**
     * Backs getRepository. It is built in init from the schedule status use case provider and the
     * IO dispatcher provider.
     */
    val campaignRepositoryProvider: DependencyProvider<GetEvsaZaEntryStateImpl>
    override fun getRepository(): GetEvsaZaEntryStateImpl {
            val impl = campaignRepositoryProvider.get()
            CommonUtils.checkNonNullProvidesReturn(impl)
            return impl
        }

    /**
     * Backs getLogger. It is built in init from the primary event sink provider and the payment
     * repository provider.
     */
    val donationUseCaseProvider: DependencyProvider<DonationAnalyticsTracker>

    override fun getLogger(): DonationAnalyticsTracker {
            val impl = donationUseCaseProvider.get()
            CommonUtils.checkNonNullProvidesReturn(impl)
            return impl
        }

    /**
     * Unlike the other getters, this one creates a new EvsaZaMinimumAmountRepository on
     * every access and calls remoteConfigProvider() each time.
     */
    override fun getAnalytics(): EvsaZaMinimumAmountRepository {
            // This getter can reach coreComponent only because coreComponent is a val property.
            // appComponent, analyticsComponent and feature are plain constructor parameters, so
            // they are not available here.
            return EvsaZaMinimumAmountRepository(coreComponent.remoteConfigProvider())
        }


    /**
     * The component-backed providers are local values that only the factories capture. They hold
     * component references rather than resolved objects, so each lookup happens when a factory
     * calls get().
     */
    init {
        evsaZaRepositoryProvider =
            DoubleCheckProvider.of(FactoryProvider.InstanceHolder.INSTANCE as DependencyProvider<EvsaZaNavigatorImpl>)
        val getScheduleStatusUseCaseProvider: DependencyProvider<GetScheduleStatusUseCase> =
            EvsaZaComponentImpl.AppComponentProvider(appComponent)
        val ioDispatcherProvider: DependencyProvider<IoDispatcher> =
            EvsaZaComponentImpl.CoreServiceProvider(coreComponent)
        // ProviderFactory receives the two providers themselves, not the use case or dispatcher
        // they yield.
        campaignRepositoryProvider = DoubleCheckProvider.of(
            ProviderFactory(
                getScheduleStatusUseCaseProvider, ioDispatcherProvider, 1
            ) as DependencyProvider<GetEvsaZaEntryStateImpl>)
        val binder: DependencyProvider<EventSink> =
            EvsaZaComponentImpl.AnalyticsServiceProvider(analyticsComponent)
        val paymentRepositoryProvider: DependencyProvider<PaymentRepository> =
            EvsaZaComponentImpl.PlatformServiceProvider(feature)
        // DonationServiceFactory gets the event sink and payment repository as providers, in that
        // order.
        donationUseCaseProvider = DoubleCheckProvider.of(
            DonationServiceFactory(binder, paymentRepositoryProvider, 0) as DependencyProvider<DonationAnalyticsTracker>)
    }


    /**
     * Calls getScheduleStatusUseCase on every get() and checks the value with
     * checkNonNullComponentReturn. The getters above use the Provides variant of that check
     * instead.
     */
    class AppComponentProvider(val appComponent: AppComponentApi) :
        DependencyProvider<GetScheduleStatusUseCase> {
        override fun get(): GetScheduleStatusUseCase {
            val getScheduleStatusUseCase = appComponent.getScheduleStatusUseCase()
            CommonUtils.checkNonNullComponentReturn(getScheduleStatusUseCase)
            return getScheduleStatusUseCase
        }
    }

    /**
     * Fetches ioDispatcher from coreComponent on each get(), with the same non-null check.
     */
    class CoreServiceProvider(val coreComponent: CoreComponent) :
        DependencyProvider<IoDispatcher> {
        override fun get(): IoDispatcher {
            val ioDispatcher = coreComponent.ioDispatcher()
            CommonUtils.checkNonNullComponentReturn(ioDispatcher)
            return ioDispatcher
        }
    }

    /**
     * Returns the analytics component's primary sink on each get(); the sink is null-checked
     * before it is handed back.
     */
    class AnalyticsServiceProvider(val analyticsComponent: AnalyticsProviders) :
        DependencyProvider<EventSink> {
        override fun get(): EventSink {
            val eventSink = analyticsComponent.getPrimarySink()
            CommonUtils.checkNonNullComponentReturn(eventSink)
            return eventSink
        }
    }

    /**
     * Reads the paymentRepository property of the feature component anew on each get().
     */
    class PlatformServiceProvider(val platformComponent: FeatureComponent) :
        DependencyProvider<PaymentRepository> {
        override fun get(): PaymentRepository {
            val paymentRepository = platformComponent.paymentRepository
            CommonUtils.checkNonNullComponentReturn(paymentRepository)
            return paymentRepository
        }
    }
}

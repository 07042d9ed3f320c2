/*
 * Turns single getters of the source, analytics, feature and core components into javax.inject
 * providers. DonationComponent passes them to HelpFormViewModelFactory in a fixed order: config,
 * status, session, profile, help, then account.
 */
package app.help.module

import analytics4.AnalyticsProviders
import analytics4.EventSink
import app.common.resource.StringResources
import app.di12.ComponentSource
import app.di2.FeatureComponent
import app.di5.CoreComponent
import app.user.usecase.GetAndSaveUserDetail
import help.interactor.GetFaqCategories
import help.interactor.SubmitHelpForm
import javax.inject.Provider
import kotlinx.coroutines.CoroutineDispatcher

/**
 * The providers that the help form's view model factory reads; each asks its component again on
 * every get().
 */
object HelpModuleProviders {
    /**
     * Yields the source component's FAQ-categories use case. StatusProvider below yields that
     * component's submit-form use case.
     */
    class ConfigProvider(private val source: ComponentSource) : Provider<GetFaqCategories> {
        override fun get(): GetFaqCategories = source.getFaqCategoriesUseCase
    }

    class StatusProvider(private val source: ComponentSource) : Provider<SubmitHelpForm> {
        override fun get(): SubmitHelpForm = source.submitHelpFormUseCase
    }

    /**
     * Yields the analytics graph's primary event sink, the same sink that DonationComponent gives
     * the help screen's action handler.
     */
    class SessionProvider(private val analytics: AnalyticsProviders) : Provider<EventSink> {
        override fun get(): EventSink = analytics.primarySink
    }

    class ProfileProvider(private val component: FeatureComponent) : Provider<GetAndSaveUserDetail> {
        override fun get(): GetAndSaveUserDetail = component.getAndSaveUserDetail()
    }

    /**
     * Yields the core component's IO dispatcher. AccountProvider below yields that component's
     * string resources.
     */
    class HelpProvider(private val core: CoreComponent) : Provider<CoroutineDispatcher> {
        override fun get(): CoroutineDispatcher = core.ioDispatcher
    }

    class AccountProvider(private val core: CoreComponent) : Provider<StringResources> {
        override fun get(): StringResources = core.stringResources
    }
}

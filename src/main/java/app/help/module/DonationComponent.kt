package app.help.module

import analytics4.AnalyticsProviders
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.core.di2.WebComponent
import app.dependency.holder.DependencyHolder
import app.di12.ComponentSource
import app.di2.FeatureComponent
import app.di5.CoreComponent
import app.help.HelpViewModelFactory
import app.help2.HelpActionHandler
import com.alvitec.android.help.main.HelpViewModel
import com.alvitec.android.web.WebNavigator
import help.form.presentation.HelpFormViewModel
import help.form.presentation.HelpFormViewModelFactory
import javax.inject.Provider
import share.intent.ShareIntentProvider

/**
 * The help screens' component, built by [DonationComponentProvider] from the app's components: it
 * makes their view model factory and hands on the web and help navigators.
 */
class DonationComponent(
    private val analyticsComponent: AnalyticsProviders,
    private val coreComponent: CoreComponent,
    private val helpApi: DependencyHolder,
    private val sourceComponent: ComponentSource,
    private val component: FeatureComponent,
    private val webComponent: WebComponent,
) {
    /** A new factory on each get(); it makes the help screen's and the help form's view models. */
    val helpCenter: Provider<ViewModelProvider.Factory> = Provider {
        HelpViewModelFactory(
            mapOf(
                HelpViewModel::class.java to Provider<ViewModel> {
                    HelpViewModel(
                        helpApi.secondaryService,
                        HelpActionHandler(analyticsComponent.primarySink, component.paymentRepository),
                    )
                },
                HelpFormViewModel::class.java to Provider<ViewModel> {
                    HelpFormViewModelFactory(
                        HelpModuleProviders.ConfigProvider(sourceComponent),
                        HelpModuleProviders.StatusProvider(sourceComponent),
                        HelpModuleProviders.SessionProvider(analyticsComponent),
                        HelpModuleProviders.ProfileProvider(component),
                        HelpModuleProviders.HelpProvider(coreComponent),
                        HelpModuleProviders.AccountProvider(coreComponent),
                    ).get() as ViewModel
                },
            )
        )
    }

    /** Hands on the web component's navigator. */
    val bus = WebDependencies()

    /** Hands on the help feature's navigator. */
    val repository = HelpDependencies()

    inner class WebDependencies {
        fun webNavigator(): WebNavigator = webComponent.webPresenter
    }

    inner class HelpDependencies {
        fun helpNavigator(): ShareIntentProvider = helpApi.primaryService
    }
}

/*
 * Collects components from several global holders and passes them into one DonationComponent.
 */
package app.help.module

import app.di12.AppComponentHolder
import app.core.di.CoreComponentHolder
import app.dependency.holder.HelpApiHolder
import app.di2.FeatureComponent
import app.di2.ComponentLocator.getComponent
import app.help.network.AnalyticsComponentHolder
import app.di12.ComponentSource

object DonationComponentProvider {
    fun createDonationComponent(): DonationComponent {
        // Read for its side effect: makes sure the app component is initialized.
        AppComponentHolder.componentLazy.value
        val analyticsComponent = AnalyticsComponentHolder.analyticsComponent
        val coreComponent = CoreComponentHolder.coreComponent
        // The lazy value is the same instance forced above, so this only reads it again, typed as
        // ComponentSource.
        val sourceComponent: ComponentSource = AppComponentHolder.componentLazy.value
        val helpApi = HelpApiHolder.helpApi
        val component: FeatureComponent = getComponent()
        // Fully qualified because this CoreComponentHolder comes from app.core.di2, not from the
        // app.core.di holder imported above.
        val webComponent = app.core.di2.CoreComponentHolder.getCoreComponent()

        // The arguments are positional, so their order must match the DonationComponent
        // constructor.
        return DonationComponent(
            analyticsComponent,
            coreComponent,
            helpApi,
            sourceComponent,
            component,
            webComponent,
        )
    }
}

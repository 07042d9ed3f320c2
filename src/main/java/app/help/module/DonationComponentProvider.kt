package app.help.module

import app.di12.AppComponentHolder
import app.core.di.CoreComponentHolder
import app.dependency.holder.HelpApiHolder
import app.di2.FeatureComponent
import feature.getComponent
import network.NetworkComponentHolder
import app.di12.ComponentSource
import web.getWebComponent

/**
 * All dependencies come from global holders and are read each time this runs.
 */
fun createDonationComponent(): DonationComponent {
    // Read for its side effect: makes sure the app component is initialized.
    AppComponentHolder.appComponent
    val analyticsComponent = NetworkComponentHolder.analyticsComponent
    val coreComponent = CoreComponentHolder.coreComponent
    val sourceComponent = ComponentSource.component
    val helpApi = HelpApiHolder.helpApi
    val component: FeatureComponent = getComponent()
    val webComponent = getWebComponent()

    // Arguments are positional, so their order must match the DonationComponent constructor's
    // parameter order.
    return DonationComponent(
        analyticsComponent,
        coreComponent,
        helpApi,
        sourceComponent,
        component,
        webComponent,
    )
}

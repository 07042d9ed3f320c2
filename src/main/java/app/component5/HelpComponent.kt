package app.component5

import D.CoreComponentHolder
import G0.BorderModifier
import app.auth.CampaignApiHolder
import app.campaign.component.RepositoryComponentHolder
import app.deeplink2.DeepLinkComponent
import app.help.network.AnalyticsComponentHolder
import app.inbox.callback.InboxComponentHolder
import app.inbox.callback.ContentProvider
import inbox.di.InboxModule
import app.inbox.di.InboxModuleDependencies
import app.module.DonationApiHolder

/**
 * Builds a new InboxComponent on every call from process-wide holders.
 */
fun getHelpComponent(): InboxComponent {
    val analyticsComponent = AnalyticsComponentHolder.analyticsComponent
    val coreComponent = CoreComponentHolder.coreComponent
    // Required dependencies that the component itself does not keep
    CampaignApiHolder.getCampaignApi()
    RepositoryComponentHolder.getRepositoryComponent()
    val deepLinkComponent = BorderModifier.deepLinkComponent
    DonationApiHolder.getApiComponent()
    // Each `as` cast throws ClassCastException if its holder returns an object of another type.
    return InboxComponent(
        analyticsComponent = analyticsComponent,
        coreComponent = coreComponent,
        deepLinkComponent = deepLinkComponent as DeepLinkComponent,
        contentProvider = InboxComponentHolder.inboxApiComponent.value,
        inboxModuleDependencies = InboxModule.inboxModule.value as InboxModuleDependencies
    )
}

/*
 * Builds an InboxComponent from values kept in global holders, reading them again on each call;
 * some holders are read and their values discarded before construction.
 */
package app.component5

import app.core.di.CoreComponentHolder
import app.deeplink.DeepLinkComponentHolder
import app.auth.CampaignApiHolder
import app.campaign.component.RepositoryComponentHolder
import app.deeplink2.DeepLinkComponent
import app.help.network.AnalyticsComponentHolder
import app.inbox.callback.InboxComponentHolder
import app.inbox.callback.ContentProvider
import inbox.di.InboxModule
import app.module.DonationApiHolder

fun getHelpComponent(): InboxComponent {
    val analyticsComponent = AnalyticsComponentHolder.analyticsComponent
    val coreComponent = CoreComponentHolder.coreComponent
    // Required dependencies that the component itself does not keep
    CampaignApiHolder.campaignApi
    // Reading value creates the lazy repository component now, even though the result is thrown
    // away.
    RepositoryComponentHolder.lazyRepositoryComponent.value
    val deepLinkComponent = DeepLinkComponentHolder.deepLinkComponent
    DonationApiHolder.apiComponent
    // The cast throws ClassCastException when the deep-link holder holds another type.
    return InboxComponent(
        analyticsComponent,
        coreComponent,
        deepLinkComponent as DeepLinkComponent,
        InboxComponentHolder.inboxApiComponent.value,
        InboxModule.inboxModule.value
    )
}

/*
 * Gathers the components already registered in their global holders into one
 * VideoComponentProviders, read at the moment createComponent is called.
 */
package app.video.di

import app.auth.CampaignApiHolder
import app.deeplink.DeepLinkComponentHolder
import app.deeplink2.DeepLinkComponent
import app.di13.ComponentsHolder
import app.core.di.CoreComponentHolder
import app.help.network.AnalyticsComponentHolder
import video.api.locator.VideoApiHolder

/**
 * Construct VideoComponentProviders with the existing core components
 */
fun createComponent(): VideoComponentProviders{
    // The campaign and deep-link holders are cast to concrete types, so a holder of another type
    // makes this throw ClassCastException.
    return VideoComponentProviders(
        AnalyticsComponentHolder.analyticsComponent,
        CampaignApiHolder.campaignApi as app.auth.CampaignDetail,
        CoreComponentHolder.coreComponent,
        VideoApiHolder.videoApiComponent,
        ComponentsHolder.components,
        DeepLinkComponentHolder.deepLinkComponent as DeepLinkComponent
    )
}

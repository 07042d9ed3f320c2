/*
 * Assembles a MimezoModule from dependencies kept in global holder objects and passes the six
 * values positionally to its constructor, so each call returns a new module.
 */
package app.di3

import app.auth.CampaignApiHolder
import app.auth.CampaignDetail
import app.core.di.CoreComponentHolder
import app.core.di2.CoreComponentHolder as WebCoreComponentHolder
import app.component4.AppGraphHolder
import app.help.network.AnalyticsComponentHolder
import app.mimezo.MimezoApiHolder

object AppComponentFactory {

    /**
     * The argument order must match the MimezoModule constructor, and every holder is read again
     * on each call.
     */
    fun create(): MimezoModule {

        val analyticsComponent = AnalyticsComponentHolder.analyticsComponent
        // The cast throws ClassCastException when the held campaign API is not a CampaignDetail,
        // so no module is ever built with another implementation.
        val campaignApi = CampaignApiHolder.campaignApi as CampaignDetail
        val coreComponent = CoreComponentHolder.coreComponent
        val api = MimezoApiHolder.apiLazy.value
        val appComponent = AppGraphHolder.appGraph.value
        val webCoreComponent = WebCoreComponentHolder.getCoreComponent()
        return MimezoModule(
            analyticsComponent,
            campaignApi,
            coreComponent,
            api,
            appComponent,
            webCoreComponent,
        )
    }
}

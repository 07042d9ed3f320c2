// Left out of the build (README): the second constructor and the variant-1 branch of get() of
// CampaignDetailTrackerProvider, which build another version's messaging object (Zendesk internals
// under minified names: fs.c_2, lorlavex.b_2, app.conversationlist.Y_2, Vs.x_2). Nothing in the tree
// calls that constructor; the lines stand here unchanged.
package tracking

import fs.c_2
import Id.k_2
import lorlavex.b_2
import app.conversationlist.Y_2
import Vs.x_2
import javax.inject.Provider

/** The variant-1 parts of [CampaignDetailTrackerProvider]. */
class OtherVersionTrackerProviderBranches : Provider<Any> {
    /**
     * The parameter order differs from the first constructor, with getUtmProvider first, so
     * positional callers must not swap the two.
     */
    constructor(
        getUtmProvider: H7.f_2,
        clevertapAnalyticsProvider: Provider<*>,
        appsflyerAnalyticsProvider: Provider<*>,
        firebaseAnalyticsProvider: Provider<*>,
        facebookAnalyticsProvider: k_2
    ) {
        variant = 1
        this.getUtmProvider = getUtmProvider
        this.clevertapAnalyticsProvider = clevertapAnalyticsProvider
        this.appsflyerAnalyticsProvider = appsflyerAnalyticsProvider
        this.firebaseAnalyticsProvider = firebaseAnalyticsProvider
        this.facebookAnalyticsProvider = facebookAnalyticsProvider
    }

    override fun get(): Any = when (variant) {
        0 -> Unit
        else -> {
            // In this branch the analytics-named fields supply messagingSettings, lorlaVex,
            // activity and repository, in that order, matching the Y_2 arguments.
            val messagingSettings = clevertapAnalyticsProvider.get() as c_2
            val lorlaVex = appsflyerAnalyticsProvider.get() as b_2
            val activity = firebaseAnalyticsProvider.get() as m.f_2
            val repository = facebookAnalyticsProvider.get() as lt.f_2
            // The value is discarded. The access runs before Y_2 is built.
            x_2.a
            Y_2(messagingSettings, lorlaVex, activity, repository)
        }
    }
}

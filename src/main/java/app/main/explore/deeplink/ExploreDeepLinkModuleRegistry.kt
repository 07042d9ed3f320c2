package app.main.explore.deeplink

import app.deeplink.DeepLinkKind.Direct
import app.deeplink2.BaseRegistry
import com.alvitec.android.explore.view.ExploreDonationActivity

/**
 * The deep-link routes of the explore module, tried in this order. The tree keeps the links it fires
 * and its handlers but no template: the routes of handlers that no link names are this build's.
 */
class ExploreDeepLinkModuleRegistry : BaseRegistry(listOf(
    Direct("ktbs://donasi", ExploreDonationActivity.DeepLinkIntents::intentForDeepLinkMethod),
))

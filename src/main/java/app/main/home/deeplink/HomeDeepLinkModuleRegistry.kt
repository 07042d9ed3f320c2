package app.main.home.deeplink

import app.deeplink.DeepLinkKind.Direct
import app.deeplink2.BaseRegistry
import com.alvitec.android.home.deeplink.HomeDeepLinkModule
import com.alvitec.android.islamic.deeplink.IslamicDeepLinkModule

/**
 * The deep-link routes of the home (with the Islamic pages) module, tried in this order. The tree keeps the links it fires
 * and its handlers but no template: the routes of handlers that no link names are this build's.
 */
class HomeDeepLinkModuleRegistry : BaseRegistry(listOf(
    Direct("ktbs://category-all") { c, _ -> HomeDeepLinkModule.intentForCategoryAll(c) },
    Direct("ktbs://islamic") { c, _ -> HomeDeepLinkModule.intentForIslamicLanding(c) },
    Direct("ktbs://prayer-time") { c, _ -> IslamicDeepLinkModule.intentForPrayerTimeMainDeeplink(c) },
    Direct("ktbs://quran") { c, _ -> IslamicDeepLinkModule.intentForQuranMainDeeplink(c) },
))

package app.main.application.deeplink

import app.deeplink.DeepLinkKind.Direct
import app.deeplink2.BaseRegistry
import com.alvitec.android.insurance.webview.KitajagaActivity
import com.alvitec.android.ui.main.MainActivity
import com.alvitec.android.web.WebActivity

/**
 * The deep-link routes of the application module, tried in this order. The tree keeps the links it fires
 * and its handlers but no template: the routes of handlers that no link names are this build's.
 */
class AppDeepLinkModuleRegistry : BaseRegistry(listOf(
    Direct("ktbs://home") { c, _ -> MainActivity.DeepLinkIntents.intentForDeepLinkMethod(c) },
    Direct("givehub://home") { c, _ -> MainActivity.DeepLinkIntents.intentForDeepLinkMethod(c) },
    Direct("ktbs://mydonation") { c, _ -> MainActivity.DeepLinkIntents.intentForMyDonationDeepLink(c) },
    Direct("ktbs://topupsaldo") { c, _ -> MainActivity.DeepLinkIntents.intentForTopUpWalletDeepLink(c) },
    Direct("charityapp://urlweb", WebActivity.DeepLinkIntents::intentForDeepLinkMethod),
    Direct("ktbs://kitajaga", KitajagaActivity.DeepLinkIntents::intentForKitajagaDeepLinkMethod),
    Direct("ktbs://kitajaga/{path}", KitajagaActivity.DeepLinkIntents::intentForKitajagaPathDeepLinkMethod),
))

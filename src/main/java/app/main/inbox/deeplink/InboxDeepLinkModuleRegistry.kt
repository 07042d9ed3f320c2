package app.main.inbox.deeplink

import app.deeplink.DeepLinkKind.Direct
import app.deeplink2.BaseRegistry
import com.alvitec.android.inbox.deeplink.InboxDeepLinkModule

/**
 * The deep-link routes of the inbox module, tried in this order. The tree keeps the links it fires
 * and its handlers but no template: the routes of handlers that no link names are this build's.
 */
class InboxDeepLinkModuleRegistry : BaseRegistry(listOf(
    Direct("ktbs://inbox-update/{news_id}", InboxDeepLinkModule::intentForInboxUpdateDetailDeepLink),
))

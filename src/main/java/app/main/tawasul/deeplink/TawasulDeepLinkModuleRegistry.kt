package app.main.tawasul.deeplink

import app.deeplink.DeepLinkKind.Direct
import app.deeplink2.BaseRegistry
import com.alvitec.android.mimezo.list.MimezoListActivity

/**
 * The deep-link routes of the tawasul (mimezo) module, tried in this order. The tree keeps the links it fires
 * and its handlers but no template: the routes of handlers that no link names are this build's.
 */
class TawasulDeepLinkModuleRegistry : BaseRegistry(listOf(
    Direct("ktbs://mimezo/{type}", MimezoListActivity.DeepLinkIntents::intentForDeepLinkMethod),
))

package app.main.account.deeplink

import app.deeplink.DeepLinkKind.Direct
import app.deeplink2.BaseRegistry
import com.alvitec.android.evsaza.deeplink.EvsaZaDeepLinkModule

/**
 * The deep-link routes of the account module, tried in this order. The tree keeps the links it fires
 * and its handlers but no template: the routes of handlers that no link names are this build's.
 */
class AccountDeepLinkModuleRegistry : BaseRegistry(listOf(
    Direct("ktbs://myevsaza") { c, _ -> EvsaZaDeepLinkModule.intentForMyEvsaZaAll(c) },
    Direct("ktbs://evsaza-pof") { c, _ -> EvsaZaDeepLinkModule.intentForEvsaZaPOF(c) },
    Direct("ktbs://evsaza-program/{category_id}", EvsaZaDeepLinkModule::intentForDeepLinkMethod),
))

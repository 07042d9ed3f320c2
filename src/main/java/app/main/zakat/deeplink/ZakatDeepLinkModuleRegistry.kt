package app.main.zakat.deeplink

import app.deeplink.DeepLinkKind.Direct
import app.deeplink2.BaseRegistry
import com.alvitec.android.zakat.calculator.ZakatCalculatorActivity
import com.alvitec.android.zakat.main.ZakatActivity

/**
 * The deep-link routes of the zakat module, tried in this order. The tree keeps the links it fires
 * and its handlers but no template: the routes of handlers that no link names are this build's.
 */
class ZakatDeepLinkModuleRegistry : BaseRegistry(listOf(
    Direct("ktbs://zakat") { c, _ -> ZakatActivity.DeepLinkIntents.intentForDeepLinkMethod(c) },
    Direct("ktbs://zakat/calculator") { c, _ -> ZakatCalculatorActivity.DeepLinkIntents.intentForZakatCalculator(c) },
))

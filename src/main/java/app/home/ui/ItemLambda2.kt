/*
 * A single function object whose behaviour depends on kind, while thisRun and items carry whatever
 * each branch casts them to.
 */
package app.home.ui

import app.network.FirstPluginConfig
import app.network.HttpClientFactory
import app.network.SecondPluginConfig
import io.ktor.client.HttpClientConfig

// Shared by two lambdas: kind 0 maps an index to its item, any other kind configures an HttpClient.
class ItemLambda2(
    @JvmField val kind: Int,
    @JvmField val thisRun: Any?,
    @JvmField val items: Any?
) : (Any?) -> Any? {

    override fun invoke(arg: Any?): Any? {
        when (kind) {
            0 -> {
                // Kind 0 needs a Number index, a List in items and a two-argument function in
                // thisRun; a wrong type throws ClassCastException and an out-of-range index throws
                // IndexOutOfBoundsException.
                val index = (arg as Number).toInt()
                val item = (items as List<*>)[index]
                return (thisRun as (Int, Any?) -> Any?).invoke(index, item)
            }
            else -> {
                val config = arg as HttpClientConfig<*>
                val factory = thisRun as HttpClientFactory
                // Both plugins are installed before configureClient runs, which also receives
                // items read as a String.
                config.install(uo.f_2.e, FirstPluginConfig)
                config.install(to.a_2.c, SecondPluginConfig)
                factory.configureClient(config, items as String)
                return Unit
            }
        }
    }
}

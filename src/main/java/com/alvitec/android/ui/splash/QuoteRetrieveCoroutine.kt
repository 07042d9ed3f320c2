/*
 * Picks a splash quote from a JSON string list in remote config and sends it as an UpdateQuote
 * effect.
 */
package com.alvitec.android.ui.splash

import com.google.gson.Gson
import java.io.StringReader
import remoteconfig.StringListTypeToken

class QuoteRetrieveCoroutine(private val viewModel: SplashViewModel) {

    suspend fun run() {
        var quote = "Niat baik kamu sudah tercatat"
        val quoteFromConfig = viewModel.splashQuote.remoteConfigProvider.lookup("app_splashscreen")
        try {
            val type = StringListTypeToken().type
            // Null when the config value is missing; malformed JSON throws and is caught below, so
            // the default quote is kept.
            val listQuote: List<String>? = quoteFromConfig?.let { Gson().fromJson<List<String>>(StringReader(it), type) }
            if (!listQuote.isNullOrEmpty()) {
                quote = listQuote.random()
            }
        } catch (e: Exception) {
            // keep the default quote
        }
        viewModel.sendEffect(SplashViewModel.Effect.UpdateQuote(quote))
    }
}

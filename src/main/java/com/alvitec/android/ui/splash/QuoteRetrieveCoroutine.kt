package com.alvitec.android.ui.splash

import I8.i_2
import N8.a_2
import java.io.StringReader
import remoteconfig.StringListTypeToken

class QuoteRetrieveCoroutine(private val viewModel: SplashViewModel) {

    suspend fun run() {
        // Fallback used when the config value is null, unparseable or an empty list.
        var quote = "Niat baik kamu sudah tercatat"
        val quoteFromConfig = viewModel.splashQuote.remoteConfigProvider.getString("app_splashscreen")
        try {
            val type = StringListTypeToken().b
            val listQuote: List<String>? = quoteFromConfig?.let { i_2().b(StringReader(it), a_2<List<String>>(type)) }
            if (!listQuote.isNullOrEmpty()) {
                // With several configured quotes, each call may pick a different one.
                quote = listQuote.random()
            }
        } catch (e: Exception) {
            // keep the default quote
        }
        viewModel.sendEffect(SplashViewModel.Effect.UpdateQuote(quote))
    }
}

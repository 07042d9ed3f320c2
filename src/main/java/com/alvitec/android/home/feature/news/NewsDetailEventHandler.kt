/*
 * Lets the UI pass the view model around as a plain (Intent) -> Unit, forwarding each intent to
 * handleIntent.
 */
package com.alvitec.android.home.feature.news

import com.alvitec.android.home.feature.news.NewsDetailViewModel.Intent

class NewsDetailEventHandler(
    private val viewModel: NewsDetailViewModel
) : (Intent) -> Unit {
    override fun invoke(uiEvent: Intent) {
        viewModel.handleIntent(uiEvent)
    }
}

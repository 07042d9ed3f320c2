package com.alvitec.android.insurance.webview

// Left out of the build (README): the event mapping of another version's Kitajaga web screen, for a
// WebViewViewModel with WebViewEvent (Close, Back, Forward, Reload, Share, Open) and a SupportersState
// of those names, neither of which the tree holds; the built KitajagaViewModel takes its
// SupportersState directly. The lines stand here unchanged.
import components.SupportersState

/**
 * Each SupportersState maps to one view model event, and values not listed are dropped. urlToOpen
 * is used only for Open.
 */
private fun sendEvent(event: SupportersState, viewModel: WebViewViewModel, urlToOpen: String) {
    when (event) {
        SupportersState.Close -> viewModel.handleIntent(WebViewViewModel.WebViewEvent.Close)
        SupportersState.Back -> viewModel.handleIntent(WebViewViewModel.WebViewEvent.Back)
        SupportersState.Forward -> viewModel.handleIntent(WebViewViewModel.WebViewEvent.Forward)
        SupportersState.Reload -> viewModel.handleIntent(WebViewViewModel.WebViewEvent.Reload)
        SupportersState.Share -> viewModel.handleIntent(WebViewViewModel.WebViewEvent.Share)
        SupportersState.Open -> {
            viewModel.handleIntent(WebViewViewModel.WebViewEvent.Open(urlToOpen))
        }
        else -> {}
    }
}

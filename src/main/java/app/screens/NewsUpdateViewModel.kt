/*
 * MVI view model whose state, effect and intent types carry no data. handleIntent ignores every
 * intent, so the state always stays at its initial value.
 */
package app.screens

import mvi.MviViewModel

class NewsUpdateViewModel(
) : MviViewModel<NewsUpdateViewModel.NewsUpdateIntent, NewsUpdateViewModel.NewsUpdateState, NewsUpdateViewModel.NewsUpdateEffect>(
    initialState = NewsUpdateState()
) {
    // This screen sends no intents that need handling.
    override fun handleIntent(intent: NewsUpdateIntent) {
    }

    class NewsUpdateEffect

    sealed interface NewsUpdateIntent

    class NewsUpdateState

}

/*
 * Collects the main display items into state until the flow ends, and only then loads surah and
 * display items.
 */
package com.alvitec.android.islamic.feature.quran.main

class LoadAndDisplayItemsLambda(private val viewModel: QuranMainViewModel) {

    suspend operator fun invoke() {
        viewModel.getQuranMainDisplayItems
            .executeSuspend(null)
            .collect(ItemsCollector(viewModel))

        viewModel.loadSurah()
        viewModel.loadDisplayItems()
    }
}

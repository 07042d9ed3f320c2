/*
 * Feeds each list emitted by a flow into view model state by wrapping it in SetDisplayItemsReducer
 * and passing it to setState.
 */
package com.alvitec.android.islamic.feature.quran.main

import app.display.DisplayItem
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.flow.FlowCollector

class ItemsCollector(
    private val viewModel: QuranMainViewModel,
) : FlowCollector<ImmutableList<DisplayItem>> {
    override suspend fun emit(value: ImmutableList<DisplayItem>) {
        viewModel.setState(SetDisplayItemsReducer(value))
    }
}

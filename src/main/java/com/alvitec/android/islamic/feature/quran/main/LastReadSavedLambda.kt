/*
 * Refreshes the last-read entry in a copy of the displayed items from getLastReadStatus, then
 * writes the list and a saved snackbar back in one setState call.
 */
package com.alvitec.android.islamic.feature.quran.main

import app.display.LastReadDisplay
import app.display.OptionalDisplay
import app.snackbar.SnackBarState
import com.alvitec.android.islamic.R
import kotlinx.collections.immutable.toImmutableList

class LastReadSavedLambda(private val viewModel: QuranMainViewModel) {

    suspend operator fun invoke() {
        val items = viewModel.state.displayItems.toMutableList()
        // An empty list has nothing to update, and returning here keeps index 1 valid for the
        // insert below.
        if (items.isEmpty()) return

        val oldLastRead = items.find { it is LastReadDisplay }
        val idx = if (oldLastRead != null) items.indexOf(oldLastRead) else -1

        val newDisplay = viewModel.getLastReadStatus.execute(null)
        if (newDisplay is LastReadDisplay) {
            // A new last-read entry goes right after the first item
            if (idx == -1) {
                items.add(1, newDisplay)
            } else {
                items[idx] = newDisplay
            }
        } else if (newDisplay == OptionalDisplay.NoneDisplay.INSTANCE && idx != -1) {
            items.removeAt(idx)
        }

        viewModel.setState {
            copy(
                snackBarState = SnackBarState(
                    viewModel.resourceProvider.getString(
                        R.string.quran_main_last_read_saved,
                    ),
                    null,
                ),
                displayItems = items.toImmutableList(),
            )
        }
    }
}

/*
 * Builds the producer that cycles SearchBarView's search placeholder through the placeholders in
 * the UI state.
 */
package app.home.ui

import androidx.compose.runtime.ProduceStateScope
import app.util.coroutines.SuspendIterables.forEachSuspend as iterateWithDelay
import com.alvitec.android.home.feature.container.HomeViewModel.HomeUiState

/**
 * The pause between placeholders, in milliseconds.
 */
private const val PLACEHOLDER_DELAY_MS = 2000L

// Publishes the placeholders one after another, waiting between them.
internal fun PlaceholderRotation(viewModelState: HomeUiState): suspend ProduceStateScope<String>.() -> Unit = {
  if (viewModelState.placeholders.isNotEmpty()) {
    // Each placeholder from the iterator becomes the produced state's value. An empty list leaves
    // the initial value untouched.
    iterateWithDelay(viewModelState.placeholders.listIterator(), PLACEHOLDER_DELAY_MS) { placeholder ->
      value = placeholder
    }
  }
}

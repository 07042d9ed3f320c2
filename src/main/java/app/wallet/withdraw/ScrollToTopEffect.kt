/*
 * Suspends while the given ScrollState animates back to offset 0.
 */
package app.wallet.withdraw

import androidx.compose.foundation.ScrollState

suspend fun ScrollToTopEffect(scrollState: ScrollState) {
    scrollState.animateScrollTo(0)
}

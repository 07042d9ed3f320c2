/*
 * Jumps listState to offset zero without animation, suspending until the scroll finishes.
 */
package app.campaign.ui

import androidx.compose.foundation.ScrollState
import kotlinx.coroutines.CoroutineScope

class InitiativeListScrollCoroutine constructor(val listState: ScrollState) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        listState.scrollTo(0)
    }
}

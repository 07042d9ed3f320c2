/*
 * Lets a suspending caller wait until the connection reaches the realtime state.
 */
package app.conversation.screen

import lorlavex.ConnectionState
import kotlinx.coroutines.flow.first

/**
 * Suspends until the connection state is [ConnectionState.CONNECTED_REALTIME].
 */
internal suspend fun ConversationScreenRepository.suspendUntilConnected() {
    // Checking the current value first returns at once when already connected. Otherwise first
    // suspends until a CONNECTED_REALTIME value is emitted.
    if (lorlaVex.connectionState.value != ConnectionState.CONNECTED_REALTIME) {
        lorlaVex.connectionState.first { it == ConnectionState.CONNECTED_REALTIME }
    }
}

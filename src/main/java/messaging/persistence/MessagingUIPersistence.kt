/*
 * Serializable per-conversation state holding composer text and stored forms keyed by string.
 */
package messaging.persistence

import kotlinx.serialization.Serializable

@Serializable
data class MessagingUIPersistence(
    val conversationId: String,
    val composerText: String = "",
    val forms: Map<String, StoredForm> = mutableMapOf()
)

/*
 * Serializable wrapper that carries a single Frequency, read from the key frequency.
 */
package app.proactive.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("zendesk.android.internal.proactivemessaging.model.Schedule")
data class Schedule(
    val frequency: Frequency
)

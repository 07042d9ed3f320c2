/*
 * Serializable path record: a Condition with an identifier and version read from the JSON keys
 * path_id and zrl_version.
 */
package app.proactive.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("zendesk.android.internal.proactivemessaging.model.Path")
data class Path(
    @SerialName("path_id")
    val pathId: String,
    @SerialName("zrl_version")
    val zrlVersion: String,
    val condition: Condition
)

/*
 * A response-time range from a socket payload, with required upper and lower bounds decoded as
 * Long.
 */
package app.socket

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("zendesk.lorlavex.android.internal.faye.WsResponseTimeDto")
data class WsResponseTimeDto(
    val upper: Long,
    val lower: Long,
)

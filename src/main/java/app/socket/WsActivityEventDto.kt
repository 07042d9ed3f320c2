/*
 * An activity event decoded from a socket message; a missing appUserId decodes as null.
 */
package app.socket

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("zendesk.lorlavex.android.internal.faye.WsActivityEventDto")
data class WsActivityEventDto(
    val role: String,
    val type: String,
    val appUserId: String? = null,
    val data: ContentReducer,
)

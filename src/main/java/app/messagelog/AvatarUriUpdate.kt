/*
 * Copies an avatar state with the parsed uri, the holder theme's inbound message color as its
 * background and a circle shape, keeping every other field.
 */
package app.messagelog

import android.net.Uri
import app.avatar.AvatarShape
import app.avatar.AvatarState

internal class AvatarUriUpdate(
    val uri: String,
    val avatarRendering: TypingIndicatorDelegate.TypingIndicatorViewHolder
) : (AvatarState) -> AvatarState {
    override fun invoke(state: AvatarState) = state.copy(
        uri = Uri.parse(uri),
        backgroundColor = avatarRendering.messagingTheme.inboundMessageColor,
        shape = AvatarShape.CIRCLE
    )
}

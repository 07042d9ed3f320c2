/*
 * Replaces an avatar rendering's state with one that carries the given uri, the holder theme's
 * inbound message color and a circle shape.
 */
package app.messagelog

import app.avatar.AvatarRendering

internal class AvatarRenderingUpdate(
    val uri: String,
    val avatarRendering: TypingIndicatorDelegate.TypingIndicatorViewHolder
) : (AvatarRendering) -> AvatarRendering {

    override fun invoke(rendering: AvatarRendering): AvatarRendering {
        return rendering.builder().apply {
            val update = AvatarUriUpdate(uri, avatarRendering)(state)

            state = update
        }.build()
    }
}

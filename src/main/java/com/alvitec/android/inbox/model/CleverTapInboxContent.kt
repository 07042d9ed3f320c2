/*
 * Models one inbox message's content as nested kotlinx.serialization data classes decoded from
 * JSON. Every property has a default, so a missing field decodes to an empty string, false, zero
 * or an empty nested object instead of failing. @Keep stops code shrinking from removing or
 * renaming these classes.
 */
package com.alvitec.android.inbox.model

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class CleverTapInboxContent(
    val action: Action = Action(),
    val icon: Icon = Icon(),
    val key: Long = 0,
    val media: Media = Media(),
    val message: Message = Message(),
    val title: Title = Title()
) {
    /**
     * The hasLinks and hasUrl flags are separate fields, so nothing here ties them to whether
     * links or url hold data.
     */
    @Keep
    @Serializable
    data class Action(
        val hasLinks: Boolean = false,
        val hasUrl: Boolean = false,
        val links: List<Link> = listOf(),
        val url: CTInboxContentUrl = CTInboxContentUrl()
    )

    /**
     * Action.url and Link.url both use this type, which wraps only an android entry.
     */
    @Keep
    @Serializable
    data class CTInboxContentUrl(
        val android: ContentUrlAndroid = ContentUrlAndroid()
    )

    @Keep
    @Serializable
    data class ContentUrlAndroid(
        val og: String = "",
        val replacements: String = "",
        val text: String = ""
    )

    @Keep
    @Serializable
    data class Icon(
        @SerialName(value = "content_type")
        val contentType: String = "",
        val key: String = "",
        val poster: String = "",
        val processing: Boolean = false,
        val url: String = ""
    )

    @Keep
    @Serializable
    data class Link(
        val bg: String = "",
        val color: String = "",
        val text: String = "",
        val type: String = "",
        val url: CTInboxContentUrl = CTInboxContentUrl()
    )

    @Keep
    @Serializable
    data class Media(
        @SerialName(value = "content_type")
        val contentType: String = "",
        val key: String = "",
        val poster: String = "",
        val processing: Boolean = false,
        val url: String = ""
    )

    /**
     * Message and Title have the same shape: display text plus a color string.
     */
    @Keep
    @Serializable
    data class Message(
        val color: String = "",
        val text: String = ""
    )

    @Keep
    @Serializable
    data class Title(
        val color: String = "",
        val text: String = ""
    )
}

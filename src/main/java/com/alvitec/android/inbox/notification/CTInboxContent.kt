/*
 * Holds an inbox message payload as a tree of immutable data classes that kotlinx.serialization
 * encodes and decodes. The root holds an action, icon, media, message and title, and both an
 * action and each of its links end in the same Android url holder. Every property has a default,
 * so a JSON object missing any key still decodes, with empty strings, false, zero or empty lists
 * in its place.
 */
package com.alvitec.android.inbox.notification

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class CTInboxContent(
    val action: Action = Action(),
    val icon: Icon = Icon(),
    val key: Long = 0,
    val media: Media = Media(),
    val message: Message = Message(),
    val title: Title = Title(),
) {
    /**
     * hasLinks and hasUrl are decoded as given and are not checked against links or url here.
     */
    @Keep
    @Serializable
    data class Action(
        val hasLinks: Boolean = false,
        val hasUrl: Boolean = false,
        val links: List<Link> = emptyList(),
        val url: CTInboxContentUrl = CTInboxContentUrl(),
    )

    /**
     * Icon and Media have the same fields, and SerialName maps the JSON key content_type to
     * contentType.
     */
    @Keep
    @Serializable
    data class Icon(
        @SerialName("content_type") val contentType: String = "",
        val key: String = "",
        val poster: String = "",
        val processing: Boolean = false,
        val url: String = ""
    )

    @Keep
    @Serializable
    data class Media(
        @SerialName("content_type") val contentType: String = "",
        val key: String = "",
        val poster: String = "",
        val processing: Boolean = false,
        val url: String = ""
    )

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

    /**
     * Each link carries its own colors, label and type, plus a url shaped like the action's url.
     */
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
    data class CTInboxContentUrl(
        val android: ContentUrlAndroid = ContentUrlAndroid()
    )

    /**
     * og, replacements and text stay plain strings and are not parsed here.
     */
    @Keep
    @Serializable
    data class ContentUrlAndroid(
        val og: String = "",
        val replacements: String = "",
        val text: String = "",
    )
}

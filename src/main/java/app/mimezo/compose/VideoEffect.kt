/*
 * Effects the fragment handles once; HandleUrl carries a url to open.
 */
package app.mimezo.compose

sealed interface VideoEffect {
    data class HandleUrl(val url: String) : VideoEffect
}

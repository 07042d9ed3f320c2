/*
 * Pairs an image string with a deeplink string and holds nothing else.
 */
package app.home

data class ImageContent(val image: String, val deeplink: String)

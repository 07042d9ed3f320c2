/*
 * Holds a dismissable item's title, image and deeplink, all as plain strings.
 */
package app.home

data class DismissableContent(val title: String, val image: String, val deeplink: String)

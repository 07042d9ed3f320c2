/*
 * Two singleton share targets form a closed set, each printing its platform's name.
 */
package app.ui.theme

sealed interface ShareTarget {
    data object FacebookShareTarget : ShareTarget { override fun toString() = "Facebook" }
    data object WhatsAppShareTarget : ShareTarget { override fun toString() = "WhatsApp" }
}

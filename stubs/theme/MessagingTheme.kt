// Stand-in for the colour theme of the Zendesk messaging SDK's screens (not served): the colours
// that the conversations-list entries take (ARGB ints).
package theme

import android.graphics.Color

data class MessagingTheme(
    val primaryColor: Int,
    val avatarBackgroundColor: Int,
) {
    companion object {
        val DEFAULT = MessagingTheme(primaryColor = Color.DKGRAY, avatarBackgroundColor = Color.LTGRAY)
    }
}

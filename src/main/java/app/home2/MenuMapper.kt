/*
 * Converts a remote menu entity into MenuItem2, turning each null text field into an empty string.
 */
package app.home2

import app.home.MenuItem2
import com.alvitec.android.home.service.data.remote.entities.MenuContentEntity

fun MenuContentEntity.toMenuItem(menuType: MenuItem2.MenuType): MenuItem2 {
    val icon = this.icon.orEmpty()
    // For the OTHER menu type the entity's title is ignored and the fixed label "Lainnya" is used.
    val title = if (menuType == MenuItem2.MenuType.OTHER) "Lainnya" else this.title.orEmpty()
    val subtitle = this.subtitle.orEmpty()
    val deeplink = this.deeplink.orEmpty()
    return MenuItem2(
        icon = icon,
        title = title,
        subtitle = subtitle,
        deeplink = deeplink,
        menuType = menuType
    )
}

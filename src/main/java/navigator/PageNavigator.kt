package navigator

import android.app.Activity

/**
 * The host of a web screen, made from its activity; the Kitajaga web screen is handed one (its
 * composables take it along and call nothing on it).
 */
class PageNavigator(val activity: Activity) {
    companion object {
        fun from(activity: Activity): PageNavigator = PageNavigator(activity)
    }
}

/*
 * Turns a menu item click into an OnProductMenuClick feed action and passes it to the stored
 * callback.
 */
package app.home.ui

import app.doa.FeedAction
import app.home.MenuItem2

private class CallbackAdapter(private val callback: (FeedAction) -> Unit) : (MenuItem2) -> Unit {
    override fun invoke(item: MenuItem2) {
        callback.invoke(FeedAction.OnProductMenuClick(item))
    }
}

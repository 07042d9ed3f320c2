package explore

import app.share.ShareDialog

/**
 * The explore feature's API as the other components receive it: it hands out the launcher of the
 * explore donation screen, which the screens inject as a ShareDialog.
 */
interface ExploreApiComponent {
    fun get(): ShareDialog
}

/*
 * Implements ShareDialog.show by starting ExploreDonationActivity with an intent that carries the
 * category, sort, explore origin and a donation type string, which the activity can read back
 * under the same keys.
 */
package app.explore.donation

import android.content.Context
import android.content.Intent
import app.share.ShareDialog
import com.alvitec.android.explore.view.ExploreDonationActivity
import prefs.ExploreFrom

class ExploreDonationLauncher : ShareDialog {
    override fun show(
        context: Context,
        isAutomatic: Boolean,
        categoryId: String?,
        categoryName: String?,
        sort: String?,
        exploreFrom: ExploreFrom
    ) {
        // isAutomatic chooses which of the two donation type strings is sent under
        // BUNDLE_DONATION_TYPE.
        val donationType = if (isAutomatic) "donasiotomatis" else "donasisekali"
        val intent = Intent(context, ExploreDonationActivity::class.java)
        intent.putExtra("BUNDLE_KEY_CATEGORY_ID", categoryId)
        intent.putExtra("BUNDLE_KEY_CATEGORY_NAME", categoryName)
        intent.putExtra("BUNDLE_KEY_SORT", sort)
        // The filter extra is always put as a null String, so the key exists but holds no value.
        intent.putExtra("BUNDLE_KEY_FILTER", null as String?)
        intent.putExtra("BUNDLE_DONATION_TYPE", donationType)
        intent.putExtra("BUNDLE_KEY_EXPLORE_FROM", exploreFrom)
        context.startActivity(intent)
    }
}

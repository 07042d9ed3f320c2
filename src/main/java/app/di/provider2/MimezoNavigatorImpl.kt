package app.di.provider2

import android.content.Context
import android.content.Intent
import app.home.HomeSeeAllSource
import com.alvitec.android.mimezo.detail.MimezoDetailActivity
import com.alvitec.android.mimezo.list.MimezoListActivity
import navigation.IntentLauncher

class MimezoNavigatorImpl: IntentLauncher {

    override fun openScreen(context: Context, mimezoId: String) {
        val intent = Intent(context, MimezoDetailActivity::class.java)
        // The extra key must match the key MimezoDetailActivity reads, or the detail screen gets
        // no id.
        intent.putExtra("BUNDLE_KEY_MIMEZO_ID", mimezoId)
        context.startActivity(intent)
    }

    /**
     * Intent construction is left to MimezoListActivity.createIntent, so its extras stay defined
     * in one place.
     */
    override fun openScreenWithParams(context: Context, myMimezoFrom: HomeSeeAllSource, ayatTitle: String?) {
        context.startActivity(
            MimezoListActivity.createIntent(context, myMimezoFrom, ayatTitle)
        )
    }

}

/*
 * Builds the Intent that opens the inbox update detail screen from deep-link extras, passing the
 * parsed news id and the default title string.
 */
package com.alvitec.android.inbox.deeplink

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.alvitec.android.inbox.R
import com.alvitec.android.inbox.feature.v2.newsupdate.detail.InboxUpdateDetailV2Activity

object InboxDeepLinkModule {

    @JvmStatic
    fun intentForInboxUpdateDetailDeepLink(context: Context, extras: Bundle): Intent {
        // A missing or non-numeric news_id, such as "abc", falls back to 0.
        val newsId = extras.getString("news_id")?.toLongOrNull() ?: 0L
        val title = context.getString(R.string.inbox_update_detail_default_title)
        return InboxUpdateDetailV2Activity.createIntent(
            context,
            newsId,
            title,
            isDetailedUpdatePage = false
        )
    }
}

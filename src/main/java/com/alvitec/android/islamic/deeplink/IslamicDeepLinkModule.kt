/*
 * Builds explicit intents that open the prayer-time and Quran main screens, with @JvmStatic
 * letting Java callers use them as static methods.
 */
package com.alvitec.android.islamic.deeplink

import android.content.Context
import android.content.Intent
import com.alvitec.android.islamic.feature.prayer.main.PrayerTimeMainActivity
import com.alvitec.android.islamic.feature.quran.main.QuranMainActivity

object IslamicDeepLinkModule {
    @JvmStatic
    fun intentForPrayerTimeMainDeeplink(context: Context): Intent {
        return Intent(context, PrayerTimeMainActivity::class.java)
    }

    @JvmStatic
    fun intentForQuranMainDeeplink(context: Context): Intent {
        // FLAG_ACTIVITY_CLEAR_TOP reuses an existing QuranMainActivity in the task by finishing
        // the activities above it, while the prayer intent carries no flags.
        return Intent(context, QuranMainActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
    }
}

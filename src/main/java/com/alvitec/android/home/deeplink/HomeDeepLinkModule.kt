/*
 * Builds explicit Intents for the category management and Islamic landing screens, each carrying
 * an extra that marks it as opened from outside; the caller starts the Intent.
 */
package com.alvitec.android.home.deeplink

import android.content.Context
import android.content.Intent
import com.alvitec.android.home.feature.container.categorylist.ManageCategoryActivity
import com.alvitec.android.home.feature.islamic.IslamicLandingActivity
import source.IslamicLandingSource
import category.ManageCategoryFrom

object HomeDeepLinkModule {

    @JvmStatic
    fun intentForCategoryAll(context: Context): Intent {
        val intent = Intent(context, ManageCategoryActivity::class.java)
        intent.putExtra("BUNDLE_KEY_CATEGORY_NAME", "")
        intent.putExtra(
            "BUNDLE_KEY_MANAGE_CATEGORY_FROM",
            ManageCategoryFrom.DEEPLINK
        )
        return intent
    }

    @JvmStatic
    fun intentForIslamicLanding(context: Context): Intent {
        val intent = Intent(context, IslamicLandingActivity::class.java)
        intent.putExtra("BUNDLE_KEY_FROM", IslamicLandingSource.OUT_APP)
        return intent
    }
}

/*
 * Implements HomeNavigation by creating the home container fragments and building explicit intents
 * that open the Islamic landing and category management activities with their arguments as extras.
 */
package app.navigation

import android.content.Context
import android.content.Intent
import com.alvitec.android.home.feature.container.HomeContainerFragment2
import com.alvitec.android.home.feature.container.HomeIslamicContainerFragment
import com.alvitec.android.home.feature.container.categorylist.ManageCategoryActivity
import com.alvitec.android.home.feature.islamic.IslamicLandingActivity
import home.navigation.HomeNavigation
import source.IslamicLandingSource
import category.ManageCategoryFrom
import ui.base.BaseVMComposeActivity

class NavigationIntentsImpl : HomeNavigation {
    override fun getHomeFragment(): HomeContainerFragment2 {
        // A new fragment instance is returned on each call; nothing is cached.
        return HomeContainerFragment2()
    }

    override fun buildLaunchIntent(context: Context, islamicLandingFrom: IslamicLandingSource): Intent =
        Intent(context, IslamicLandingActivity::class.java).apply {
            // The receiving side has to read this extra under the same key string, or it finds
            // nothing.
            putExtra("BUNDLE_KEY_FROM", islamicLandingFrom)
        }

    override fun buildDeepLinkIntent(
        context: BaseVMComposeActivity<*, *, *, *>,
        currentCategory: String,
        manageCategoryFrom: ManageCategoryFrom
    ): Intent {
        return Intent(context, ManageCategoryActivity::class.java).apply {
            // The category name and the caller source travel as two separate extras, so renaming a
            // key here needs the same change wherever it is read.
            putExtra("BUNDLE_KEY_CATEGORY_NAME", currentCategory)
            putExtra("BUNDLE_KEY_MANAGE_CATEGORY_FROM", manageCategoryFrom)
        }
    }

    override fun getHomeContainerNavigation(): HomeIslamicContainerFragment {
        return HomeIslamicContainerFragment()
    }

}

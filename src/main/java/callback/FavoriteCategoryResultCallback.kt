package callback

import android.os.Build
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.alvitec.android.home.feature.container.HomeActivity
import com.alvitec.android.home.feature.container.HomeContainerAction
import com.alvitec.android.home.feature.container.favorite.FavoriteCategoryActivity

/**
 * The home activity's result of the favourite-category screen, as ContainerHost2's
 * onFavoriteCategoryResult handles it: only CHANGED retries the favourite sections. The callers
 * pass kind 0, the only kind.
 */
class FavoriteCategoryResultCallback(
    private val activity: HomeActivity,
    private val kind: Int
) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        val intent = result.data
        val value = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent?.getSerializableExtra(
                "BUNDLE_KEY_FAVORITE_CATEGORY_RESULT",
                FavoriteCategoryActivity.Result::class.java,
            )
        } else {
            @Suppress("DEPRECATION")
            intent?.getSerializableExtra("BUNDLE_KEY_FAVORITE_CATEGORY_RESULT") as? FavoriteCategoryActivity.Result
        }
        if (value == FavoriteCategoryActivity.Result.CHANGED) {
            activity.sendIntent(HomeContainerAction.RetrySectionByType())
        }
    }
}

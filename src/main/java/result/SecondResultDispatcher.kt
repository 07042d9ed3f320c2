package result

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.home.callbacks.ContainerHost2

/**
 * Hands the result of the favourite-category screen to the home container that launched it.
 */
class SecondResultDispatcher(
    private val host: ContainerHost2,
    private val dispatchId: Int,
) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        host.onFavoriteCategoryResult(result.data)
    }
}

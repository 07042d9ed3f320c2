package result

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.home.callbacks.ContainerHost2

/**
 * The callback of the home container's third result registration. That launcher is never
 * launched, so no result reaches it and it acts on none.
 */
class ThirdResultDispatcher(
    private val host: ContainerHost2,
    private val dispatchId: Int,
) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) = Unit
}

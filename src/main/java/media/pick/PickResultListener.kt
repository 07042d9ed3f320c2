/*
 * Turns a pick activity result into one image-picker call: a single-URI list on success, otherwise
 * a cancel.
 */
package media.pick

import android.app.Activity
import androidx.activity.result.ActivityResult
import callback.ResultCallback

/**
 * Activity result callback invoked with the pick response.
 */
class PickResultListener(
    private val imagePicker: ImagePicker
) : ResultCallback {

    override fun onResult(result: Any?) {
        val activityResult = result as ActivityResult
        val intent = activityResult.data
        if (activityResult.resultCode == Activity.RESULT_OK && intent != null) {
            // An OK result whose intent has no data URI also cancels, and a null listener makes
            // that cancel silent.
            intent.data?.let { imagePicker.onImagesPicked(listOf(it)) }
                ?: imagePicker.listener?.onCancel()
        } else {
            imagePicker.listener?.onCancel()
        }
    }
}

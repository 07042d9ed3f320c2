/*
 * Answers the image picker for the help form. Below API 23 no rationale is shown. A successful
 * pick is sent to the activity as an AddPhotos event carrying the bitmaps. Denial and failure are
 * ignored.
 */
package app.help.form

import android.os.Build
import com.alvitec.android.help.form.HelpFormActivity
import help.form.presentation.HelpFormEvent
import media.pick.ImagePicker

class ImagePickerCallback(private val activity: HelpFormActivity) : ImagePicker.ImagePickerListener {
    /**
     * Runtime permissions start at API 23, so older devices return false without asking the
     * activity.
     */
    override fun shouldShowRationale(permission: String): Boolean =
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && activity.shouldShowRequestPermissionRationale(
            permission
        )

    override fun onPermissionDenied() {
        // no need to do anything here.
    }

    override fun onImageResult(imageResult: ImagePicker.ImagePickerResult) {
        when (imageResult) {
            is ImagePicker.ImagePickerResult.Success -> {
                val event = HelpFormEvent.AddPhotos(imageResult.bitmaps)
                activity.sendIntent(event)
            }
            is ImagePicker.ImagePickerResult.Failure -> {
                // no need to do anything here.
            }
        }
    }
}

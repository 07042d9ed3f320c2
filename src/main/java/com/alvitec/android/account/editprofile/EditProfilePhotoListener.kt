/*
 * Connects the image picker to the edit screen. When a pick succeeds, the first returned bitmap is
 * sent to the activity as an AvatarBitmapReceived intent. Failures and permission denials are
 * ignored.
 */
package com.alvitec.android.account.editprofile

import android.os.Build
import media.pick.ImagePicker

class EditProfilePhotoListener(
    private val activity: EditProfileActivity
) : ImagePicker.ImagePickerListener {

    /**
     * Runtime permission rationale only exists from API 23, so older versions always answer false.
     */
    override fun shouldShowRationale(permission: String): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            activity.shouldShowRequestPermissionRationale(permission)
        } else {
            false
        }
    }

    override fun onImageResult(imageResult: ImagePicker.ImagePickerResult) {
        when (imageResult) {
            is ImagePicker.ImagePickerResult.Failure -> {
                // no-op
            }
            is ImagePicker.ImagePickerResult.Success -> {
                // Only the first bitmap is used, and an empty list sends nothing.
                val bitmap = imageResult.bitmaps.firstOrNull()
                if (bitmap != null) {
                    activity.sendIntent(
                        EditProfileViewModel.Intent.AvatarBitmapReceived(bitmap)
                    )
                }
            }
        }
    }

    override fun onPermissionDenied() {
        // no-op
    }
}

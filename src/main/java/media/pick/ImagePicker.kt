package media.pick

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Picks up to [maxCount] images from the gallery for [activity] and hands them to [listener] as
 * bitmaps. It must be created before the activity is started (its result launchers are registered
 * on creation) and added to the activity's lifecycle, which drops the listener on destroy.
 */
class ImagePicker private constructor(
    private val activity: ComponentActivity,
    private val maxCount: Int
) : DefaultLifecycleObserver {

    var listener: ImagePickerListener? = null

    private val galleryLauncher: ActivityResultLauncher<String> =
        activity.registerForActivityResult(ActivityResultContracts.GetMultipleContents()) { uris ->
            onImagesPicked(uris)
        }

    private val permissionLauncher: ActivityResultLauncher<String> =
        activity.registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            if (granted) galleryLauncher.launch(IMAGE_TYPE) else listener?.onPermissionDenied()
        }

    /** Opens the gallery, asking for the storage permission first where the platform needs it. */
    fun open() {
        // From API 33 the system picker grants access to the chosen images without a permission.
        if (Build.VERSION.SDK_INT >= 33 ||
            ContextCompat.checkSelfPermission(activity, STORAGE_PERMISSION) == PackageManager.PERMISSION_GRANTED
        ) {
            galleryLauncher.launch(IMAGE_TYPE)
        } else {
            permissionLauncher.launch(STORAGE_PERMISSION)
        }
    }

    /** Decodes at most [maxCount] of the picked images; none picked or none readable is a failure. */
    fun onImagesPicked(uris: List<Uri>) {
        val bitmaps = uris.take(maxCount).mapNotNull { uri ->
            runCatching {
                activity.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
            }.getOrNull()
        }
        listener?.onImageResult(
            if (bitmaps.isEmpty()) ImagePickerResult.Failure else ImagePickerResult.Success(bitmaps)
        )
    }

    override fun onDestroy(owner: LifecycleOwner) {
        listener = null
    }

    interface ImagePickerListener {
        fun shouldShowRationale(permission: String): Boolean
        fun onPermissionDenied()
        fun onImageResult(imageResult: ImagePickerResult)
    }

    sealed class ImagePickerResult {
        data class Success(val bitmaps: List<Bitmap>) : ImagePickerResult()
        object Failure : ImagePickerResult()
    }

    companion object {
        private const val IMAGE_TYPE = "image/*"
        private const val STORAGE_PERMISSION = Manifest.permission.READ_EXTERNAL_STORAGE

        fun create(activity: ComponentActivity, maxCount: Int): ImagePicker = ImagePicker(activity, maxCount)
    }
}

package media.pick

import android.Manifest
import android.content.ContentValues
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Picks up to [maxCount] images from the gallery for [activity] and hands them to [listener] as
 * bitmaps ([ImageSource.BITMAP]), or, as their content URIs, from the gallery or the camera
 * ([ImageSource.URI]). It must be created before the activity is started (its result launchers are
 * registered on creation) and added to the activity's lifecycle, which drops the listener on destroy.
 */
class ImagePicker private constructor(
    private val activity: ComponentActivity,
    private val maxCount: Int,
    private val source: ImageSource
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

    /** The photo the camera is writing to, until it returns. */
    private var cameraUri: Uri? = null

    private val cameraLauncher: ActivityResultLauncher<Uri> =
        activity.registerForActivityResult(ActivityResultContracts.TakePicture()) { saved ->
            val uri = cameraUri
            cameraUri = null
            if (!saved && uri != null) activity.contentResolver.delete(uri, null, null)
            onImagesPicked(if (saved && uri != null) listOf(uri) else emptyList())
        }

    @JvmName("listenWith")
    fun setListener(listener: ImagePickerListener) {
        this.listener = listener
    }

    fun openGallery() = open()

    /** Takes a photo into a new entry of the media store. */
    fun openCamera() {
        val uri = activity.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, ContentValues())
        if (uri == null) {
            onImagesPicked(emptyList())
            return
        }
        cameraUri = uri
        cameraLauncher.launch(uri)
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

    /**
     * Decodes at most [maxCount] of the picked images; none picked or none readable is a failure.
     * In [ImageSource.URI] form the URIs go to [ImagePickerListener.onImagePicked] as they are, and
     * none picked is [ImagePickerListener.onCancelled].
     */
    fun onImagesPicked(uris: List<Uri>) {
        if (source == ImageSource.URI) {
            if (uris.isEmpty()) listener?.onCancelled()
            else listener?.onImagePicked(ImagePickerResult.Success(uris = uris.take(maxCount)))
            return
        }
        val bitmaps = uris.take(maxCount).mapNotNull { uri ->
            runCatching {
                activity.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
            }.getOrNull()
        }
        listener?.onImageResult(
            if (bitmaps.isEmpty()) ImagePickerResult.Cancelled else ImagePickerResult.Success(bitmaps)
        )
    }

    override fun onDestroy(owner: LifecycleOwner) {
        listener = null
    }

    /** The bitmap form's callers implement [onPermissionDenied] and [onImageResult], the URI form's [onImagePicked] and [onCancelled]. */
    interface ImagePickerListener {
        fun shouldShowRationale(permission: String): Boolean
        fun onPermissionDenied() {}
        fun onImageResult(imageResult: ImagePickerResult) {}
        fun onImagePicked(imageResult: ImagePickerResult) {}
        fun onCancelled() {}
    }

    sealed class ImagePickerResult {
        data class Success(val bitmaps: List<Bitmap> = emptyList(), val uris: List<Uri> = emptyList()) : ImagePickerResult()
        /** Nothing was picked, or nothing picked could be read. */
        sealed class Failure : ImagePickerResult()
        object Cancelled : Failure()
    }

    enum class ImageSource { BITMAP, URI }

    companion object {
        private const val IMAGE_TYPE = "image/*"
        private const val STORAGE_PERMISSION = Manifest.permission.READ_EXTERNAL_STORAGE

        fun create(activity: ComponentActivity, maxCount: Int, source: ImageSource = ImageSource.BITMAP): ImagePicker =
            ImagePicker(activity, maxCount, source)
    }
}

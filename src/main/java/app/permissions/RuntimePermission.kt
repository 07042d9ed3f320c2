/*
 * Wraps an activity's permission and gallery result launchers together with the deferreds that
 * suspend callers wait on, and reads display metadata for content URIs. requestPermissionSuspend
 * launches cameraLauncher and then awaits pendingCameraResult, so that deferred must be fresh
 * before each launch, and cancelPendingResults supplies fresh ones. Both launchers are registered
 * while the object is constructed, which AndroidX permits only before the activity reaches
 * STARTED.
 */
package app.permissions

import android.app.Activity
import android.net.Uri
import android.provider.OpenableColumns
import android.webkit.MimeTypeMap
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import app.files.FileInfo
import app.ui.callbacks.ActivityResultCallback
import app.ui.callbacks.ResultDispatchCallback
import kotlinx.coroutines.CompletableDeferred
import java.util.Locale

class RuntimePermission(
    val activity: ComponentActivity,
    val onSaveTempUriList: (List<Uri>?) -> Unit,
    val onUploadRestoredFiles: () -> Unit
) {

    var pendingFileResult: CompletableDeferred<List<FileInfo>> = CompletableDeferred()
    var tempUri: Uri? = null
    var pendingCameraResult: CompletableDeferred<List<RuntimePermissionState>> = CompletableDeferred()

    var tempUriSaved = false

    val cameraLauncher: ActivityResultLauncher<Array<String>> =
        activity.registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions(),
            ActivityResultCallback(this, 3)
        )

    val galleryLauncher: ActivityResultLauncher<android.content.Intent> =
        activity.registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            ResultDispatchCallback(this, 3)
        )

    // A third launcher of another version stands in OtherVersionLauncher.kt.

    // Cancels any result still being awaited and starts over with fresh deferreds.
    fun cancelPendingResults() {
        // Cancelling an active deferred makes any coroutine suspended in await throw
        // CancellationException.
        if (pendingCameraResult.isActive) {
            pendingCameraResult.cancel(null)
        }
        // A deferred completes only once, so a new one is needed before the next request can be
        // awaited.
        pendingCameraResult = CompletableDeferred()

        if (pendingFileResult.isActive) {
            pendingFileResult.cancel(null)
        }
        pendingFileResult = CompletableDeferred()
    }

    companion object {
        fun getFileInfo(activity: Activity, uri: Uri): FileInfo {
            val cursor = activity.contentResolver.query(uri, null, null, null, null)
            // With a null cursor every read below falls back, giving an empty name and size 0.
            cursor?.moveToFirst()

            val name =
                cursor?.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)) ?: ""
            val size = cursor?.getLong(cursor.getColumnIndex(OpenableColumns.SIZE)) ?: 0L
            cursor?.close()

            // Example: the name Photo.JPG gives the extension jpg and the type image/jpeg, while
            // an empty or unknown extension gives an empty string.
            val mimeType =
                MimeTypeMap.getSingleton().getMimeTypeFromExtension(
                    MimeTypeMap.getFileExtensionFromUrl(name)
                        .lowercase(Locale.ROOT)
                )?.lowercase(Locale.ROOT) ?: ""

            return FileInfo(size, uri.toString(), name, mimeType)
        }
    }
}

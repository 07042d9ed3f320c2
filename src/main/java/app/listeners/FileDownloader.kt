/*
 * Saves a file described by a FileData to the public Downloads directory, choosing a route by its
 * encoding type: URL data is handed to the system DownloadManager, raw bytes go to a new temp
 * file, and base64 data is decoded and written under a guessed name. The class observes an
 * activity's lifecycle, and its onCreate registers the permission launcher, so saveWithPermission
 * must not run before that callback. Below Android 13, a missing write permission parks the data
 * in pendingFileData until the permission result arrives. Failures show an error toast and are
 * recorded to Crashlytics.
 */
package app.listeners

import android.Manifest
import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.util.Base64
import android.webkit.URLUtil
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.alvitec.android.commonandroid.R
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import view.extensions.hasPermission
import view.extensions.showToast

class FileDownloader(
    private val activity: ComponentActivity,
    private val listener: IoListener?
) : DefaultLifecycleObserver {

    private val activityResultRegistry = activity.activityResultRegistry
    private val downloadManager = activity.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
    private lateinit var storagePermissionLauncher: ActivityResultLauncher<String>
    /**
     * Holds at most one waiting request, so a second call before the permission result arrives
     * replaces the first. It is cleared after every result, whether granted or denied.
     */
    internal var pendingFileData: FileData? = null

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)

        // The launcher is lateinit, so calling launch before this runs throws
        // UninitializedPropertyAccessException. Tying the registration to owner keeps the callback
        // bound to that lifecycle.
        storagePermissionLauncher = activityResultRegistry.register(
            "request_storage_permission",
            owner,
            ActivityResultContracts.RequestPermission()
        ) { result ->
            if (result) {
                pendingFileData?.let {
                    saveFile(it)
                }
            }
            pendingFileData = null
        }
    }

    @Throws(IOException::class)
    private fun saveToTempFile(fileData: FileData) {
        // createTempFile inserts a generated string between prefix and suffix, so each call makes
        // a new uniquely named file rather than reusing a name. This route never calls the
        // listener.
        val file = File.createTempFile(
            fileData.prefix,
            fileData.suffix,
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
        )

        FileOutputStream(file).use { fos ->
            fos.write(fileData.bytes)
        }
    }

    private fun enqueueDownload(fileData: FileData) {
        // The guessed name is used both as the notification title and as the destination name in
        // Downloads.
        val fileName = URLUtil.guessFileName(
            fileData.url,
            fileData.contentDisposition,
            fileData.mimeType
        )
        val request = DownloadManager.Request(Uri.parse(fileData.url))
        request.setMimeType(fileData.mimeType)
        request.setTitle(fileName)
        request.setDescription(activity.getString(R.string.file_downloader_request_desc))
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName)

        // Media scanning is requested this way only on versions before Q.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            request.allowScanningByMediaScanner()
        }

        downloadManager.enqueue(request)
    }

    fun saveWithPermission(fileData: FileData) {
        // On Android 13 and later the permission check is skipped and the file is saved at once.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            if (activity.hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                saveFile(fileData)
            } else {
                pendingFileData = fileData
                storagePermissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            }
        } else {
            saveFile(fileData)
        }
    }

    private fun saveBase64File(fileData: FileData) {
        try {
            val fileName = URLUtil.guessFileName(
                fileData.url,
                fileData.contentDisposition,
                fileData.mimeType
            )
            // FileOutputStream truncates, so an existing file with the guessed name is
            // overwritten.
            val destinationFile = File(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                fileName
            )
            // Malformed input makes decode throw IllegalArgumentException, which this catch does
            // not take. It then reaches saveFile's catch, which shows the error toast but does not
            // call listener.onError.
            val decoder = Base64.decode(fileData.base64Data, Base64.DEFAULT)
            FileOutputStream(destinationFile).use { fos ->
                fos.write(decoder)
            }

            listener?.onComplete()
            activity.showToast(Toast.LENGTH_SHORT, activity.getString(R.string.file_downloader_success))
        } catch (ex: IOException) {
            activity.showToast(Toast.LENGTH_SHORT, activity.getString(R.string.file_downloader_error))
            FirebaseCrashlytics.getInstance().recordException(ex)
            listener?.onError(ex)
        }
    }

    fun saveFile(fileData: FileData) {
        try {
            when (fileData.encodingType) {
                FileData.EncodingType.URL -> enqueueDownload(fileData)
                FileData.EncodingType.BYTES -> saveToTempFile(fileData)
                FileData.EncodingType.BASE64 -> saveBase64File(fileData)
            }

            // The base64 route shows its own success or error toast, so the in-progress toast is
            // limited to the other two routes.
            if (fileData.encodingType != FileData.EncodingType.BASE64) {
                activity.showToast(Toast.LENGTH_SHORT, activity.getString(R.string.file_downloader_in_progress))
            }
        } catch (e: Exception) {
            activity.showToast(Toast.LENGTH_SHORT, activity.getString(R.string.file_downloader_error))
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    companion object
}

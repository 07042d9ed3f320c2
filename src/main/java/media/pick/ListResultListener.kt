package media.pick

import android.net.Uri
import callback.ResultCallback

/**
 * Callback invoked with a list of picked URIs.
 */
class ListResultListener(
    private val imagePicker: ImagePicker
) : ResultCallback {
    @Suppress("UNCHECKED_CAST")
    override fun onResult(uris: Any?) {
        // Unchecked cast: a null or non-list throws here, but wrong element types fail later.
        imagePicker.onImagesPicked(uris as List<Uri>)
    }
}

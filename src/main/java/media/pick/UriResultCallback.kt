package media.pick

import android.net.Uri
import callback.ResultCallback
import com.google.android.gms.tasks.OnSuccessListener

/**
 * Callback invoked with a single picked URI or null, or with a success result
 * that is handed to a function.
 */
class UriResultCallback(
    private val target: Any
) : ResultCallback, OnSuccessListener<Any?> {
    /**
     * Needs an ImagePicker target. A null URI reports cancel, and any other URI is passed on as a
     * one-item list.
     */
    override fun onResult(uri: Any?) {
        val imagePicker = target as ImagePicker
        (uri as Uri?)?.let { imagePicker.onImagesPicked(listOf(it)) } ?: imagePicker.listener?.onCancel()
    }

    @Suppress("UNCHECKED_CAST")
    override fun onSuccess(result: Any?) {
        (target as (Any?) -> Unit).invoke(result)
    }
}

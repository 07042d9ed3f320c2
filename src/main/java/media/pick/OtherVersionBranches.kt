package media.pick

// Left out of the build (README): the parts of DispatchingListener whose targets are another
// version's classes (an ImagePicker with pendingUri and a Uri listener, a listener registry, and
// the Firebase Performance config's minified failure hook). Nothing in the tree builds the
// listener with kind 0 or calls register or onFailure; the lines stand here unchanged.
import com.google.firebase.perf.config.RemoteConfigManager
import registry.ListenerRegistry

internal class DispatchingListenerOtherBranches(private val target: Any, private val kind: Int) {
    fun onResult(result: Any?) {
        when (kind) {
            KIND_IMAGE_PICKED -> {
                val saved = result as Boolean
                val picker = target as ImagePicker
                // Even when saved is true, a missing pendingUri or listener falls through to
                // cancel.
                if (saved) {
                    val uri = picker.pendingUri
                    if (uri != null) {
                        val listener = picker.listener
                        if (listener != null) {
                            listener.onResult(ImagePicker.ImagePickerResult.Success(listOf(uri)))
                            return
                        }
                    }
                    picker.listener?.onCancel()
                } else {
                    picker.listener?.onCancel()
                }
            }

        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun register() {
        val function = target as (Any?, Any?) -> Unit
        // A new collection is assigned under the lock, so two concurrent register calls cannot
        // drop each other's addition.
        synchronized(ListenerRegistry.lock) {
            ListenerRegistry.listeners = ListenerRegistry.listeners + function
        }
    }

    override fun onFailure(exception: Exception) {
        RemoteConfigManager.a(target as RemoteConfigManager, exception)
    }

}

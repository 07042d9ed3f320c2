/*
 * Runs one permission request as a suspend step: it launches the multi-permission launcher, waits
 * on the shared camera deferred, and emits the result only if it is non-empty.
 */
package app.permissions

import android.net.Uri
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<List<RuntimePermissionState>>.requestPermissionSuspend(
    runtimePermission: RuntimePermission,
    permissions: List<String>
) {
    runtimePermission.cameraLauncher.launch(permissions.toTypedArray())
    val result = runtimePermission.pendingCameraResult.await()
    if (result.isNotEmpty()) {
        emit(result)
    }
}

/*
 * Decides whether the running app must be updated by comparing its own version string with a
 * mandatory minimum looked up under "latest_mandatory_android_version". Both strings are parsed
 * with AppVersion.parse on the IO dispatcher, and the parts are compared major first, then minor,
 * then patch.
 */
package user.usecase

import app.common.resource.ValueStore
import app.common.usecase.SuspendInvoker
import app.version.AppVersion
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class ForceUpdateCheckUseCase(
    private val remoteConfigProvider: ValueStore,
    private val currentAppVersion: String,
    private val ioDispatcher: CoroutineDispatcher
) : SuspendInvoker<Unit, ForceUpdateCheckUseCase.ForceUpdateResult>() {

    override suspend fun execute(params: Unit?) = withContext(ioDispatcher) {
        val minVersion = remoteConfigProvider.lookup("latest_mandatory_android_version")
        val minAppVer = AppVersion.parse(minVersion)
        val currentAppVer = AppVersion.parse(currentAppVersion)

        // If either version fails to parse, no update is demanded.
        if (minAppVer == null || currentAppVer == null) {
            return@withContext ForceUpdateResult.NotRequired
        }

        // An update is required only when the mandatory version is newer than the current one
        if (minAppVer.major > currentAppVer.major ||
            (minAppVer.major == currentAppVer.major && minAppVer.minor > currentAppVer.minor) ||
            (minAppVer.major == currentAppVer.major && minAppVer.minor == currentAppVer.minor &&
                    minAppVer.patch > currentAppVer.patch)
        ) {
            // For example, minimum 2.1.0 against current 2.0.9: majors match and minor 1 exceeds
            // 0, so Required; equal versions give NotRequired.
            ForceUpdateResult.Required
        } else {
            ForceUpdateResult.NotRequired
        }
    }

    sealed class ForceUpdateResult {
        object Required : ForceUpdateResult()
        object NotRequired : ForceUpdateResult()
    }
}

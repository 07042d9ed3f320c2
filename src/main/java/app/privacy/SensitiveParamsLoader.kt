/*
 * Loads sensitive parameter names from app settings into a default set and a per-scope map, which
 * only this object can reassign.
 */
package app.privacy

import app.crash.CrashShield
import appsettings.AppSettingsManager
import appsettings.SettingsUtils
import sdk.SdkContext

object SensitiveParamsLoader {
    var sensitiveParams = hashSetOf<String>()
        private set
    var sensitiveParamsScopes = hashMapOf<String, HashSet<String>>()
        private set

    var loaded = false

    fun load() {
        if (CrashShield.isReported(SensitiveParamsLoader)) {
            return
        }

        try {
            // A null settings result returns before the reset, so previously loaded values stay in
            // place.
            val settings = AppSettingsManager.querySettings(SdkContext.getApplicationId(), false) ?: return
            try {
                // Both collections are reset first, so a missing or empty config leaves them
                // empty. An exception mid-loop keeps only the entries parsed before it.
                sensitiveParams = hashSetOf()
                sensitiveParamsScopes = hashMapOf()

                val additionalParams = settings.sensitiveParamsConfig ?: return
                if (additionalParams.values.size == 0) {
                    return
                }

                val size = additionalParams.values.size
                for (i in 0..<size) {
                    val param = additionalParams.getObject(i)
                    if (!param.entries.containsKey("key") || !param.entries.containsKey("value")) {
                        continue
                    }

                    val scope = param.getString("key")
                    val paramNames = SettingsUtils.toStringSet(param.get("value"))
                    if (paramNames != null) {
                        // Entries whose value converts to null are skipped. The _MTSDK_Default_
                        // key replaces the default set, other keys go into the scope map, and a
                        // repeated key keeps the last entry.
                        if ("_MTSDK_Default_" == scope) {
                            sensitiveParams = paramNames
                        } else {
                            sensitiveParamsScopes[scope] = paramNames
                        }
                    }
                }
            } catch (e: Exception) {
                /* ignore */
            }
        } catch (crash: Throwable) {
            CrashShield.reportCrash(SensitiveParamsLoader, crash)
        }
    }
}

package analytics4

import com.appsflyer.AFInAppEventType

/**
 * AppsFlyer's own event names.
 */
interface AppsFlyerEventType {
    val AF_LOGIN: String get() = AFInAppEventType.LOGIN
}

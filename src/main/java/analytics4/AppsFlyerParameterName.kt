/*
 * Default getters give AppsFlyer parameter names; only the customer user id comes from the SDK.
 */
package analytics4

import com.appsflyer.AFInAppEventParameterName

/**
 * AppsFlyer's own parameter names.
 */
interface AppsFlyerParameterName {
    val AF_LOGIN_METHOD: String get() = "af_login_method"
    val AF_CUSTOMER_USER_ID: String get() = AFInAppEventParameterName.CUSTOMER_USER_ID
}

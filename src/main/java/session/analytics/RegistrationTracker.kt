/*
 * Records a finished sign-up. execute casts its argument to CompleteRegistrationParam and passes
 * it to logEventToAnalytics. That method builds a separate parameter map for each sink and sends
 * them in a fixed order: CleverTap, AppsFlyer, Facebook, then Firebase. The token and refreshToken
 * fields are carried in the parameter but are put into none of the maps.
 */
package session.analytics

import analytics4.AppsFlyerEventType
import analytics4.AppsFlyerParameterName
import analytics4.CleverTapParameter
import analytics4.EventSink
import analytics4.FacebookAnalytics
import app.common.usecase.SuspendInvoker

/**
 * Logs a completed registration to CleverTap, AppsFlyer, Facebook and Firebase.
 */
class RegistrationTracker(
    private val facebookAnalytics: FacebookAnalytics,
    private val cleverTapAnalytics: EventSink,
    private val firebaseAnalytics: EventSink,
    private val appsFlyerAnalytics: EventSink,
    private val cleverTapParameter: CleverTapParameter,
    private val appsFlyerParameterName: AppsFlyerParameterName,
    private val appsFlyerEventType: AppsFlyerEventType,
) : SuspendInvoker<Any, Unit>() {

    data class CompleteRegistrationParam(
            val username: String,
            val registerMethod: String,
            val fullName: String,
            val userId: String,
            val secondaryId: String,
            val token: String,
            val refreshToken: String
    )

    override suspend fun execute(param: Any?) {
        /**
         * Null fails requireNotNull, and any other type fails the cast, so nothing is logged for
         * either.
         */
        val data = requireNotNull(param as CompleteRegistrationParam?)
        logEventToAnalytics(data)
    }

    private fun logEventToAnalytics(data: CompleteRegistrationParam) {
        val cleverTapData = mapOf(
            "identification" to data.username,
            "method" to data.registerMethod,
            "full_name" to data.fullName,
            "user_id" to data.userId,
            "secondary_id" to data.secondaryId
        )
        
        // Only the CleverTap map includes the username and the full name.
        cleverTapAnalytics.logEvent(
            "Register",
            cleverTapData
        )
        
        val appsflyerData = mapOf(
                "af_registration_method" to data.registerMethod,
                "af_customer_user_id" to (cleverTapParameter.getCleverTapId() ?: ""),
                "user_id" to data.userId,
                "secondary_uid" to data.secondaryId
        )
        
        appsFlyerAnalytics.logEvent("af_complete_registration", appsflyerData)
        
        // Facebook and Firebase receive only the registration method, each under its own key name.
        val facebookData = mapOf(
                "fb_registration_method" to data.registerMethod
        )
        facebookAnalytics.logEvent("fb_mobile_complete_registration", facebookData)

        val param = mapOf("method" to data.registerMethod)
        firebaseAnalytics.logEvent("sign_up", param)
    }
}

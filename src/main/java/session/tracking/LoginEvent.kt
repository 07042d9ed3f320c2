/*
 * Each event type carries its own analytics name and builds its own parameter map, and track sends
 * that pair to the sink. invoke is shorthand for track. Enum values are lowercased before they are
 * sent, and Issue takes its name from its category, so LOGIN_STATUS_ERROR is logged as
 * "login_status_error".
 */
package session.tracking

import analytics4.EventSink

/**
 * Tracks sign-in issues and outcomes as analytics events: a failed login-status check, the result
 * of a login attempt, and a failed social-media login.
 */
class LoginEvent(private val sink: EventSink) {

    enum class Method { PHONE_NUMBER, EMAIL }

    enum class LoginMethod { FACEBOOK, GOOGLE, APPLE, OTP_SMS, OTP_WHATSAPP, OTP_EMAIL, EMAIL, PHONE_NUMBER }

    enum class Outcome { Success, Failure }

    class Category {
        enum class Type { LOGIN_STATUS_ERROR }
    }

    class Source {
        enum class Type { SOCIAL_MEDIA }
    }

    /**
     * name is fixed when the event is constructed, from the values each subclass passes up.
     */
    sealed class Event(val name: String) {
        abstract fun params(): Map<String, Any>
    }

    data class Issue(
        val type: Category.Type,
        val message: String,
        val method: Method,
        val httpCode: Int,
        val responseCode: Int,
        val requestId: String
    ) : Event(type.name.lowercase()) {
        /**
         * httpCode goes out as "statusCode", and the request id goes under the "X-Ktbs-Request-ID"
         * key.
         */
        override fun params() = mapOf(
            "errorMessage" to message,
            "authMethod" to method.name.lowercase(),
            "statusCode" to httpCode,
            "responseCode" to responseCode,
            "X-Ktbs-Request-ID" to requestId
        )
    }

    /**
     * The outcome picks the event name. For example, Failure gives "login_result_failure".
     */
    data class Result(
        val outcome: Outcome,
        val identifier: String,
        val method: LoginMethod,
        val statusCode: Int,
        val resultId: Int,
        val message: String
    ) : Event("login_result_" + outcome.name.lowercase()) {
        /**
         * resultId is sent under "responseCode". Result carries the identifier instead of a
         * request id.
         */
        override fun params() = mapOf(
            "identifier" to identifier,
            "authMethod" to method.name.lowercase(),
            "statusCode" to statusCode,
            "responseCode" to resultId,
            "errorMessage" to message
        )
    }

    data class LoginFailed(
        val source: Source.Type,
        val message: String,
        val method: LoginMethod,
        val httpCode: Int,
        val statusCode: Int,
        val requestId: String
    ) : Event("login_failed") {
        /**
         * httpCode is sent as "statusCode", while the field named statusCode is sent as
         * "responseCode".
         */
        override fun params() = mapOf(
            "source" to source.name.lowercase(),
            "errorMessage" to message,
            "authMethod" to method.name.lowercase(),
            "statusCode" to httpCode,
            "responseCode" to statusCode,
            "X-Ktbs-Request-ID" to requestId
        )
    }

    fun track(event: Event) = sink.logEvent(event.name, event.params())

    operator fun invoke(event: Event) = track(event)
}

/*
 * Defines a closed set of analytics event payloads: a user profile record with optional contact
 * fields, and an error record describing a failed request.
 */
package analytics4

import java.util.Date

sealed class AnalyticsEvent {

    class UserProfileEvent constructor(
        val userId: String,
        val name: String,
        val phoneNumber: String? = null,
        val birthday: Date,
        val email: String? = null,
        val avatarUrl: String? = null
    ) : AnalyticsEvent()


    data class Error(
        val errorMessage: String,
        val authMethod: String,
        val responseCode: String,
        val statusCode: Int,
        val requestId: String,
        val otpCode: String?
    ) : AnalyticsEvent()
}

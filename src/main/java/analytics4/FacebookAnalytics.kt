package analytics4

import java.math.BigDecimal
import java.util.Currency

interface FacebookAnalytics : AnalyticsTracker {
    fun trackEvent(eventName: String, parameters: Map<String, Any>, valueToSum: Double)
    fun trackPurchase(amount: BigDecimal, currency: Currency, parameters: Map<String, Any>)
    fun setUserData(userData: FacebookAnalyticsUserData)
    /**
     * Only phoneNumber and birthDate may be null; the other fields are always required.
     */
    data class FacebookAnalyticsUserData(
        val email: String,
        val fullName: String,
        val phoneNumber: String?,
        val secondaryId: String,
        val birthDate: String?
    )
}

package analytics4

import java.math.BigDecimal
import java.util.Currency

interface FacebookAnalytics : EventSink {
    fun logEventWithValue(eventName: String, parameters: Map<String, Any>, valueToSum: Double)
    fun logPurchase(purchaseAmount: BigDecimal, currency: Currency, parameters: Map<String, Any>)
    fun setUserData(userData: UserData)
    /**
     * Only phoneNumber and dob may be null; the other fields are always required.
     */
    data class UserData(
        val email: String,
        val fullName: String,
        val phoneNumber: String?,
        val isoCountryCode: String,
        val dob: String?
    )
}

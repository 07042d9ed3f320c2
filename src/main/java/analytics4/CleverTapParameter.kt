package analytics4

/**
 * Gives the CleverTap id of this device, sent to AppsFlyer as the customer user id.
 */
interface CleverTapParameter {
    fun getCleverTapId(): String?
}

/*
 * Turns a deeplink path into a full URL on a fixed base, falling back to the bare base when the
 * path is empty or the link query parameter contains a listed domain.
 */
package app.deeplink3

object DeeplinkHelper {

    private val DEEPLINK_PATH_BASE = "https://app.example/"

    val ONELINK_DOMAINS = listOf("onelink.me")

    fun buildDeeplinkUrl(
        deeplinkPath: String,
        queryParams: LinkedHashMap<String, String>
    ): String {
        // check if not empty
        if (deeplinkPath.isNotEmpty()) {
            val deeplinkUrl = queryParams["link"]
            // check is NOT belong to ONELINK domain
            val isOneLinkDomain = ONELINK_DOMAINS.any { deeplinkUrl?.contains(it) == true }
            if (!isOneLinkDomain) {
                return "$DEEPLINK_PATH_BASE$deeplinkPath"
            }
        }
        return DEEPLINK_PATH_BASE
    }
}

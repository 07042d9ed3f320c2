/*
 * Describes the outcome of handling a deep link, with everything but the success flag optional or
 * defaulted.
 */
package app.deeplink

internal data class DeepLinkResult2(
    val successful: Boolean,
    val uriString: String? = null,
    val error: String = "",
    val throwable: Throwable? = null,
    val failure: DeepLinkMatchResult? = null,
    val methodResult: DeepLinkMethodResult = DeepLinkMethodResult(),
    val parameters: Map<String, String> = emptyMap(),
    val payload: DeepLinkHandlerResult<Any>? = null
) {
    /**
     * Shows only success, URI and error, leaving out the throwable, failure, method result,
     * parameters and payload.
     */
    override fun toString(): String {
        return "DeepLinkResult{successful=$successful, uriString=$uriString, error='$error'}"
    }
}

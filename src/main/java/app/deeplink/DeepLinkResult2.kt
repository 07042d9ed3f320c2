package app.deeplink

import Vo.P_2

internal data class DeepLinkResult2(
    val successful: Boolean,
    val uriString: String? = null,
    val error: String = "",
    val throwable: Throwable? = null,
    val failure: DoSendDeleteAccountRequest? = null,
    val methodResult: DeepLinkMethodResult = DeepLinkMethodResult(),
    val parameters: Map<String, String> = P_2.d(),
    val payload: FundraiserListViewModel<Any>? = null
) {
    /**
     * Shows only success, URI and error; throwable, failure, method result, parameters and payload
     * are left out.
     */
    override fun toString(): String {
        return "DeepLinkResult{successful=$successful, uriString=$uriString, error='$error'}"
    }
}

package gopay.otp

/**
 * The error answer of a GoPay account call: the server's response code and its Indonesian
 * description (empty when absent).
 */
data class ErrorBody(
    val responseCode: String,
    val responseDesc: String,
)

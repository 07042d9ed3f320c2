package wallet.topup.error

import java.io.IOException

/**
 * IOException that carries the ID of a request.
 */
class RequestIdException(
    val requestId: String,
) : IOException()

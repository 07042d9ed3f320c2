package core.request

import java.util.UUID

/** The ID that each request sends as X-Ktbs-Request-ID: a new one on every read. */
object RequestIdHolder {
    val requestId: String
        get() = UUID.randomUUID().toString()
}

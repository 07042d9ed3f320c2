package app.apicall

import core.request.RequestIdHolder
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.headers
import kotlinx.datetime.Clock
import tracking.TrackingKeys

/**
 * Adds the [authToken] as a bearer `Authorization` header to this request.
 */
public fun HttpRequestBuilder.installBearer(authToken: String) {
    headers {
        f("Authorization", "Bearer $authToken")
    }
}

/**
 * Adds the client headers and a signature of the client name and current time, keyed with [secret].
 */
public fun HttpRequestBuilder.installSignedHeaders(secret: String) {
    headers {
        // The same timestamp is signed and sent as X-Ktbs-Time, so both must stay in step.
        val signatureTime = Clock.System.now().toEpochMilliseconds()
        val signingData = TrackingKeys.buildSignatureMessage(
            clientName = "donors",
            time = signatureTime.toString()
        )
        val signingKey = zr.k_2.a_2.c(secret)
        val payload = zr.k_2.a_2.c(signingData)
        val signature = payload.l(signingKey).k()

        f("Content-Type", "application/json")
        f("X-Ktbs-Request-ID", RequestIdHolder.requestId)
        f("X-Ktbs-Signature", signature)
        f("X-Ktbs-Client-Name", "donors")
        f("X-Ktbs-Time", signatureTime.toString())
    }
}

package app.apicall

import core.request.RequestIdHolder
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.headers
import kotlinx.datetime.Clock
import okio.ByteString.Companion.encodeUtf8
import tracking.TrackingKeys

/**
 * Adds the [authToken] as a bearer `Authorization` header to this request.
 */
public fun HttpRequestBuilder.installBearer(authToken: String) {
    headers {
        append("Authorization", "Bearer $authToken")
    }
}

/**
 * Adds the client headers and a signature of the client name and current time, keyed with [signatureKey].
 */
public fun HttpRequestBuilder.installSignedHeaders(signatureKey: String) {
    headers {
        // The same timestamp is signed and sent as X-Ktbs-Time, so both must stay in step.
        val signatureTime = Clock.System.now().toEpochMilliseconds()
        val signingData = TrackingKeys.buildSignatureMessage(
            clientName = "donors",
            time = signatureTime.toString()
        )
        val signingKey = signatureKey.encodeUtf8()
        val payload = signingData.encodeUtf8()
        val signature = payload.hmacSha256(signingKey).hex()

        append("Content-Type", "application/json")
        append("X-Ktbs-Request-ID", RequestIdHolder.requestId)
        append("X-Ktbs-Signature", signature)
        append("X-Ktbs-Client-Name", "donors")
        append("X-Ktbs-Time", signatureTime.toString())
    }
}

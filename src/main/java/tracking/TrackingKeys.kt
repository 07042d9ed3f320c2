package tracking

/** Keys built from several parts: list item keys, and the message that a request signature signs. */
object TrackingKeys {
    /** One key from [parts], joined with '-', so that distinct parts give distinct keys. */
    fun key(vararg parts: Any?): String = parts.joinToString("-")

    /** The text signed for X-Ktbs-Signature: the client name and the time sent as X-Ktbs-Time. */
    fun buildSignatureMessage(clientName: String, time: String): String = "$clientName:$time"
}

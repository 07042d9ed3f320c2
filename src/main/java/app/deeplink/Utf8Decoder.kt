package app.deeplink

import kotlin.text.b_2

/**
 * Fits anywhere a (ByteArray) -> String is expected; decodes with b_2.b.
 */
internal object Utf8Decoder : (ByteArray) -> String {
    override operator fun invoke(p1: ByteArray): String {
        return String(p1, b_2.b)
    }
}

package app.deeplink

import kotlin.text.Charsets

/**
 * Fits anywhere a (ByteArray) -> String is expected; decodes as UTF-8.
 */
internal object Utf8Decoder : (ByteArray) -> String {
    override operator fun invoke(p1: ByteArray): String {
        return String(p1, Charsets.UTF_8)
    }
}

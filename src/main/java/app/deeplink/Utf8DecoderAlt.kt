/*
 * Decodes a whole byte array as UTF-8 text and can be passed anywhere a (ByteArray) -> String is
 * expected.
 */
package app.deeplink

import kotlin.text.Charsets

internal object Utf8DecoderAlt : (ByteArray) -> String {
    override operator fun invoke(p1: ByteArray): String {
        return String(p1, Charsets.UTF_8)
    }
}

package app.deeplink

import kotlin.experimental.and
import kotlin.text.Charsets

internal class UriSegment(val type: Byte, val value: ByteArray) {
    override fun toString(): String {
        val sb = StringBuilder("Type: ")
        // The first matching flag bit names the segment type.
        when {
            // Lower bits win, so a type of 0x05 prints as root, not host.
            type and 0x01.toByte() != 0.toByte() -> sb.append("root")
            type and 0x02.toByte() != 0.toByte() -> sb.append("scheme")
            type and 0x04.toByte() != 0.toByte() -> sb.append("host")
            type and 0x08.toByte() != 0.toByte() -> sb.append("path_segment")
            else -> sb.append("unknown")
        }
        // The whole value array is decoded as UTF-8.
        sb.append(", Value: ").append(String(value, Charsets.UTF_8))
        return sb.toString()
    }
}

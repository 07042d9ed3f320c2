/*
 * Stores java.util.Date as an ISO-8601 date-time string with an offset, written in UTC and read
 * back from any offset.
 */
package app.serializers

import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Date
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object DateSerializer : KSerializer<Date> {

    private val isoFormatter = DateTimeFormatter.ISO_OFFSET_DATE_TIME

    override fun deserialize(decoder: Decoder): Date {
        // The parsed offset is kept until toInstant, so any offset gives the right instant. Text
        // without an offset fails to parse.
        return Date.from(ZonedDateTime.parse(decoder.decodeString(), isoFormatter).toInstant())
    }

    override fun serialize(encoder: Encoder, value: Date) {
        // Fixing the zone to UTC gives the same text for the same instant whatever the JVM default
        // zone is.
        encoder.encodeString(isoFormatter.format(ZonedDateTime.ofInstant(value.toInstant(), ZoneOffset.UTC)))
    }

    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("Date", PrimitiveKind.STRING)
}

/*
 * Base for enum serializers that write each constant as its @SerialName value, or its Kotlin name
 * when it has none. Unknown strings decode to a fallback constant.
 */
package app.serializers

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

abstract class EnumSerializer<T : Enum<T>>(values: Array<T>, val defaultValue: T) : KSerializer<T> {

    /**
     * A string matching no name gives defaultValue instead of failing.
     */
    override fun deserialize(decoder: Decoder) = valueByName[decoder.decodeString()] ?: defaultValue
    override fun serialize(encoder: Encoder, value: T) = encoder.encodeString(serialNames.getValue(value))

    /**
     * An empty values array makes first() throw while the object is being built.
     */
    final override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor(values.first()::class.qualifiedName!!, PrimitiveKind.STRING)

    /**
     * Both maps read the annotation by reflection on each constant's public field. If two
     * constants share a name, valueByName keeps the last one.
     */
    private val serialNames = values.associateBy({ it }, { it.javaClass.getField(it.name).getAnnotation(SerialName::class.java)?.value ?: it.name})
    private val valueByName = values.associateBy { it.javaClass.getField(it.name).getAnnotation(SerialName::class.java)?.value ?: it.name}
}

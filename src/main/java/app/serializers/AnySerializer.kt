/*
 * Converts values of a small fixed set of types to and from serialized form. Decoding reads a
 * whole JSON element and hands it to JsonUnwrapper. Encoding picks a branch by runtime type and
 * recurses through this same serializer for list items and map values.
 */
package app.serializers

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder

object AnySerializer: KSerializer<Any> {

    /**
     * If the decoder is not a JsonDecoder, the ?. chain yields null and the elvis throws.
     */
    override fun deserialize(decoder: Decoder): Any = (decoder as? JsonDecoder)?.run {
        JsonUnwrapper.unwrap(this.decodeJsonElement())
    } ?: throw SerializationException("This class can be loaded only by Json")

    /**
     * The branches do not overlap. A Float, Short or any other type reaches else and throws. Maps
     * are always written with String keys.
     */
    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: Any) = when (value) {
        // Primitives are written directly; lists and maps recurse into this serializer
        is Int -> encoder.encodeInt(value)
        is String -> encoder.encodeString(value)
        is Boolean -> encoder.encodeBoolean(value)
        is Double -> encoder.encodeDouble(value)
        is Long -> encoder.encodeLong(value)
        is List<*> -> encoder.encodeSerializableValue(ListSerializer(this), value as List<Any>)
        is Map<*, *> -> encoder.encodeSerializableValue(MapSerializer(String.serializer(), this), value as Map<String, Any>)
        else -> throw SerializationException("Unsupported type: ${value::class}")
    }

    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("Any")
}

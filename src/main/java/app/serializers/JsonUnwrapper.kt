/*
 * Turns a parsed JSON tree into plain Kotlin values: strings, numbers, booleans, lists and maps,
 * unwrapped recursively.
 */
package app.serializers

import java.io.Serializable
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.boolean
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.int
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.long
import kotlinx.serialization.json.longOrNull

object JsonUnwrapper {

    /**
     * The checks run in order. Quoted "42" stays a String, while unquoted 42 becomes a Long. 1.5
     * fails the integer checks and becomes a Double. A JSON null passes no check, so it comes back
     * as the string "null".
     */
    fun unwrap(element: JsonElement): Serializable = when (element) {
        is JsonPrimitive -> when {
            element.isString -> element.content
            element.longOrNull != null -> element.long
            element.intOrNull != null -> element.int
            element.content.toDoubleOrNull() != null -> element.content.toDouble()
            element.booleanOrNull != null -> element.boolean
            else -> element.content
        }
        is JsonArray -> element.map { unwrap(it) } as Serializable
        is JsonObject -> element.mapValues { unwrap(it.value) } as Serializable
        else -> throw SerializationException("Unsupported JsonElement type: ${element::class}")
    }
}

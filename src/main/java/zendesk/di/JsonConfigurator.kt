/*
 * Sets up a kotlinx.serialization Json builder: default values are written, unknown input keys are
 * skipped, and contextual serializers are registered for LocalDateTime, Date, Any and proactive
 * models.
 */
package zendesk.di

import app.proactive.model.ProactiveModel
import app.serializers.AnySerializer
import app.serializers.DateSerializer
import app.serializers.LocalDateTimeSerializer
import java.time.LocalDateTime
import java.util.Date
import kotlinx.serialization.json.JsonBuilder
import kotlinx.serialization.modules.SerializersModule
import serialization.ProactiveModelSerializer

internal object JsonConfigurator : (JsonBuilder) -> Unit {
    override fun invoke(json: JsonBuilder) {
        json.apply {
            encodeDefaults = true
            ignoreUnknownKeys = true
            // Null properties are left out when encoding, and nullable fields that are absent
            // decode as null.
            explicitNulls = false
            // Lenient mode accepts non-standard JSON, such as unquoted strings.
            isLenient = true
            serializersModule = SerializersModule {
                contextual(LocalDateTime::class, LocalDateTimeSerializer)
                contextual(Date::class, DateSerializer)
                contextual(Any::class, AnySerializer)
                contextual(ProactiveModel::class, ProactiveModelSerializer)
            }
        }
    }
}

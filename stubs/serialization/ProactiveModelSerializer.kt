// Stand-in for the Zendesk messaging SDK's contextual serializer of its proactive-messaging model
// (not served): writes and reads the model as the JSON it holds.
package serialization

import app.proactive.model.ProactiveModel
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonElement

object ProactiveModelSerializer : KSerializer<ProactiveModel> {
    override val descriptor: SerialDescriptor = JsonElement.serializer().descriptor

    override fun serialize(encoder: Encoder, value: ProactiveModel) =
        encoder.encodeSerializableValue(JsonElement.serializer(), value.json)

    override fun deserialize(decoder: Decoder): ProactiveModel =
        ProactiveModel(decoder.decodeSerializableValue(JsonElement.serializer()))
}

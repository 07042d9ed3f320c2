// Stand-in for a proactive-messaging model of the Zendesk messaging SDK (not served), which the SDK's
// JSON format reads and writes through a contextual serializer: here kept as the JSON it came in.
package app.proactive.model

import kotlinx.serialization.json.JsonElement

class ProactiveModel(val json: JsonElement)

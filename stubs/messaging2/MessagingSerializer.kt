// Stand-in for the local-storage serializer of the Zendesk messaging SDK (not served), which its DI
// builds from the SDK's JSON format; the app calls nothing on it.
package messaging2

import kotlinx.serialization.json.Json

class MessagingSerializer(private val json: Json)

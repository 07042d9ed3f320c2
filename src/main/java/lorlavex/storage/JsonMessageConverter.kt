package lorlavex.storage

/** Resolves a serializer for [type] through [json] to decode and encode values. */
 class JsonMessageConverter(private val json: JsonFormat) : StorageSerializer {
    /**
     * Any exception from the serializer lookup or from decoding becomes null, never a throw.
     */
    override fun deserialize(type: Class<*>, source: String): Any? = try {
        json.decodeFromString(SerializerLookup.serializerFor(json.serializersModule, type), source)
    } catch (e: Exception) {
        null
    }

    /**
     * Unlike deserialize, lookup or encoding errors reach the caller.
     */
    override fun serialize(type: Class<*>, obj: Any?): String = json.encodeToString(
        SerializerLookup.serializerFor(json.serializersModule, type),
        obj
    )
}

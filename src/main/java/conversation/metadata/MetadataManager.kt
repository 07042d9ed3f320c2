package conversation.metadata

internal class MetadataManager(
    private val metadataStorage: MetadataStorage,
    private val metadataFormatter: MetadataFormatter,
) {

    /**
     * Gets the [Metadata] stored locally, built from the stored fields and tags,
     * or null when nothing is stored.
     */
    suspend fun getMetadata(): Metadata? {
        val existingFields = metadataStorage.getConversationFields()
        val existingTags = metadataStorage.getTags()

        // Fields go in first, then tags, so a tag key equal to a field key overwrites that field's
        // entry.
        return buildMap {
            if (existingFields != null && existingFields.isNotEmpty()) {
                putAll(metadataFormatter.formatFields(existingFields))
            }
            if (existingTags != null && existingTags.isNotEmpty()) {
                putAll(metadataFormatter.formatTags(existingTags))
            }
        }.let {
            // An empty map becomes null, so callers never receive empty metadata.
            if (it.isEmpty()) {
                null
            } else {
                it
            }
        }
    }

    /**
     * Returns true when stored [Metadata] exists, is not empty and differs from [metadata].
     */
    suspend fun shouldUpdateMetadata(metadata: Metadata?): Boolean {
        val existingMetadata = getMetadata()

        // With nothing stored this is false even for non-null [metadata]. Stored {a=1} against
        // null gives true.
        return if (existingMetadata != null && existingMetadata.isNotEmpty() && existingMetadata != metadata) {
            true
        } else {
            false
        }
    }
}

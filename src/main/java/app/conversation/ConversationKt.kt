/*
 * Builds Conversation2 values from REST DTOs. A response is unpacked into its conversation,
 * messages, paging flag and metadata, then mapped field by field, with participants and messages
 * converted through their mappers. resolveMessages runs on an already built conversation and
 * passes each message with its parent to the repository.
 */
package app.conversation

import app.datetime.ConversationTimestamps
import conversation.rest.model.ConversationDto
import conversation.rest.model.ConversationResponse
import conversation.rest.model.MessageDto

/**
 * Each message is resolved against the receiver conversation as it was before copy, and only the
 * messages list is replaced.
 */
fun Conversation2.resolveMessages(): Conversation2 =
    copy(messages = messages.map { ConversationScreenRepository.resolveMessage(raw = it, parent = this) })

/**
 * Convert API DTO to domain model.
 */
fun ConversationDto.fromDto(
    currentUserId: String,
    dtoMessages: List<MessageDto>? = messages,
    hasPrevious: Boolean = false,
    businessMetadata: Map<String, Any>? = null,
): Conversation2 {
    fun isUserMe(userId: String) = userId == currentUserId

    // myself is the first participant whose userId equals currentUserId. It is null when
    // participants is null or nothing matches, and that participant also stays in participants.
    val me = participants?.find { isUserMe(it.userId) }?.run { ParticipantMapper.fromDto(this) }

    val allParticipants = participants.orEmpty().map { ParticipantMapper.fromDto(it) }

    // Only "personal" maps to PERSONAL and only "active" maps to ACTIVE; any other value becomes
    // GROUP or IDLE. A null dtoMessages yields an empty message list.
    return Conversation2(
        id = id,
        displayName = displayName,
        description = description,
        iconUrl = iconUrl,
        type = when (type) {
            "personal" -> ConversationType.PERSONAL
            else -> ConversationType.GROUP
        },
        isDefault = isDefault,
        business = business.orEmpty(),
        businessLastRead = ConversationTimestamps.toLocalDateTime(businessLastRead),
        lastUpdatedAt = lastUpdatedAt,
        myself = me,
        participants = allParticipants,
        messages = dtoMessages?.map { ConversationScreenRepository.messageFromDto(it) }.orEmpty(),
        hasPrevious = hasPrevious,
        status = when (status) {
            "active" -> ConversationStatus.ACTIVE
            else -> ConversationStatus.IDLE
        },
        metadata = businessMetadata,
        routingStatus = routingStatus,
        createdAt = ConversationTimestamps.toLocalDateTime(createdAt),
    )
}

/**
 * hasPrevious becomes false when the response omits it, and the conversation's own metadata is
 * passed as businessMetadata.
 */
fun ConversationResponse.fromConversationResponse(currentUserId: String): Conversation2 {
    appUsers + (appUser.id to appUser)
    return conversation.fromDto(
        currentUserId = currentUserId,
        dtoMessages = this.messages,
        hasPrevious = this.hasPrevious ?: false,
        businessMetadata = this.conversation.metadata
    )
}

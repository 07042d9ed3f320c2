package app.donation2

/**
 * Result of stopping a schedule: ButtonColors when it stopped, ConversationRendering otherwise.
 */
sealed interface ConversationScreenRepository

/** The schedule was stopped. */
data object ButtonColors : ConversationScreenRepository

/** Stopping the schedule failed. */
data object ConversationRendering : ConversationScreenRepository

/*
 * Emits ConversationScreenConfig through the repository's emitter, suspending until emit returns.
 */
package app.conversation.screen

suspend fun updateProactiveReferralLocalData(repository: ConversationScreenRepository) =
    repository.emitter.emit(ConversationScreenConfig)
